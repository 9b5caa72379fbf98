/*
 * Update-check answer: data gives the newest version's number, name, release notes and download
 * address.
 */
package com.a3733.gamebox.bean;

/** The server's answer to the update check: the newest version of the app. */
public class JBeanUpdate extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so it can be compared numerically with the installed version code; version_name
         * is text.
         */
        private int version_code;
        private String version_name;
        private String content;
        private String url;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
