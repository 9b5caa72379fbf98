/*
 * Only a nested record type; BeanData's package name and title have no accessors here.
 */
package com.a3733.cwbgamebox.bean;

/** The sandbox (game space) start-up answer. */
public class BeanSandboxInit {

    /** One app in the sandbox; PreferenceStore keeps the records as JSON. */
    public static class BeanData {
        private String package_name;
        private String title;
    }
}
