/*
 * Declares no fields beyond the common answer. It serves as the home of BannerBean, which
 * UpHomeSelectIndex rows reuse.
 */
package com.a3733.gamebox.bean;

/** Parts of the home index answer. */
public class JBeanIndexIndex extends JBeanBase {

    /** A banner picture; colorValue ("#RRGGBB") colours the banner block while it shows. */
    public static class BannerBean {
        private String pic;
        private String colorValue;

        public String getPic() {
            return pic;
        }

        public String getColorValue() {
            return colorValue;
        }
    }
}
