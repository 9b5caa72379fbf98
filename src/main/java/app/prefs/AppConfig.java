package app.prefs;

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
    private boolean showRedPoint;

    public static AppConfig getInstance() {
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
}
