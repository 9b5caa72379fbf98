/*
 * Home index answer made of rows. Each DataBean row can nest entries of the same type in list, and
 * can also carry banners and games of its own.
 */
package com.a3733.gamebox.bean;

import java.util.List;

/** The home index of one type (api: cwb/index/index): its rows, top to bottom. */
public class UpHomeSelectIndex extends JBeanBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row of the home index, or one entry inside a row (list). style picks the row's look
     * (UpIndexItemAdapter.STYLE_*); actionCode, id / extractId, headerTitle, webUrl, cateId and
     * tabPos say where a tap leads.
     */
    public static class DataBean {
        /**
         * 0 when the key is absent, so a missing style falls to whatever look 0 selects.
         */
        private int style;
        private int actionCode;
        private String id;
        private String extractId;
        private String headerTitle;
        private String title;
        private String pic;
        private String webUrl;
        private String cateId;
        /**
         * An int, so 0 stands both for the first tab and for a missing value.
         */
        private int tabPos;
        /**
         * Reuses JBeanIndexIndex.BannerBean, so its colorValue rule applies here too.
         */
        private List<JBeanIndexIndex.BannerBean> bannerList;
        /**
         * This makes the type recursive: an entry inside a row is itself a DataBean and may carry
         * its own list, so code walking it should not assume one level.
         */
        private List<DataBean> list;
        /**
         * Null when the row has no games.
         */
        private List<BeanGame> gameList;

        public int getStyle() {
            return style;
        }

        public int getActionCode() {
            return actionCode;
        }

        public String getId() {
            return id;
        }

        public String getExtractId() {
            return extractId;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getCateId() {
            return cateId;
        }

        public int getTabPos() {
            return tabPos;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            return bannerList;
        }

        public List<DataBean> getList() {
            return list;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }
    }
}
