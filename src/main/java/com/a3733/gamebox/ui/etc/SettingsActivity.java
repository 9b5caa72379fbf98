/*
 * Binds one switch to PreferenceStore's only-Wi-Fi download flag. onCreate sets the switch from
 * the stored value before attaching the listener, so that first setChecked writes nothing back.
 * Every later toggle is saved at once.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.a3733.gamebox.R;

import app.prefs.PreferenceStore;
import cn.luhaoming.libraries.base.BasicActivity;

/** The settings screen: whether games download on Wi-Fi only. */
public class SettingsActivity extends BasicActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompoundButton onlyWifi = findViewById(R.id.switchOnlyWifi);
        onlyWifi.setChecked(PreferenceStore.getInstance().isOnlyWifiDownload());
        onlyWifi.setOnCheckedChangeListener((button, checked) -> PreferenceStore.getInstance().setOnlyWifiDownload(checked));
    }
}
