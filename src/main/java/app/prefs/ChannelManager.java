/*
 * getChannel reads the stored channel and, when it is empty, fills it from readBuildChannel before
 * reading it again, so the store answers every call.
 */
package app.prefs;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.a3733.gamebox.app.App;

/**
 * The distribution channel the app was installed from: the one stored in PreferenceStore, else the
 * build's own (the manifest's meta-data "channel"), which is then stored.
 */
public class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        PreferenceStore prefs = PreferenceStore.getInstance();
        // An empty build channel is stored as empty, so the manifest is read again on the next
        // call.
        if (TextUtils.isEmpty(prefs.getChannel())) {
            prefs.setChannel(readBuildChannel());
        }
        return prefs.getChannel();
    }

    /**
     * A missing package, a missing meta-data bundle or a missing key gives "" rather than null.
     */
    private String readBuildChannel() {
        try {
            ApplicationInfo info = App.Companion.getInstance().getPackageManager()
                    .getApplicationInfo(App.Companion.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? "" : meta.getString("channel", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
