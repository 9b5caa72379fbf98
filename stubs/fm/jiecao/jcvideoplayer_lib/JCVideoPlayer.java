package fm.jiecao.jcvideoplayer_lib;

/**
 * Stand-in for the JieCao video player (the served 5.5.4 lacks members the app calls): there is no
 * video engine, so no player is in full screen and back has nothing of its own to leave.
 */
public class JCVideoPlayer {

    /** The id of the full-screen player view in android.R.id.content. */
    public static final int FULLSCREEN_ID = 33797;

    /** True when a player left full screen. */
    public static boolean backPress() {
        return false;
    }
}
