/*
 * Filled by Gson from the JSON answer. The bean has no setters, so Gson sets the private fields by
 * reflection, and any key missing from the answer stays null.
 */
package cn.luhaoming.libraries.bean;

/** The answer of an IP look-up: {"data":{"ip","region","city","isp"}}. */
public class TaobaoInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ip;
        private String region;
        private String city;
        private String isp;

        public String getIp() {
            return ip;
        }

        public String getRegion() {
            return region;
        }

        public String getCity() {
            return city;
        }

        public String getIsp() {
            return isp;
        }
    }
}
