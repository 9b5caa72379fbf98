/*
 * Builds a title-less dialog around a three-column grid of share targets. ShareDialogAdapter fills
 * the grid from the share data and gets a callback that dismisses the dialog. The dialog's window
 * is then pinned to the bottom of the screen before it is shown.
 */
package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.ShareDialogAdapter;
import com.a3733.gamebox.R;

import java.util.Arrays;

import app.share.ShareData;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import kotlin.Unit;

/** The share sheet: the share platforms and "copy link" at the bottom of the screen; a tap closes it. */
public class ShareHelper {

    public static void share(Activity activity, ShareData data) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, as Android rejects window features requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The adapter calls this after handling an item, so any tap closes the sheet; it returns
        // Unit because the callback is a Kotlin function.
        ShareDialogAdapter adapter = new ShareDialogAdapter(activity, data, () -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        // Six items in three columns give two full rows: the five platform names, then the
        // localized copy-link label.
        adapter.addItems(Arrays.asList(QQ.NAME, QZone.NAME, Wechat.NAME, WechatMoments.NAME, WechatFavorite.NAME,
                activity.getString(R.string.copy_link)), true);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
        dialog.setContentView(rv);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
