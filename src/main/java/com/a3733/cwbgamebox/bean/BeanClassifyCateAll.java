/*
 * Holds the response of the all-categories request: a list of groups, each holding its categories.
 * SecondClassifyActivity builds its drawer from it and writes isChecked on each item to mark the
 * chosen one.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.util.List;

/** The game categories of the second classify screen (cwb/index/getAllCate). */
public class BeanClassifyCateAll extends JBeanBase {
    /**
     * Null when the response carries no data; SecondClassifyActivity.showCategories accepts a null
     * list and then shows an empty drawer.
     */
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    /** One group of categories; PreferenceStore keeps the last list as JSON. */
    public static class Category {
        private String id;
        private String title;
        private List<CategoryItem> list;

        public String getTitle() {
            return title;
        }

        public List<CategoryItem> getList() {
            return list;
        }
    }

    /** One category: enabled when the screen's games have it; checked when it filters the list. */
    public static class CategoryItem {
        private String id;
        private String title;
        /**
         * Boxed Booleans, so a missing field stays null, which is neither true nor false;
         * showChecked compares with == true for that reason.
         */
        private Boolean isEnable;
        private Boolean isChecked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getIsEnable() {
            return isEnable;
        }

        public Boolean getIsChecked() {
            return isChecked;
        }

        /**
         * Written by SecondClassifyActivity.showChecked on every item, with true only for the item
         * whose id is the chosen one.
         */
        public void setIsChecked(Boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
