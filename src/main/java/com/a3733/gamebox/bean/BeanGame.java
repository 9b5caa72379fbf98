/*
 * Holds one game as Serializable fields read from the server, so a game can be passed whole
 * between screens. The first block can be written as well as read, as GamePaySelectDialog does
 * with id; the list-row block after the divider has getters only and is filled when the JSON is
 * read. Nested classes hold the buyer price, the UP user, the rating, tags, categories and a video
 * entry.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A game as the server sends it (Gson and fastjson read the field names).
 */
public class BeanGame implements Serializable {
    /**
     * A String id; GamePaySelectDialog builds a BeanGame holding only this field, so the other
     * fields of such a game are null or zero.
     */
    private String id;
    private String title;
    /**
     * The icon address that IndexAdapter loads with rounded corners.
     */
    private String titlepic;
    /**
     * May be null; SandboxMagic's lookups treat a null name as not in the sandbox.
     */
    private String packageName;
    /**
     * IndexAdapter shows it with a "v" prefix and leaves it out when it is null or empty.
     */
    private String version;
    /**
     * 0 when the server leaves it out; used as the minimum in
     * SandboxMagic.isSandboxVersionCurrent, 0 accepts any copy in the sandbox.
     */
    private int versionCode;
    private String downA;
    /**
     * Display text for the size; IndexAdapter puts it before the version, two spaces apart.
     */
    private String sizeA;
    private String classid;
    /** "2": not released yet, can be reserved */
    private String state;
    private int subscribed;
    /**
     * When given to SandboxMagic.isSandboxLicenseValid, it is compared without case against the
     * sandbox copy's signature MD5; null or empty accepts any signature.
     */
    private String licenseMd5;
    private boolean canSpeedup;
    /** 2: runs in the sandbox (assist space) */
    private int addSandbox;
    private int isSandboxOpen;
    private String downloadFrom;
    private String h5Url;
    private int screenOrientation;
    private String appId;
    private boolean needPay;
    /**
     * May be null when the server leaves it out, so readers check before reaching buy_amount.
     */
    private BuyInfo buy_info;
    private String yxftitle;
    private String newstext;

    /**
     * The price comes as a String, so it is kept as sent and not parsed here.
     */
    public static class BuyInfo implements Serializable {
        private String buy_amount;

        public String getBuy_amount() {
            return buy_amount;
        }

        public void setBuy_amount(String buy_amount) {
            this.buy_amount = buy_amount;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public String getSizeA() {
        return sizeA;
    }

    public void setSizeA(String sizeA) {
        this.sizeA = sizeA;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public String getLicenseMd5() {
        return licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    public boolean isCanSpeedup() {
        return canSpeedup;
    }

    public void setCanSpeedup(boolean canSpeedup) {
        this.canSpeedup = canSpeedup;
    }

    public int getAddSandbox() {
        return addSandbox;
    }

    public void setAddSandbox(int addSandbox) {
        this.addSandbox = addSandbox;
    }

    public int getIsSandboxOpen() {
        return isSandboxOpen;
    }

    public void setIsSandboxOpen(int isSandboxOpen) {
        this.isSandboxOpen = isSandboxOpen;
    }

    public String getDownloadFrom() {
        return downloadFrom;
    }

    public void setDownloadFrom(String downloadFrom) {
        this.downloadFrom = downloadFrom;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public BuyInfo getBuy_info() {
        return buy_info;
    }

    public void setBuy_info(BuyInfo buy_info) {
        this.buy_info = buy_info;
    }

    // ==================== list rows (home, rank, library, welfare) ====================
    private String click_id;
    private String cloudTxt;
    private String serverDateStr;
    private String gameServer;
    /** open-server time, in seconds */
    private long newsTimeStamp;
    /** e.g. "今日 10:00" (new-game list header) */
    private String newsTimeString;
    private int from;
    private String newstime;
    /**
     * May be null; its userId is a String, like the one UpUserPageActivity.start takes.
     */
    private UpInfo upInfo;
    private String onlineTime;
    private long trueTime;
    private String trueTimeFormat;
    private String subtitle;
    private String mainTitle;
    private List<String> type;
    /**
     * The nested Rating holds a double, and the object itself is null when absent.
     */
    private Rating rating;
    private String totaldown;
    private String discount;
    private int isAccelerate;
    /**
     * Starts as an empty list, so it stays non-null unless the JSON sets it to null; type and
     * newCateList have no start value and are null when absent.
     */
    private List<AppTagBean> extraTag = new ArrayList<>();
    private List<AppCateBean> newCateList;
    private int subscribeNum;

    /** The UP user who uploaded a resource. */
    public static class UpInfo implements Serializable {
        private String avatar;
        private String nickname;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Read-only; the double is 0.0 when no value is sent. Like every nested class it is
     * Serializable, because serializing a BeanGame writes its members too and a non-serializable
     * one would make that throw.
     */
    public static class Rating implements Serializable {
        private double rating;

        public double getRating() {
            return rating;
        }
    }

    /**
     * One tag label; the setter lets code build tags locally as well as read them.
     */
    public static class AppTagBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One category title, read-only.
     */
    public static class AppCateBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public String getClick_id() {
        return click_id;
    }

    public String getCloudTxt() {
        return cloudTxt;
    }

    public String getServerDateStr() {
        return serverDateStr;
    }

    public String getGameServer() {
        return gameServer;
    }

    public long getNewsTimeStamp() {
        return newsTimeStamp;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public String getNewstext() {
        return newstext;
    }

    public String getNewsTimeString() {
        return newsTimeString;
    }

    public int getFrom() {
        return from;
    }

    public String getNewstime() {
        return newstime;
    }

    public UpInfo getUpInfo() {
        return upInfo;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public long getTrueTime() {
        return trueTime;
    }

    public String getTrueTimeFormat() {
        return trueTimeFormat;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    /**
     * Returns the list itself or null, not a copy, so changes a caller makes show in this game.
     */
    public List<String> getType() {
        return type;
    }

    public Rating getRating() {
        return rating;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public String getDiscount() {
        return discount;
    }

    public int getIsAccelerate() {
        return isAccelerate;
    }

    /**
     * Returns the list itself, so adding to it changes this game's tags; it is empty rather than
     * null by default.
     */
    public List<AppTagBean> getExtraTag() {
        return extraTag;
    }

    public List<AppCateBean> getNewCateList() {
        return newCateList;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    /** A video about a game or the platform: its title and address. */
    public static class VideoBean implements Serializable {
        /**
         * Both fields are null until set, whether by the reader or through the setters.
         */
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
}
