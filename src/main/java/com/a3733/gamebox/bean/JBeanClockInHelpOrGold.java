/*
 * Result of claiming a check-in reward. The data tells the app what to do next: share first, show
 * a gift-box text, or show an SVIP text.
 */
package com.a3733.gamebox.bean;

import app.share.ShareData;

/** The answer of a check-in reward claim; the gold itself comes as the answer's points. */
public class JBeanClockInHelpOrGold extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** The reward waits for a share. */
        private boolean need_share;
        private boolean is_svip;
        /** A gift box came with the reward. */
        private boolean get_box;
        /**
         * The text shown with the gift box; it only matters when get_box is true.
         */
        private String box_text;
        private String svip_text;
        /**
         * What to share when need_share is set. It is the same app.share ShareData type that
         * JBeanShareInfo carries.
         */
        private ShareData share_info;

        public boolean getNeed_share() {
            return need_share;
        }

        public boolean isIs_svip() {
            return is_svip;
        }

        public boolean isGet_box() {
            return get_box;
        }

        public String getBox_text() {
            return box_text;
        }

        public String getSvip_text() {
            return svip_text;
        }

        public ShareData getShare_info() {
            return share_info;
        }
    }
}
