package com.a3733.gamebox.bean;

import java.util.List;

/** The server's extra start-up config (api/index/extra), held by app.prefs.AppConfig. */
public class JBeanIndexExtra extends JBeanBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hide_game_library;
        private boolean nav_angle_open;
        private List<NavAngleBean> nav_angle;
        private boolean bind_mobile;
        private boolean bind_mobile_force;
        private boolean share_open;

        public boolean isHide_game_library() {
            return hide_game_library;
        }

        public boolean isNav_angle_open() {
            return nav_angle_open;
        }

        public List<NavAngleBean> getNav_angle() {
            return nav_angle;
        }

        public boolean isBind_mobile() {
            return bind_mobile;
        }

        public boolean isBind_mobile_force() {
            return bind_mobile_force;
        }

        public boolean isShare_open() {
            return share_open;
        }
    }

    /** A corner tip on a bottom tab: navigation is the tab's 1-based number, angle its text. */
    public static class NavAngleBean {
        private int navigation;
        private String angle;

        public int getNavigation() {
            return navigation;
        }

        public String getAngle() {
            return angle;
        }
    }
}
