/*
 * The server starts on port 0, so the OS picks a free one, and ServerConfig receives that port
 * before the activity is built so its start-up calls reach it; finally stops the server even when
 * a step throws. The launcher intent comes from the manifest, but the activity built is always
 * MainActivity.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.endpoints.ServerConfig;
import server.GameBoxServer;

/**
 * Starts the app as Android would (its Application and LAUNCHER activity) with the stand-in server
 * running, prints the texts the screen shows and saves a picture of it to target/screen.png:
 * mvn -B test -Dtest=AppScreenshot
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppScreenshot {

    @Test
    public void showMainScreen() throws Exception {
        GameBoxServer server = GameBoxServer.start(0);
        ServerConfig.getInstance().setBaseUrl("http://127.0.0.1:" + server.getPort());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.a3733.gamebox");
            // Used only in the printed header.
            String screen = launcher.getComponent().getClassName();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            for (int i = 0; i < 20; i++) { // let the start-up calls to the server answer
                Thread.sleep(50);
                // idleFor advances the paused main looper by 100 ms and runs what falls due, while
                // the sleep gives server threads real time; 20 rounds give 1 s of real time and 2
                // s of looper time.
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen: " + screen);
            printTexts(root);
            // Uses the decor view's laid-out size; NATIVE graphics mode makes draw produce real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so quality 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View v) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
