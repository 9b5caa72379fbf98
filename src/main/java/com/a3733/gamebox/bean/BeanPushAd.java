/*
 * Holds a pushed ad's title and link. Being Serializable, it can be passed as one value wherever
 * Java serialization is used.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/** An ad delivered by push; opening it follows its link. */
public class BeanPushAd implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
