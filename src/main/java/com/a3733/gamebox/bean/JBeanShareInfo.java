/*
 * Answer whose data wraps one ShareData; getShareInfo returns null when the answer omits it.
 */
package com.a3733.gamebox.bean;

import app.share.ShareData;

/** The server's answer to a share-info request: what to share. */
public class JBeanShareInfo extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ShareData shareInfo;

        public ShareData getShareInfo() {
            return shareInfo;
        }
    }
}
