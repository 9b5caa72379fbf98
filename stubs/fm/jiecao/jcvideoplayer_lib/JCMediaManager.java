package fm.jiecao.jcvideoplayer_lib;

/**
 * Stand-in for the JieCao video player's media manager: keeps the mute setting that players would
 * apply; there is no media engine.
 */
public class JCMediaManager {

    private static final JCMediaManager INSTANCE = new JCMediaManager();

    private boolean volumeMute;

    public static JCMediaManager instance() {
        return INSTANCE;
    }

    public void setVolumeMute(boolean mute) {
        volumeMute = mute;
    }

    public boolean isVolumeMute() {
        return volumeMute;
    }
}
