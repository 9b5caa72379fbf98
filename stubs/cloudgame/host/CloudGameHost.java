// Stand-in for the cloud-gaming service (a remote machine that runs a game and streams it to the
// app): no such service can be had here, so every start request answers that no cloud machine is
// free. Only a test's own call (setAnswer) may make it answer otherwise.
package cloudgame.host;

import android.app.Activity;

public class CloudGameHost {

    public static final String NO_MACHINE = "暂无空闲的云设备，请稍后再试";

    public interface Callback {
        void onStarted(String gameId);

        void onError(String msg);
    }

    private static String answer = NO_MACHINE;

    /** null: the next starts succeed. */
    public static void setAnswer(String error) {
        answer = error;
    }

    public static void start(Activity activity, String gameId, Callback callback) {
        if (answer == null) {
            callback.onStarted(gameId);
        } else {
            callback.onError(answer);
        }
    }
}
