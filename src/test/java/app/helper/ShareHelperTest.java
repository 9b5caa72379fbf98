/*
 * Tests ShareHelper.share on a plain activity. The call shows a dialog whose content is a
 * RecyclerView of six share targets. Clicking an item either warns that the client is missing,
 * starts a send intent to an installed client, or copies the link. A send that goes out is
 * announced on RxBus as a String event, which the test collects from before the share starts.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bus.RxBus;
import app.share.ShareData;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sharesToInstalledClientsAndCopiesTheLink() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Subscribes before sharing so no event is missed. The list stays empty unless a share
        // actually goes out.
        RxBus.get().toObservable(String.class).subscribe(events::add);
        ShareData data = new ShareData();
        data.setTitle("每日签到");
        data.setUrl("https://gamebox.example/s");
        ShareHelper.share(a, data);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        RecyclerView sheet = (RecyclerView) content.getChildAt(0);
        // A RecyclerView binds no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null. So the test lays it out by hand at a
        // phone-sized 1080x1920.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        assertEquals(6, sheet.getAdapter().getItemCount());

        // The package for position 0 is not installed, so a CommonDialog with the warning appears
        // in place of an intent, and nothing is posted on the bus.
        sheet.findViewHolderForAdapterPosition(0).itemView.performClick(); // QQ, not installed
        CommonDialog notInstalled = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notInstalled.findViewById(R.id.tvMsg)).getText().toString().contains("未安装QQ"));
        assertTrue(events.isEmpty());

        // Registers the client's package with the shadow package manager, so the item at position
        // 2 finds it installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(app.getPackageManager()).installPackage(wechat);
        sheet.findViewHolderForAdapterPosition(2).itemView.performClick(); // Wechat
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is the title and the URL joined by a single space.
        assertEquals("每日签到 https://gamebox.example/s", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The success event is posted once, and only for the send that went out, and a success
        // toast follows.
        assertEquals(List.of("share_success"), events);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // Position 5 is the copy item. It puts only the URL on the clipboard, without the title.
        sheet.findViewHolderForAdapterPosition(5).itemView.performClick(); // copy link
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://gamebox.example/s", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }
}
