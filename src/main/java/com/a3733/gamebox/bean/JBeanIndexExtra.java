/*
 * Start-up switches and texts: the game library toggle, corner tips on the bottom tabs,
 * mobile-binding flags, sharing, floating home icons, a first-coupon page address and accelerator
 * settings. All values are read-only here. Booleans default to false and ints to 0 when an answer
 * leaves a key out, so a missing switch reads as off. A missing button_state reads as 0, which
 * means the download buttons are shown.
 */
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
        /**
         * A separate flag from the nav_angle list below; this class does not tie the two together,
         * so either can arrive without the other.
         */
        private boolean nav_angle_open;
        private List<NavAngleBean> nav_angle;
        private boolean bind_mobile;
        private boolean bind_mobile_force;
        private boolean share_open;
        private IndexIconBean index_icon;
        /**
         * Kept as a plain string and null when absent.
         */
        private String first_coupon_url;
        private String accelerate_tag;
        /** Download buttons: 0 shown, 1 hidden, 2 "coming soon". */
        private int button_state;
        /**
         * accelerate_state, accelerate_open and accelerate_tag are independent values; nothing
         * here checks that they agree.
         */
        private int accelerate_state;
        private boolean accelerate_open;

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

        public IndexIconBean getIndex_icon() {
            return index_icon;
        }

        public String getFirst_coupon_url() {
            return first_coupon_url;
        }

        public String getAccelerate_tag() {
            return accelerate_tag;
        }

        /**
         * Returns the raw code, so a value outside 0 to 2 passes through unchecked.
         */
        public int getButton_state() {
            return button_state;
        }

        public int getAccelerate_state() {
            return accelerate_state;
        }

        public boolean isAccelerate_open() {
            return accelerate_open;
        }
    }

    /** A corner tip on a bottom tab: navigation is the tab's 1-based number, angle its text. */
    public static class NavAngleBean {
        /**
         * 1-based, so the first tab is 1. Subtract one before using it as a list index.
         */
        private int navigation;
        private String angle;

        public int getNavigation() {
            return navigation;
        }

        public String getAngle() {
            return angle;
        }
    }

    /** Pictures of the home screen's float entries; an empty one hides its entry. */
    public static class IndexIconBean {
        /**
         * Each of these stays null when its key is absent, so callers that test for an empty
         * picture must also test for null.
         */
        private String gold_levitated_sphere;
        private String return_benefits;
        private String svip;
        private String send_first_charge;

        public String getGold_levitated_sphere() {
            return gold_levitated_sphere;
        }

        public String getReturn_benefits() {
            return return_benefits;
        }

        public String getSvip() {
            return svip;
        }

        public String getSend_first_charge() {
            return send_first_charge;
        }
    }
}
