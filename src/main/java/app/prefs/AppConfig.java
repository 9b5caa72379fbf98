package app.prefs;

import com.a3733.gamebox.bean.JBeanIndexExtra;

/**
 * The app's runtime configuration: what the server's start-up answer switches on or off, and the
 * read state of the user's notices.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private boolean noticeRead = true;
    private boolean replyRead = true;
    private boolean feedbackRead = true;
    private boolean informRead = true;
    private boolean launchFlag = true;
    private boolean gameLibraryTabHidden;
    private boolean navAngleEnabled;
    private boolean bindMobileEnabled;
    private boolean bindMobileForced;
    private JBeanIndexExtra.IndexIconBean indexIcon;
    private String firstCouponUrl;
    private String accelerateTag;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig get() {
        return INSTANCE;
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

    public boolean isBindMobileEnabled() {
        return bindMobileEnabled;
    }

    public boolean isBindMobileForced() {
        return bindMobileForced;
    }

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
}
