/*
 * Robolectric tests of the preference store, run against the shared singleton: settings that
 * persist, flags cleared on first read, once-a-day gates keyed by time and by user, JSON list
 * storage and device identifiers. One test builds a second store on the same context to read back
 * what the first wrote.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = PreferenceStore.getInstance();

    @Test
    public void settingIsKeptInTheStore() {
        assertFalse(prefs.isOnlyWifiDownload());
        prefs.setOnlyWifiDownload(true);
        // A separate store set up on the same application context must see true, so the setter has
        // to write through to storage, not only to a field.
        PreferenceStore fresh = new PreferenceStore();
        fresh.init(app);
        assertTrue(fresh.isOnlyWifiDownload());
    }

    @Test
    public void guideFlags() {
        assertTrue(prefs.isShowNewGuide());
        prefs.setShowNewGuide(false);
        assertFalse(prefs.isShowNewGuide());
        // The second call returns false, so reading this flag also clears it.
        assertTrue(prefs.isFirstGetDevicePermission());
        assertFalse(prefs.isFirstGetDevicePermission());
    }

    @Test
    public void onceADayGates() {
        assertTrue(prefs.shouldShowTabTip4());
        prefs.saveTabTipShow4();
        assertFalse(prefs.shouldShowTabTip4());
        // Yesterday in seconds: a clock at 1,700,086,400,000 ms gives 1,700,086,400 minus 86,400,
        // that is 1,700,000,000, written straight under the tip key to age the last show by a day.
        long yesterday = System.currentTimeMillis() / 1000 - 24 * 3600;
        prefs.getPrefs().edit().putLong(PreferenceStore.PrefKeys.TAB_TIP_SHOW_4, yesterday).apply();
        assertTrue(prefs.shouldShowTabTip4());

        // The coin gate is kept per user id: saving for u1 hides it for u1 only.
        prefs.saveTodayCoinUnclaimedShowTime("u1");
        assertFalse(prefs.shouldShowTodayCoinUnclaimed("u1"));
        assertTrue(prefs.shouldShowTodayCoinUnclaimed("u2"));
    }

    @Test
    public void jsonListRoundTrip() {
        assertTrue(prefs.getSandboxAppSort().isEmpty());
        prefs.saveSandboxAppSort(Arrays.asList("com.b", "com.a"));
        assertEquals(Arrays.asList("com.b", "com.a"), prefs.getSandboxAppSort());
        assertEquals(Arrays.asList("x", "y"), prefs.getStringList("[\"x\",\"y\"]"));
    }

    @Test
    public void deviceIds() {
        // App.onCreate collected them at start
        String uuid = prefs.getUuid();
        assertEquals(36, uuid.length());
        // Saving again keeps the existing value instead of making a new one.
        prefs.saveUuid(app);
        assertEquals(uuid, prefs.getUuid());
        assertEquals(prefs.getUuidB(), prefs.getUuidB());
        assertEquals("", prefs.getOaid());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        prefs.saveAndroidId(app);
        assertEquals("a1b2c3d4", prefs.getAndroidId());
    }

    @Test
    public void decryptWithBlankKeyGivesEmpty() {
        assertEquals("", prefs.decryptString("AAAAAAAAAAAAAAAAAAAAAA=="));
        assertEquals("", prefs.decryptStringAlt("00112233"));
    }
}
