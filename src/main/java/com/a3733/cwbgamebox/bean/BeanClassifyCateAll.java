package com.a3733.cwbgamebox.bean;

/** The game categories of the second classify screen. */
public class BeanClassifyCateAll {

    /** One category; PreferenceStore keeps the last list as JSON. */
    public static class Category {
        private String id;
        private String title;
    }
}
