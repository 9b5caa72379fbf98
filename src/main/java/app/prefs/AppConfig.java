/*
 * A singleton that, when it is constructed, reads the last start-up answer as JSON from
 * PreferenceStore and applies it. setIndexExtra applies a new answer and stores it under the same
 * key. apply derives every server switch from the answer, so a null answer sets each flag false,
 * each number 0 and each object null. The read flags, launch flag and red point live only in
 * memory and start at their defaults each run; this class never stores them.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.a3733.gamebox.bean.JBeanIndexExtra;

import java.util.List;

import app.util.GsonUtils;

/**
 * The app's runtime configuration: what the server's start-up answer (api/index/extra) switches on
 * or off, and the read state of the user's notices. The last answer is kept, so a start lays the
 * main screen out by it before the new answer arrives.
 */
public class AppConfig {

    /**
     * The preference key that holds the last answer's JSON.
     */
    private static final String KEY_INDEX_EXTRA = "app_config_index_extra";
    private static final AppConfig INSTANCE = new AppConfig();

    /**
     * Read flags start true, that is read, until a caller sets them false.
     */
    private boolean noticeRead = true;
    private boolean replyRead = true;
    private boolean feedbackRead = true;
    private boolean informRead = true;
    private boolean launchFlag = true;
    private boolean gameLibraryTabHidden;
    private boolean navAngleEnabled;
    private boolean bindMobileEnabled;
    private boolean bindMobileForced;
    private boolean shareEnabled;
    private boolean showRedPoint;
    /** Download buttons: 0 shown, 1 hidden, 2 "coming soon". */
    private int buttonState;
    /**
     * The server's acceleration state number; 0 when there is no answer.
     */
    private int accelerateState;
    private boolean accelerateEnabled;
    private List<JBeanIndexExtra.NavAngleBean> navAngleList;
    private JBeanIndexExtra.IndexIconBean indexIcon;
    private String firstCouponUrl;
    private String accelerateTag;

    /**
     * A null prefs object leaves every field at its initial value: read flags and the launch flag
     * true, other switches false, numbers 0.
     */
    private AppConfig() {
        SharedPreferences prefs = PreferenceStore.getInstance().getPrefs();
        if (prefs != null) {
            // With nothing stored, the default "null" parses to a null object, so apply resets
            // every switch instead of failing.
            apply(GsonUtils.getGson().fromJson(prefs.getString(KEY_INDEX_EXTRA, "null"), JBeanIndexExtra.DataBean.class));
        }
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    /** Takes and keeps the server's start-up config; null sets every switch back to its default. */
    public void setIndexExtra(JBeanIndexExtra.DataBean data) {
        // Applied before it is stored, so the getters reflect it at once. A null answer is stored
        // as the JSON text "null", which the next start reads back as no answer.
        apply(data);
        PreferenceStore.getInstance().putString(KEY_INDEX_EXTRA, GsonUtils.getGson().toJson(data));
    }

    /**
     * Every server-driven field is assigned on each call, so no value survives from an earlier
     * answer.
     */
    private void apply(JBeanIndexExtra.DataBean data) {
        gameLibraryTabHidden = data != null && data.isHide_game_library();
        navAngleEnabled = data != null && data.isNav_angle_open();
        navAngleList = data == null ? null : data.getNav_angle();
        bindMobileEnabled = data != null && data.isBind_mobile();
        bindMobileForced = data != null && data.isBind_mobile_force();
        indexIcon = data == null ? null : data.getIndex_icon();
        firstCouponUrl = data == null ? null : data.getFirst_coupon_url();
        accelerateTag = data == null ? null : data.getAccelerate_tag();
        shareEnabled = data != null && data.isShare_open();
        // Both states fall back to 0; for buttons that means shown.
        buttonState = data == null ? 0 : data.getButton_state();
        accelerateState = data == null ? 0 : data.getAccelerate_state();
        accelerateEnabled = data != null && data.isAccelerate_open();
    }

    public boolean isNoticeRead() {
        return noticeRead;
    }

    public void setNoticeRead(boolean noticeRead) {
        this.noticeRead = noticeRead;
    }

    public boolean isReplyRead() {
        return replyRead;
    }

    public void setReplyRead(boolean replyRead) {
        this.replyRead = replyRead;
    }

    public boolean isFeedbackRead() {
        return feedbackRead;
    }

    public void setFeedbackRead(boolean feedbackRead) {
        this.feedbackRead = feedbackRead;
    }

    public boolean isInformRead() {
        return informRead;
    }

    public void setInformRead(boolean informRead) {
        this.informRead = informRead;
    }

    /** True until the main screen has started in this run of the app. */
    public boolean isLaunchFlag() {
        return launchFlag;
    }

    public void setLaunchFlag(boolean launchFlag) {
        this.launchFlag = launchFlag;
    }

    public boolean isGameLibraryTabHidden() {
        return gameLibraryTabHidden;
    }

    public boolean isNavAngleEnabled() {
        return navAngleEnabled;
    }

    public List<JBeanIndexExtra.NavAngleBean> getNavAngleList() {
        return navAngleList;
    }

    public boolean isBindMobileEnabled() {
        return bindMobileEnabled;
    }

    public boolean isBindMobileForced() {
        return bindMobileForced;
    }

    /** A web page asks for the red point on its entry (e.g. a new reward to collect). */
    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    /** Payment attribution needs an ad SDK; none is linked into this build. */
    public boolean isTrackingEnabled() {
        return false;
    }

    public int getButtonState() {
        return buttonState;
    }

    public int getAccelerateState() {
        return accelerateState;
    }

    public boolean isAccelerateEnabled() {
        return accelerateEnabled;
    }

    /** The pictures of the home screen's float entries. */
    public JBeanIndexExtra.IndexIconBean getIndexIcon() {
        return indexIcon;
    }

    public String getFirstCouponUrl() {
        return firstCouponUrl;
    }

    /** The tag text of games that the accelerator speeds up. */
    public String getAccelerateTag() {
        return accelerateTag;
    }

    /** In-app sharing (the share sheet); off, links are copied for the user to paste. */
    public boolean isShareEnabled() {
        return shareEnabled;
    }
}
