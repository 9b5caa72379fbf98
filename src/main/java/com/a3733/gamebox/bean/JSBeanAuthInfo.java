/*
 * A write-only bundle of app, device and user facts handed to a web page. It has setters but no
 * getters, so its fields are read only by whatever turns it into JSON. Callers fill it field by
 * field. Unset strings stay null, and unset numbers and flags stay 0 or false, and the page sees
 * those defaults.
 */
package com.a3733.gamebox.bean;

/** What a web page is told about the app, the device and the user (WebJsBridge.getAuthInfo, as JSON). */
public class JSBeanAuthInfo {
    private String channel;
    private boolean test;
    private String token;
    private String uuid;
    /**
     * An int, while sdkInt is a String, so in the JSON the page gets one as a number and the other
     * as text.
     */
    private int versionCode;
    private String deviceid;
    /**
     * imei, oaid and androidid are separate device ids, each set on its own. Any one left unset
     * stays null.
     */
    private String imei;
    private String oaid;
    private String androidid;
    private String sim_operator_name;
    private boolean useEwm;
    /**
     * Kept as a String, so a caller holding the platform's int SDK level must convert it before
     * setting.
     */
    private String sdkInt;
    private String androidVersion;
    private String company;
    private String appName;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setSim_operator_name(String sim_operator_name) {
        this.sim_operator_name = sim_operator_name;
    }

    public void setUseEwm(boolean useEwm) {
        this.useEwm = useEwm;
    }

    public void setSdkInt(String sdkInt) {
        this.sdkInt = sdkInt;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
