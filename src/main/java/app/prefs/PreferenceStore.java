/*
 * Keeps app settings, device identifiers, last-login data, server-supplied URLs and colours,
 * one-time guide flags and per-day display stamps in one private SharedPreferences store, through
 * a single shared instance. init(Context) must run before any method that touches prefs, because
 * prefs stays null until then. Every setter opens an editor and calls apply(), so later reads in
 * this process see the value at once while the write to disk happens in the background. Some list
 * values are JSON-encoded and go through SpUtils instead of prefs. Two decrypt helpers hand the
 * instance's key and IV bytes to CipherUtils.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.luhaoming.libraries.bean.TaobaoInfoBean;

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanSandboxInit;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.List;

import app.utils.ExternalAppUtils;
import app.util.GsonUtils;
import util.TimeUtils;
import util.UuidFactory;

import app.endpoints.ApiEndpoints;

import apputil.PackageInfoUtils;

import common.JsonUtils;
import common.RegexUtils;
import common.SpUtils;

import crypto.CipherUtils;

import emulator.EmulatorDetector;

/**
 * 总的SharedPreference的保存存取类
 */
public class PreferenceStore {

    /**
     * The smallest positive double, used as the "no location saved" sentinel. It is what the
     * stored default parses back to, so hasValidLocation can compare against it while a real 0.0
     * coordinate still counts as saved.
     */
    public static final double MIN_VALUE_DOUBLE = Double.MIN_VALUE;
    public static final String PREF_NAME = "SharedPreferMagic";
    /**
     * Created eagerly when the class loads. It is public and not final, so getInstance returns
     * whatever object this field holds at the moment of the call.
     */
    public static PreferenceStore INSTANCE = new PreferenceStore();
    /**
     * Null until init runs, so every accessor that reads or writes through prefs throws
     * NullPointerException before then. getPrefs hands out this same object.
     */
    public SharedPreferences prefs;
    /**
     * Passed, together with ivBytes, to CipherUtils by both decrypt methods. Both arrays are
     * public and mutable, so CipherUtils receives whatever they hold when the call is made.
     */
    public byte[] keyBytes = {};
    public byte[] ivBytes = {};

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the app-private store that every prefs-based accessor uses. It returns the shared
     * INSTANCE rather than the receiver, so chaining off init always yields the singleton.
     */
    public PreferenceStore init(Context context) {
        prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return INSTANCE;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * 获取最新的打开的登录地理位置
     */
    public double getLastLat() {
        // The default is the string form of MIN_VALUE_DOUBLE, so a missing key parses back to the
        // sentinel. Stored text that is not a number is caught and also gives the sentinel.
        // Example: after setLastLocation(31.2, 121.5) this reads "31.2" and returns 31.2.
        String value = prefs.getString(PrefKeys.LAST_LAT, String.valueOf(MIN_VALUE_DOUBLE));
        double result = MIN_VALUE_DOUBLE;
        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取最新的打开的登录地理位置
     */
    public double getLastLng() {
        // Same parse-with-sentinel path as getLastLat, applied to the longitude key.
        String value = prefs.getString(PrefKeys.LAST_LNG, String.valueOf(MIN_VALUE_DOUBLE));
        double result = MIN_VALUE_DOUBLE;
        try {
            result = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保持最新的打开的登录城市ID
     */
    public String getLastCityId() {
        // Returns "" until setLastCity has stored an id.
        return prefs.getString(PrefKeys.LAST_CITY_ID, "");
    }

    /**
     * 保持最新的打开的登录城市名称
     */
    public String getLastCityName() {
        return prefs.getString(PrefKeys.LAST_CITY_NAME, "");
    }

    public void setLastCity(String cityId, String cityName) {
        // Both keys go into one editor and one apply, so the id and the name are committed
        // together and a reader never sees one updated without the other.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.LAST_CITY_ID, cityId);
        editor.putString(PrefKeys.LAST_CITY_NAME, cityName);
        editor.apply();
    }

    public void setLastLocation(double lat, double lng) {
        SharedPreferences.Editor editor = prefs.edit();
        // Coordinates are kept as decimal strings rather than floats, which keeps full double
        // precision; the getters parse them back. Example: 121.4737 is stored as "121.4737" and
        // read back unchanged.
        editor.putString(PrefKeys.LAST_LAT, String.valueOf(lat));
        editor.putString(PrefKeys.LAST_LNG, String.valueOf(lng));
        editor.apply();
    }

    /**
     * True only when both coordinates differ from the sentinel. With nothing saved, both getters
     * return MIN_VALUE_DOUBLE and this is false, while a saved (0.0, 0.0) counts as valid.
     */
    public boolean hasValidLocation() {
        return getLastLat() != MIN_VALUE_DOUBLE
                && getLastLng() != MIN_VALUE_DOUBLE;
    }

    /**
     * 获取imei
     */
    public String getImei() {
        // The default is null rather than "", so a caller can tell that no value was ever saved.
        // saveImei writes only a non-empty value, so once stored it is not cleared by a later
        // failed read.
        return prefs.getString(PrefKeys.IMEI, null);
    }

    public void saveImei(@NonNull Context context) {
        String imei = ExternalAppUtils.getImei(context);
        // An empty result returns before the editor opens, which leaves any earlier saved IMEI in
        // place.
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.IMEI, imei);
        editor.apply();
    }

    /**
     * 获取uuid
     */
    public String getUuid() {
        return prefs.getString(PrefKeys.UUID, null);
    }

    public void saveUuid(@NonNull Context context) {
        String uuid = getUuid();
        // Only a missing value, or one whose length is not 36 (the length of a hyphenated
        // canonical UUID string), is replaced. A stored 36-character value returns early, so the
        // id stays stable across runs.
        if (TextUtils.isEmpty(uuid) || uuid.length() != 36) {
            // The new id is derived with whatever oaid is stored right now. fetchOaid writes that
            // value only when its listener fires, so if no oaid has been stored yet, null is
            // passed.
            uuid = ExternalAppUtils.getUuid(context, getOaid());
        } else {
            return;
        }
        // If no id could be produced, nothing is written, and a later call tries again.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.UUID, uuid);
        editor.apply();
    }

    public String getUuidB() {
        // Created lazily. The first call with no stored value builds an id from the application
        // instance, stores it and returns it. Later calls return the stored string, so the id
        // stays fixed while the app's data is kept.
        String uuidB = prefs.getString(PrefKeys.UUID_B, null);
        if (TextUtils.isEmpty(uuidB)) {
            uuidB = UuidFactory.getDeviceUuid(App.Companion.getInstance()).toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PrefKeys.UUID_B, uuidB);
            editor.apply();
        }
        return uuidB;
    }

    /**
     * 获取oaid
     */
    public String getOaid() {
        return prefs.getString(PrefKeys.OAID, null);
    }

    public void fetchOaid(@NonNull Context context) {
        // The oaid arrives through the listener rather than as a return value. The callback writes
        // through getPrefs(), and a null oaid removes the key, because putString with null acts as
        // remove.
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString(PrefKeys.OAID, oaid);
                editor.apply();
            }
        });
    }

    /**
     * 获取android id
     */
    public String getAndroidId() {
        return prefs.getString(PrefKeys.ANDROID_ID, null);
    }

    public void saveAndroidId(@NonNull Context context) {
        // As in saveImei, an empty id is skipped so an earlier stored value survives.
        String androidId = ExternalAppUtils.getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.ANDROID_ID, androidId);
        editor.apply();
    }

    /**
     * 获取序列号
     */
    public String getSerial() {
        return prefs.getString(PrefKeys.SERIAL, null);
    }

    public void saveSerial() {
        // Reading the serial needs no Context. An empty result is skipped, leaving any stored
        // serial unchanged.
        String serial = ExternalAppUtils.getSerial();
        if (TextUtils.isEmpty(serial)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.SERIAL, serial);
        editor.apply();
    }

    /**
     * 获取渠道
     */
    public String getChannel() {
        // Returns "" until setChannel has accepted a value.
        return prefs.getString(PrefKeys.CHANNEL, "");
    }

    /**
     * 获取保存个登录人信息的Cookie值
     */
    public String getLastLoginCookie() {
        // Holds exactly the text setLastLoginCookie last wrote, or "" if nothing was written.
        return prefs.getString(PrefKeys.LAST_LOGIN_COOKIE, "");
    }

    public String getLastLoginIntegral() {
        // The numeric login fields (integral, gold, day gold, flow integral) default to the string
        // "0", not "". Callers that parse them get zero for a user never saved, while the name,
        // uid, phone and password default to "".
        return prefs.getString(PrefKeys.LAST_LOGIN_INTEGRAL, "0");
    }

    public String getLastLoginName() {
        return prefs.getString(PrefKeys.LAST_LOGIN_NAME, "");
    }

    public String getLastLoginPassword() {
        return prefs.getString(PrefKeys.LAST_LOGIN_PASSWORD, "");
    }

    public String getLastLoginUid() {
        return prefs.getString(PrefKeys.LAST_LOGIN_UID, "");
    }

    public String getLastLoginPhone() {
        return prefs.getString(PrefKeys.LAST_LOGIN_PHONE, "");
    }

    public String getLastLoginGold() {
        return prefs.getString(PrefKeys.LAST_LOGIN_GOLD, "0");
    }

    public String getLastLoginMachineDayGold() {
        return prefs.getString(PrefKeys.LAST_LOGIN_MACHINE_DAY_GOLD, "0");
    }

    public String getLastLoginFlowIntegral() {
        return prefs.getString(PrefKeys.LAST_LOGIN_FLOW_INTEGRAL, "0");
    }

    public String getLastLoginUserDayGold() {
        return prefs.getString(PrefKeys.LAST_LOGIN_USER_DAY_GOLD, "0");
    }

    public void setLastLoginCookie(String cookie) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.LAST_LOGIN_COOKIE, cookie);
        editor.apply();
    }

    /**
     * Name and password are written in one apply so they stay paired. The stored text is exactly
     * what the caller passes, and a null argument removes that key.
     */
    public void setLastLoginNameAndPassword(String name, String password) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.LAST_LOGIN_NAME, name);
        editor.putString(PrefKeys.LAST_LOGIN_PASSWORD, password);
        editor.apply();
    }

    public void setLastLoginPhone(String phone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.LAST_LOGIN_PHONE, phone);
        editor.apply();
    }

    public boolean isSavePassword() {
        // Defaults to true: password saving is on until setSavePassword(false) is applied.
        return prefs.getBoolean(PrefKeys.SAVE_PASSWORD, true);
    }

    public void setSavePassword(boolean savePassword) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SAVE_PASSWORD, savePassword);
        editor.apply();
    }

    public boolean isCustomRecommend() {
        // Defaults to true until the user turns it off through setCustomRecommend.
        return prefs.getBoolean(PrefKeys.CUSTOM_RECOMMEND, true);
    }

    public void setCustomRecommend(boolean customRecommend) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.CUSTOM_RECOMMEND, customRecommend);
        editor.apply();
    }

    public boolean isNotificationEnable() {
        // Both notification switches default to true, so on a fresh store notifications and
        // do-not-disturb both read as enabled.
        return prefs.getBoolean(PrefKeys.NOTIFICATION_ENABLE, true);
    }

    public void setNotificationEnable(boolean enable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.NOTIFICATION_ENABLE, enable);
        editor.apply();
    }

    public boolean isNotificationDndEnable() {
        return prefs.getBoolean(PrefKeys.NOTIFICATION_DND_ENABLE, true);
    }

    public void setNotificationDndEnable(boolean enable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.NOTIFICATION_DND_ENABLE, enable);
        editor.apply();
    }

    public String getNotificationDndStart() {
        // The defaults give a do-not-disturb window from "0:00" to "6:00" as H:mm text.
        // setNotificationDndTime writes both ends in one apply, so a half-updated window is never
        // visible.
        return prefs.getString(PrefKeys.NOTIFICATION_DND_START, "0:00");
    }

    public String getNotificationDndEnd() {
        return prefs.getString(PrefKeys.NOTIFICATION_DND_END, "6:00");
    }

    public void setNotificationDndTime(String start, String end) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.NOTIFICATION_DND_START, start);
        editor.putString(PrefKeys.NOTIFICATION_DND_END, end);
        editor.apply();
    }

    public boolean isOnlyWifiDownload() {
        // Defaults to false, so downloads are not limited to Wi-Fi until this is set.
        return prefs.getBoolean(PrefKeys.ONLY_WIFI_DOWNLOAD, false);
    }

    public void setOnlyWifiDownload(boolean onlyWifiDownload) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.ONLY_WIFI_DOWNLOAD, onlyWifiDownload);
        editor.apply();
    }

    public String getEmptyKeyValue() {
        // The default is taken from ApiEndpoints on each call, so it follows the current endpoint
        // configuration until a non-empty value is saved.
        return prefs.getString(PrefKeys.EMPTY_KEY_VALUE, ApiEndpoints.FloatBoxUrls.getPlatCoinUrl());
    }

    public void setEmptyKeyValue(String emptyKeyValue) {
        // Empty input becomes null, which removes the key, so the getter then falls back to its
        // default URL instead of returning "".
        if (TextUtils.isEmpty(emptyKeyValue)) {
            emptyKeyValue = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.EMPTY_KEY_VALUE, emptyKeyValue);
        editor.apply();
    }

    public List<String> getStringList(String json) {
        // Parses the JSON passed in, not a stored value. Null or empty input gives a new empty
        // list; anything else goes straight to Gson, which throws JsonSyntaxException on malformed
        // text.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonUtils.getGson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public String getGameOrderRule() {
        // Defaults to "2" when no order has been saved. setGameOrderRule stores the caller's text
        // unchanged.
        return prefs.getString(PrefKeys.COMMENT_ORDER, "2");
    }

    public void setGameOrderRule(String order) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.COMMENT_ORDER, order);
        editor.apply();
    }

    /**
     * 一个游戏内部随便发评论的时间差
     */
    public long getPostCommentQuickReplay() {
        // Defaults to 0 (the epoch) when never set. setPostCommentQuickReplay stores the caller's
        // long as is.
        return prefs.getLong(PrefKeys.POST_COMMENT_QUICK_REPLAY, 0);
    }

    public void setPostCommentQuickReplay(long quickReplayTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.POST_COMMENT_QUICK_REPLAY, quickReplayTime);
        editor.apply();
    }

    public long getQuickCommonRefreshTime() {
        // Also defaults to 0 and stores whatever long the caller passes. No unit conversion
        // happens here.
        return prefs.getLong(PrefKeys.QUICK_COMMON_REFRESH_TIME, 0);
    }

    public void setQuickCommonRefreshTime(long quickCommonRefreshTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.QUICK_COMMON_REFRESH_TIME, quickCommonRefreshTime);
        editor.apply();
    }

    public void setFanliIcon(String fanliIcon) {
        // This class has no getter for FANLI_ICON; the value can be read through
        // getStringOrDefault with that key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.FANLI_ICON, fanliIcon);
        editor.apply();
    }

    public String getRebateServer() {
        // The three rebate fields and the last rebate game each default to "" and are written one
        // key per apply, so updating server, role id and role name together takes three separate
        // writes.
        return prefs.getString(PrefKeys.REBATE_SERVER, "");
    }

    public void setRebateServer(String server) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.REBATE_SERVER, server);
        editor.apply();
    }

    public String getRebateRoleId() {
        return prefs.getString(PrefKeys.REBATE_ROLE_ID, "");
    }

    public void setRebateRoleId(String roleId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.REBATE_ROLE_ID, roleId);
        editor.apply();
    }

    public String getRebateRoleName() {
        return prefs.getString(PrefKeys.REBATE_ROLE_NAME, "");
    }

    public void setRebateRoleName(String roleName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.REBATE_ROLE_NAME, roleName);
        editor.apply();
    }

    public String getLastRebateGame() {
        return prefs.getString(PrefKeys.LAST_REBATE_GAME, "");
    }

    public void setLastRebateGame(String game) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.LAST_REBATE_GAME, game);
        editor.apply();
    }

    public boolean isH5KeepScreenOn() {
        // Defaults to true, so the screen is kept on in H5 pages until this is cleared.
        return prefs.getBoolean(PrefKeys.H5_KEEP_SCREEN_ON, true);
    }

    public void setH5KeepScreenOn(boolean h5KeepScreenOn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.H5_KEEP_SCREEN_ON, h5KeepScreenOn);
        editor.apply();
    }

    public boolean isHwHaveLoggedIn() {
        // Defaults to false until setHwHaveLoggedIn stores true.
        return prefs.getBoolean(PrefKeys.IS_HW_HAVE_LOGGED_IN, false);
    }

    public void setHwHaveLoggedIn(Boolean haveLoggedIn) {
        // Takes a boxed Boolean, so a null argument throws NullPointerException when it is unboxed
        // for putBoolean.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.IS_HW_HAVE_LOGGED_IN, haveLoggedIn);
        editor.apply();
    }

    public boolean isTipPolishSaleAccount() {
        return prefs.getBoolean(PrefKeys.IS_TIP_POLISH_SALE_ACCOUNT, false);
    }

    public void setTipPolishSaleAccount() {
        // A one-way flag: it only ever stores true, and nothing in this class sets it back to
        // false. setTipPolishSaleAccountAlt writes the same key.
        prefs.edit().putBoolean(PrefKeys.IS_TIP_POLISH_SALE_ACCOUNT, true).apply();
    }

    public String getMySelfFunctionList() {
        return prefs.getString(PrefKeys.MY_SELF_FUNCTION_LIST, "");
    }

    public void setMySelfFunctionList(String list) {
        // Empty input is ignored so the stored list survives; clearing goes through
        // clearMySelfFunctionList instead.
        if (TextUtils.isEmpty(list)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.MY_SELF_FUNCTION_LIST, list);
        editor.apply();
    }

    public void clearMySelfFunctionList() {
        SharedPreferences.Editor editor = prefs.edit();
        // Putting null removes the key, so getMySelfFunctionList returns "" afterwards.
        editor.putString(PrefKeys.MY_SELF_FUNCTION_LIST, null);
        editor.apply();
    }

    public boolean isMySelfFunctionListClear() {
        // A separate flag from the list itself, defaulting to true. clearMySelfFunctionList does
        // not change it.
        return prefs.getBoolean(PrefKeys.MY_SELF_FUNCTION_LIST_CLEAR, true);
    }

    public void setMySelfFunctionListClear(boolean clear) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.MY_SELF_FUNCTION_LIST_CLEAR, clear);
        editor.apply();
    }

    public int getMySelfFunctionListVersion() {
        // Defaults to 0 when no version has been stored.
        return prefs.getInt(PrefKeys.MY_SELF_FUNCTION_LIST_VERSION, 0);
    }

    public void setMySelfFunctionListVersion(int version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PrefKeys.MY_SELF_FUNCTION_LIST_VERSION, version);
        editor.apply();
    }

    public String getStringOrDefault(String key, String defaultValue) {
        // Passthroughs to the same store for keys outside the typed accessors. They share one
        // namespace, so a raw key equal to a PrefKeys value reads or overwrites that setting.
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getFlavor() {
        return prefs.getInt(PrefKeys.FLAVOR, 0);
    }

    public void setFlavor(int flavor) {
        // 0 is ignored, so the getter's default of 0 keeps meaning "never set", and a later 0
        // cannot erase a saved flavor.
        if (0 == flavor) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PrefKeys.FLAVOR, flavor);
        editor.apply();
    }

    public boolean isFirstGetDevicePermission() {
        // A read-and-consume check. The first call on a fresh store returns true and stores false,
        // so every later call returns false. Example: three calls return true, false, false.
        boolean first = prefs.getBoolean(PrefKeys.IS_FIRST_GET_DEVICE_PERMISSION, true);
        if (first) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(PrefKeys.IS_FIRST_GET_DEVICE_PERMISSION, false);
            editor.apply();
        }
        return first;
    }

    /**
     * 返回当前值并把开关翻转，使每次调用交替
     */
    public boolean shouldShowCsjSplashAd() {
        // Trace from a fresh store: call 1 returns true and stores false, call 2 returns false and
        // stores true, call 3 returns true again.
        boolean show = prefs.getBoolean(PrefKeys.IS_SHOW_CSJ_SPLASH_AD, true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.IS_SHOW_CSJ_SPLASH_AD, !show);
        editor.apply();
        return show;
    }

    public boolean isCheckGameUpdate() {
        // Defaults to false, so game update checking is off until setCheckGameUpdate(true).
        return prefs.getBoolean(PrefKeys.CHECK_GAME_UPDATE, false);
    }

    public void setCheckGameUpdate(boolean check) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.CHECK_GAME_UPDATE, check);
        editor.apply();
    }

    public boolean isShowTipsAutoRotateBitmap() {
        // The tip about auto-rotation defaults to shown (true), while the auto-rotation itself
        // (isAutoRotateBitmap) defaults to off.
        return prefs.getBoolean(PrefKeys.SHOW_TIPS_AUTO_ROTATE_BITMAP, true);
    }

    public void setShowTipsAutoRotateBitmap(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_TIPS_AUTO_ROTATE_BITMAP, show);
        editor.apply();
    }

    public long getGameBoxFirstInstallTime() {
        // -1 is the marker for "not saved yet", since it is the default here and what
        // saveGameBoxFirstInstallTime tests.
        return prefs.getLong(PrefKeys.GAME_BOX_FIRST_INSTALL_TIME, -1);
    }

    public void saveGameBoxFirstInstallTime(Context context) {
        // Returns early once any time is stored, so the first recorded install time is kept across
        // all later calls.
        if (-1 != getGameBoxFirstInstallTime()) return;
        long firstInstallTime = PackageInfoUtils.Companion.getFirstInstallTime(context, context.getPackageName());
        prefs.edit().putLong(PrefKeys.GAME_BOX_FIRST_INSTALL_TIME, firstInstallTime).apply();
    }

    public boolean isLanguage() {
        // Defaults to false until setLanguage stores true.
        return prefs.getBoolean(PrefKeys.LANGUAGE, false);
    }

    public void setLanguage(boolean language) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.LANGUAGE, language);
        editor.apply();
    }

    public boolean shouldShowExitDialog() {
        // Inverts the stored flag: returns true until setHasShownExitDialog(true) is applied.
        return !prefs.getBoolean(PrefKeys.HAS_SHOW_EXIT_DIALOG, false);
    }

    public void setHasShownExitDialog(boolean hasShownExitDialog) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.HAS_SHOW_EXIT_DIALOG, hasShownExitDialog);
        editor.apply();
    }

    public boolean isAutoRotateBitmap() {
        return prefs.getBoolean(PrefKeys.AUTO_ROTATE_BITMAP, false);
    }

    public void setAutoRotateBitmap(boolean autoRotateBitmap) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.AUTO_ROTATE_BITMAP, autoRotateBitmap);
        editor.apply();
    }

    public String getMainHomeData() {
        // Holds whatever home-data text was last passed to setMainHomeData, including null, which
        // removes it and makes this return "".
        return prefs.getString(PrefKeys.MAIN_HOME_DATA, "");
    }

    public void setMainHomeData(String homeData) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.MAIN_HOME_DATA, homeData);
        editor.apply();
    }

    public boolean isFirstJumpGameDetail() {
        // Defaults to true, so the first jump to a game detail is reported until
        // setFirstJumpGameDetail(false).
        return prefs.getBoolean(PrefKeys.FIRST_JUMP_GAME_DETAIL, true);
    }

    public void setFirstJumpGameDetail(boolean isFirst) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.FIRST_JUMP_GAME_DETAIL, isFirst);
        editor.apply();
    }

    public String getCaptchaUrl() {
        // The captcha URL defaults to "" and the open flag to false. setCaptchaIsOpen takes a
        // boxed Boolean, so null throws on unboxing.
        return prefs.getString(PrefKeys.CAPTCHA_URL, "");
    }

    public void setCaptchaUrl(String captchaUrl) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.CAPTCHA_URL, captchaUrl);
        editor.apply();
    }

    public boolean isCaptchaOpen() {
        return prefs.getBoolean(PrefKeys.CAPTCHA_IS_OPEN, false);
    }

    public void setCaptchaIsOpen(Boolean isCaptchaOpen) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.CAPTCHA_IS_OPEN, isCaptchaOpen);
        editor.apply();
    }

    public boolean isGameGoldTurnTableShowTips() {
        // Defaults to true; the tips show until cleared through the setter.
        return prefs.getBoolean(PrefKeys.GAME_GOLD_TURN_TABLE_SHOW_TIPS, true);
    }

    public void setGameGoldTurnTableShowTips(boolean isGameGoldTurnTableShowTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.GAME_GOLD_TURN_TABLE_SHOW_TIPS, isGameGoldTurnTableShowTips);
        editor.apply();
    }

    public boolean isShowMakeGold() {
        // Defaults to false until setShowMakeGold(true).
        return prefs.getBoolean(PrefKeys.SHOW_MAKE_GOLD, false);
    }

    public void setShowMakeGold(boolean isShowMakeGold) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_MAKE_GOLD, isShowMakeGold);
        editor.apply();
    }

    public String getGoldGambleUrl() {
        // Returns the stored URL if it is non-empty, otherwise "". The setter turns empty input
        // into null, which removes the key.
        String url = prefs.getString(PrefKeys.GOLD_GAMBLE_URL, "");
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "";
    }

    public void setGoldGambleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.GOLD_GAMBLE_URL, url);
        editor.apply();
    }

    public String getGoldUrl() {
        // The gold-coin URL from ApiEndpoints applies whenever the key is missing, which includes
        // after setGoldUrl is given empty input.
        return prefs.getString(PrefKeys.GOLD_URL, ApiEndpoints.MiscWebUrls.getGoldCoinUrl());
    }

    public void setGoldUrl(String goldUrl) {
        if (TextUtils.isEmpty(goldUrl)) {
            goldUrl = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.GOLD_URL, goldUrl);
        editor.apply();
    }

    public boolean isShowNewGuide() {
        // Defaults to true, so the new-user guide shows until setShowNewGuide(false).
        return prefs.getBoolean(PrefKeys.SHOW_NEW_GUIDE, true);
    }

    public void setShowNewGuide(boolean isShowNewGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_NEW_GUIDE, isShowNewGuide);
        editor.apply();
    }

    public boolean isAutoInstall() {
        // Auto-install defaults to on, while auto-delete of APKs and auto-play of video further
        // down default to off.
        return prefs.getBoolean(PrefKeys.AUTO_INSTALL, true);
    }

    public void setAutoInstall(boolean isAutoInstall) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.AUTO_INSTALL, isAutoInstall);
        editor.apply();
    }

    public String getPickUpTipsContent() {
        // Defaults to ""; the setter stores the caller's text unfiltered.
        return prefs.getString(PrefKeys.PICK_UP_TIPS_CONTENT, "");
    }

    public void setPickUpTipsContent(String pickUpTipsContent) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.PICK_UP_TIPS_CONTENT, pickUpTipsContent);
        editor.apply();
    }

    public String getPriceInfo() {
        return prefs.getString(PrefKeys.PRICE_INFO, "");
    }

    public void setPriceInfo(String priceInfo) {
        // Empty input returns early, so the previous price info stays instead of being cleared.
        if (TextUtils.isEmpty(priceInfo)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.PRICE_INFO, priceInfo);
        editor.apply();
    }

    /**
     * A data pack that failed to extract is offered one app restart (as a freshly granted storage
     * permission may need): until setPendingRestart(true) records that restart.
     */
    public boolean isExtractRestartNeeded() {
        // Returns the negation of PENDING_RESTART: true while the key is missing or false, and
        // false once setPendingRestart(true) has been applied.
        return !prefs.getBoolean(PrefKeys.PENDING_RESTART, false);
    }

    public void setPendingRestart(boolean pendingRestart) {
        prefs.edit().putBoolean(PrefKeys.PENDING_RESTART, pendingRestart).apply();
    }

    public boolean isAutoDelApk() {
        return prefs.getBoolean(PrefKeys.AUTO_DEL_APK, false);
    }

    public void setAutoDelApk(boolean isAutoDelApk) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.AUTO_DEL_APK, isAutoDelApk);
        editor.apply();
    }

    public boolean isAutoPlayVideo() {
        return prefs.getBoolean(PrefKeys.AUTO_PLAY_VIDEO, false);
    }

    public void setAutoPlayVideo(boolean isAutoPlayVideo) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.AUTO_PLAY_VIDEO, isAutoPlayVideo);
        editor.apply();
    }

    public boolean isStatisticsNewUser() {
        // Defaults to true until setStatisticsNewUser(false) is applied.
        return prefs.getBoolean(PrefKeys.STATISTICS_NEW_USER, true);
    }

    public void setStatisticsNewUser(boolean isStatisticsNewUser) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.STATISTICS_NEW_USER, isStatisticsNewUser);
        editor.apply();
    }

    public String getEmptyKeyValueAlt() {
        // Defaults to "". Its setter turns empty into null and removes the key, so this returns ""
        // again afterwards.
        return prefs.getString(PrefKeys.EMPTY_KEY_ALT, "");
    }

    public void setEmptyKeyValueAlt(String emptyKeyValueAlt) {
        if (TextUtils.isEmpty(emptyKeyValueAlt)) {
            emptyKeyValueAlt = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.EMPTY_KEY_ALT, emptyKeyValueAlt);
        editor.apply();
    }

    public String getWeekMonthCardTopColor() {
        // Returns the stored colour if it is non-empty, otherwise "". The same shape repeats for
        // the bar colour and both SVIP colours.
        String color = prefs.getString(PrefKeys.WEEK_MONTH_CARD_TOP_COLOR, "");
        if (!TextUtils.isEmpty(color)) {
            return color;
        }
        return "";
    }

    public void setWeekMonthCardTopColor(String cardTopColor) {
        // Empty colours are stored as null, which removes the key, so the matching getter returns
        // "".
        String color = TextUtils.isEmpty(cardTopColor) ? null : cardTopColor;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.WEEK_MONTH_CARD_TOP_COLOR, color);
        editor.apply();
    }

    public String getWeekMonthCardBarColor() {
        String color = prefs.getString(PrefKeys.WEEK_MONTH_CARD_BAR_COLOR, "");
        if (!TextUtils.isEmpty(color)) {
            return color;
        }
        return "";
    }

    public void setWeekMonthCardBarColor(String cardBarColor) {
        String color = TextUtils.isEmpty(cardBarColor) ? null : cardBarColor;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.WEEK_MONTH_CARD_BAR_COLOR, color);
        editor.apply();
    }

    public String getSvipTopColor() {
        String color = prefs.getString(PrefKeys.SVIP_TOP_COLOR, "");
        if (!TextUtils.isEmpty(color)) {
            return color;
        }
        return "";
    }

    public void setSvipTopColor(String svipTopColor) {
        String color = TextUtils.isEmpty(svipTopColor) ? null : svipTopColor;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.SVIP_TOP_COLOR, color);
        editor.apply();
    }

    public String getSvipBarColor() {
        String color = prefs.getString(PrefKeys.SVIP_BAR_COLOR, "");
        if (!TextUtils.isEmpty(color)) {
            return color;
        }
        return "";
    }

    public void setSvipBarColor(String svipBarColor) {
        String color = TextUtils.isEmpty(svipBarColor) ? null : svipBarColor;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.SVIP_BAR_COLOR, color);
        editor.apply();
    }

    public String getPtbChargeUrl() {
        String ptbChargeUrl = ApiEndpoints.FloatBoxUrls.getPlatCoinUrl();
        // The ApiEndpoints URL is the default only when the key is missing. setPtbChargeUrl
        // rejects null but stores "", and a stored "" is returned as is.
        return prefs.getString(PrefKeys.PTB_CHARGE_URL, ptbChargeUrl);
    }

    public void setPtbChargeUrl(String url) {
        if (null == url) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.PTB_CHARGE_URL, url);
        editor.apply();
    }

    public String getVipChargeUrl() {
        // Falls back to the SVIP URL in two cases: when the key is missing, and when the stored
        // text is empty. Example: after clearVipChargeUrl, getString returns "" and this method
        // returns the SVIP URL.
        String svipChargeUrl = ApiEndpoints.FloatBoxUrls.getSvipUrl();
        String url = prefs.getString(PrefKeys.VIP_CHARGE_URL, svipChargeUrl);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return svipChargeUrl;
    }

    public void setVipChargeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.VIP_CHARGE_URL, url);
        editor.apply();
    }

    public void clearVipChargeUrl() {
        SharedPreferences.Editor editor = prefs.edit();
        // Writes "" rather than removing the key; getVipChargeUrl treats an empty value and a
        // missing one the same.
        editor.putString(PrefKeys.VIP_CHARGE_URL, "");
        editor.apply();
    }

    public String getInviteCommand() {
        // Defaults to ""; setInviteCommand stores the caller's text, and null removes it.
        return prefs.getString(PrefKeys.INVITE_COMMAND, "");
    }

    public void setInviteCommand(String inviteCommand) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.INVITE_COMMAND, inviteCommand);
        editor.apply();
    }

    public String getInviteMaxPrize() {
        // The built-in prize text is returned until a non-empty value is stored, because the
        // setter ignores empty input.
        return prefs.getString(PrefKeys.INVITE_MAX_PRIZE, "最高奖2000金币/人");
    }

    public void setInviteMaxPrize(String inviteMaxPrize) {
        if (TextUtils.isEmpty(inviteMaxPrize)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.INVITE_MAX_PRIZE, inviteMaxPrize);
        editor.apply();
    }

    public boolean isClockInTips() {
        // Defaults to false until setClockInTips(true).
        return prefs.getBoolean(PrefKeys.CLOCK_IN_TIPS, false);
    }

    public void setClockInTips(boolean isClockInTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.CLOCK_IN_TIPS, isClockInTips);
        editor.apply();
    }

    public String getTestMode() {
        // Defaults to ""; setTestMode stores the caller's text as is.
        return prefs.getString(PrefKeys.TEST_MODE, "");
    }

    public void setTestMode(String testMode) {
        prefs.edit().putString(PrefKeys.TEST_MODE, testMode).apply();
    }

    public boolean isGameUpdateTips() {
        // Defaults to true, so game update tips show until cleared.
        return prefs.getBoolean(PrefKeys.GAME_UPDATE_TIPS, true);
    }

    public void setGameUpdateTips(boolean isGameUpdateTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.GAME_UPDATE_TIPS, isGameUpdateTips);
        editor.apply();
    }

    public void saveSecondClassifyData(List<BeanClassifyCateAll.Category> data) {
        // Lists go through saveList, which JSON-encodes them into SpUtils rather than prefs. The
        // matching getter reads from SpUtils too, so both halves of the pair must stay on the same
        // store.
        saveList(data, PrefKeys.SECOND_CLASSIFY_DATA);
    }

    public List<BeanClassifyCateAll.Category> getSecondClassifyData() {
        List<BeanClassifyCateAll.Category> data = new ArrayList<>();
        String backUpData = SpUtils.getString(PrefKeys.SECOND_CLASSIFY_DATA);
        // A missing or empty value gives a new empty list; otherwise Gson rebuilds the categories
        // from the stored JSON.
        if (TextUtils.isEmpty(backUpData)) {
            return data;
        }
        data = new Gson().fromJson(backUpData, new TypeToken<List<BeanClassifyCateAll.Category>>() {
        }.getType());
        return data;
    }

    public boolean isXiaoHaoCouponTipsExit() {
        // Defaults to true until setXiaoHaoCouponTipsExit(false).
        return prefs.getBoolean(PrefKeys.XIAO_HAO_COUPON_TIPS_EXIT, true);
    }

    public void setXiaoHaoCouponTipsExit(boolean xiaoHaoCouponTipsExit) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.XIAO_HAO_COUPON_TIPS_EXIT, xiaoHaoCouponTipsExit);
        editor.apply();
    }

    public boolean isMoneySaveMoneyDialog() {
        // The flag is kept per user by appending the user id to the key with no separator. For
        // example, user id "123" gives "money_save_money_dialog123". With no user id the bare key
        // is used, shared by every logged-out session.
        String account = TextUtils.isEmpty(UserSession.getInstance().getUserId()) ? "" : UserSession.getInstance().getUserId();
        return prefs.getBoolean(PrefKeys.MONEY_SAVE_MONEY_DIALOG + account, true);
    }

    public void setMoneySaveMoneyDialog(boolean flag) {
        // Must build the key the same way as isMoneySaveMoneyDialog, or the read would miss this
        // write.
        String account = TextUtils.isEmpty(UserSession.getInstance().getUserId()) ? "" : UserSession.getInstance().getUserId();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.MONEY_SAVE_MONEY_DIALOG + account, flag);
        editor.apply();
    }

    public boolean isShowMakeTask() {
        // Defaults to false until setShowMakeTask(true).
        return prefs.getBoolean(PrefKeys.SHOW_MAKE_TASK, false);
    }

    public void setShowMakeTask(boolean isShowMakeTask) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_MAKE_TASK, isShowMakeTask);
        editor.apply();
    }

    public String getVipRenewUrl() {
        String svipRenewUrl = ApiEndpoints.FloatBoxUrls.getRenewUrl();
        // Same double fallback as getVipChargeUrl: a missing or empty stored value returns the
        // renew URL from ApiEndpoints.
        String url = prefs.getString(PrefKeys.SVIP_RENEW_URL, svipRenewUrl);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return svipRenewUrl;
    }

    public void setVipRenewUrl(String url) {
        // Unlike most of the URL setters here, empty input is ignored instead of clearing the key,
        // so an earlier saved URL stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.SVIP_RENEW_URL, url);
        editor.apply();
    }

    public boolean isFirstRun() {
        // Defaults to true, so a fresh store reports a first run until setFirstRun(false) is
        // applied.
        return prefs.getBoolean(PrefKeys.IS_FIRST_RUN, true);
    }

    public void setFirstRun(boolean isFirstRun) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.IS_FIRST_RUN, isFirstRun);
        editor.apply();
    }

    public boolean isEmptyKeyFlag() {
        return prefs.getBoolean(PrefKeys.EMPTY_KEY_FLAG, false);
    }

    public void setEmptyKeyFlag(boolean emptyKeyFlag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.EMPTY_KEY_FLAG, emptyKeyFlag);
        editor.apply();
    }

    public boolean isEmptyKeyFlagAlt() {
        return prefs.getBoolean(PrefKeys.EMPTY_KEY_FLAG_ALT, true);
    }

    public void setEmptyKeyFlagAlt(boolean emptyKeyFlagAlt) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.EMPTY_KEY_FLAG_ALT, emptyKeyFlagAlt);
        editor.apply();
    }

    public boolean isIndexTabGuide() {
        // The guide flags from here down default to true, meaning each guide shows until its
        // setter stores false.
        return prefs.getBoolean(PrefKeys.INDEX_TAB_GUIDE, true);
    }

    public void setIndexTabGuide(boolean indexTabGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.INDEX_TAB_GUIDE, indexTabGuide);
        editor.apply();
    }

    public boolean isCommentGuide() {
        return prefs.getBoolean(PrefKeys.COMMENT_GUIDE, true);
    }

    public void setCommentGuide(boolean commentGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.COMMENT_GUIDE, commentGuide);
        editor.apply();
    }

    public boolean isShowMissionTipGuide() {
        return prefs.getBoolean(PrefKeys.SHOW_MISSION_TIP_GUIDE, true);
    }

    public void setShowMissionTipGuide(boolean showMissionTipGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_MISSION_TIP_GUIDE, showMissionTipGuide);
        editor.apply();
    }

    public boolean isShowMissionGuide() {
        return prefs.getBoolean(PrefKeys.SHOW_MISSION_GUIDE, true);
    }

    public void setShowMissionGuide(boolean showMissionGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_MISSION_GUIDE, showMissionGuide);
        editor.apply();
    }

    public boolean isCloudPlayCloseNotTips() {
        // Defaults to false until setCloudPlayCloseNotTips(true).
        return prefs.getBoolean(PrefKeys.IS_CLOUD_PLAY_CLOSE_NOT_TIPS, false);
    }

    public void setCloudPlayCloseNotTips(boolean cloudPlayCloseNotTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.IS_CLOUD_PLAY_CLOSE_NOT_TIPS, cloudPlayCloseNotTips);
        editor.apply();
    }

    public boolean isPickUpTipsExit() {
        return prefs.getBoolean(PrefKeys.PICK_UP_TIPS_EXIT, true);
    }

    public void setPickUpTipsExit(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.PICK_UP_TIPS_EXIT, flag);
        editor.apply();
    }

    public boolean isPickUpTips() {
        return prefs.getBoolean(PrefKeys.PICK_UP_TIPS, true);
    }

    public void setPickUpTips(boolean isPickUpTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.PICK_UP_TIPS, isPickUpTips);
        editor.apply();
    }

    public boolean isTipPolishSaleAccountAlt() {
        // Reads and writes the same key as isTipPolishSaleAccount and setTipPolishSaleAccount, so
        // the two pairs always agree.
        return prefs.getBoolean(PrefKeys.IS_TIP_POLISH_SALE_ACCOUNT, false);
    }

    public void setTipPolishSaleAccountAlt() {
        prefs.edit().putBoolean(PrefKeys.IS_TIP_POLISH_SALE_ACCOUNT, true).apply();
    }

    public long getTipPolishSaleAccountLastTime() {
        // Defaults to 0 (the epoch) when never set, and is stored as the caller's raw long.
        return prefs.getLong(PrefKeys.TIP_POLISH_SALE_ACCOUNT_LAST_TIME, 0);
    }

    public void setTipPolishSaleAccountLastTime(long tipPolishSaleAccountLastTime) {
        prefs.edit().putLong(PrefKeys.TIP_POLISH_SALE_ACCOUNT_LAST_TIME, tipPolishSaleAccountLastTime).apply();
    }

    public String getPopAdShowTime() {
        return prefs.getString(PrefKeys.POP_AD_SHOW_TIME, "");
    }

    public void setPopAdShowTime(long timeMillis) {
        // Only the formatted date is kept, so two shows on the same day store identical text and
        // the time of day is lost. setChannelAdShowTime and setCouponDialogShowedData work the
        // same way.
        String date = TimeUtils.formatTime(timeMillis, TimeUtils.FORMAT_DATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.POP_AD_SHOW_TIME, date);
        editor.apply();
    }

    public boolean isShowPermissionTips() {
        // Defaults to true until setShowPermissionTips(false).
        return prefs.getBoolean(PrefKeys.SHOW_PERMISSION_TIPS, true);
    }

    public void setShowPermissionTips(boolean showPermissionTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_PERMISSION_TIPS, showPermissionTips);
        editor.apply();
    }

    public long getShowTimeErr() {
        // Defaults to 0, and stores the caller's long without conversion.
        return prefs.getLong(PrefKeys.SHOW_TIME_ERR, 0);
    }

    public void setShowTimeErr(long showTimeErr) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.SHOW_TIME_ERR, showTimeErr);
        editor.apply();
    }

    public String getDebugIsKefu() {
        return prefs.getString(PrefKeys.DEBUG_IS_KEFU, "0");
    }

    public void setDebugIsKefu(String debugIsKefu) {
        // Empty input is stored as "0", the same as the getter's default, so this key never holds
        // "".
        if (TextUtils.isEmpty(debugIsKefu)) debugIsKefu = "0";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.DEBUG_IS_KEFU, debugIsKefu);
        editor.apply();
    }

    public void setShowAssistSpaceNewGuide(boolean isShowAssistSpaceNewGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_ASSIST_SPACE_NEW_GUIDE, isShowAssistSpaceNewGuide);
        editor.apply();
    }

    public boolean isShowAssistSpaceNewGuide() {
        // Defaults to true, and the data-migration flag below defaults to false, so on a fresh
        // store migration has not run.
        return prefs.getBoolean(PrefKeys.SHOW_ASSIST_SPACE_NEW_GUIDE, true);
    }

    public boolean isAssistSpaceDataMigrateDone() {
        return prefs.getBoolean(PrefKeys.ASSIST_SPACE_DATA_MIGRATE_DONE, false);
    }

    public void setAssistSpaceDataMigrateDone(boolean isAssistSpaceDataMigrateDone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.ASSIST_SPACE_DATA_MIGRATE_DONE, isAssistSpaceDataMigrateDone);
        editor.apply();
    }

    public void setGameUpgradeMillis(long gameUpgradeMillis) {
        // Stores the caller's milliseconds as given; the getter returns 0 when nothing is stored.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.GAME_UPGRADE_MILLIS, gameUpgradeMillis);
        editor.apply();
    }

    public long getGameUpgradeMillis() {
        return prefs.getLong(PrefKeys.GAME_UPGRADE_MILLIS, 0);
    }

    public long getMiuiDownloadTipTime() {
        // Defaults to 0, so with nothing stored the last tip time reads as the epoch.
        return prefs.getLong(PrefKeys.MIUI_DOWNLOAD_TIP_TIME, 0);
    }

    public void setMiuiDownloadTipTime(long miuiDownloadTipTime) {
        prefs.edit().putLong(PrefKeys.MIUI_DOWNLOAD_TIP_TIME, miuiDownloadTipTime).apply();
    }

    public String getChannelAdShowTime() {
        return prefs.getString(PrefKeys.CHANNEL_AD_SHOW_TIME, "");
    }

    public void setChannelAdShowTime(long timeMillis) {
        String date = TimeUtils.formatTime(timeMillis, TimeUtils.FORMAT_DATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.CHANNEL_AD_SHOW_TIME, date);
        editor.apply();
    }

    public void setChannel(String channel) {
        // Empty values and "empty" in any letter case are rejected, and a value equal to the
        // stored one, ignoring case, skips the write. Example: with "abc" stored,
        // setChannel("ABC") writes nothing and getChannel still returns "abc".
        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel)) return;
        if (channel.equalsIgnoreCase(getChannel())) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.CHANNEL, channel);
        editor.apply();
    }

    public String getClipboardContent() {
        // Defaults to ""; setClipboardContent stores the caller's text, and null removes it.
        return prefs.getString(PrefKeys.CLIPBOARD_CONTENT, "");
    }

    public void setClipboardContent(String content) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.CLIPBOARD_CONTENT, content);
        editor.apply();
    }

    public String getIsVirtualPhone() {
        return prefs.getString(PrefKeys.IS_VIRTUAL_PHONE, "");
    }

    public void saveIsVirtualPhone(Context context) {
        // Stores "1" when the device is detected as virtual and "" otherwise, so getIsVirtualPhone
        // returns "" both when the device is not virtual and when the check never ran.
        String virtualPhone = EmulatorDetector.isVirtualDevice(context, null) ? "1" : "";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.IS_VIRTUAL_PHONE, virtualPhone);
        editor.apply();
    }

    public String getUserLoginPhone() {
        return prefs.getString(PrefKeys.USER_LOGIN_PHONE, "");
    }

    public void setUserLoginPhone(String phone) {
        SharedPreferences.Editor editor = prefs.edit();
        // a phone that fails the check is stored as empty
        if (!RegexUtils.matches("", phone)) {
            editor.putString(PrefKeys.USER_LOGIN_PHONE, "");
            editor.apply();
            return;
        }
        editor.putString(PrefKeys.USER_LOGIN_PHONE, phone);
        editor.apply();
    }

    public boolean isSelectedStrategy() {
        // Read and written through SpUtils rather than through prefs, like the JSON lists.
        return SpUtils.getBoolean(PrefKeys.IS_SELECTED_STRATEGY, false);
    }

    public void setSelectedStrategy(boolean isSelectedStrategy) {
        SpUtils.putBoolean(PrefKeys.IS_SELECTED_STRATEGY, isSelectedStrategy);
    }

    public void saveSelectedStrategyList(List<BeanStrategy> strategies) {
        saveList(strategies, PrefKeys.SELECTED_STRATEGY_LIST);
    }

    /**
     * Serializes any object with JsonUtils and stores the text under the key through SpUtils. The
     * typed getters decode it with Gson, so the encoding must produce JSON that Gson can turn back
     * into those element types.
     */
    public final void saveList(Object list, String key) {
        SpUtils.putString(key, JsonUtils.toJson(list));
    }

    public List<BeanStrategy> getSelectedStrategyList() {
        List<BeanStrategy> strategies = new ArrayList<>();
        String jsonStr = SpUtils.getString(PrefKeys.SELECTED_STRATEGY_LIST);
        // A missing or empty value gives a new empty list; otherwise Gson rebuilds the strategies
        // from the stored JSON.
        if (TextUtils.isEmpty(jsonStr)) {
            return strategies;
        }
        strategies = new Gson().fromJson(
                jsonStr, new TypeToken<List<BeanStrategy>>() {
                }.getType()
        );
        return strategies;
    }

    public int getGetInstalledAppTimes() {
        // Defaults to 0. The setter stores exactly the count given, so a caller that wants to
        // increment reads it first, adds to it and writes it back.
        return prefs.getInt(PrefKeys.GET_INSTALLED_APP_TIMES, 0);
    }

    public void setGetInstalledAppTimes(int getInstalledAppTimes) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PrefKeys.GET_INSTALLED_APP_TIMES, getInstalledAppTimes);
        editor.apply();
    }

    public boolean isAppManagerGetInstalledApp() {
        // Defaults to false until setAppManagerGetInstalledApp(true).
        return prefs.getBoolean(PrefKeys.APP_MANAGER_GET_INSTALLED_APP, false);
    }

    public void setAppManagerGetInstalledApp(boolean appManagerGetInstalledApp) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.APP_MANAGER_GET_INSTALLED_APP, appManagerGetInstalledApp);
        editor.apply();
    }

    public boolean isIconOpenGif() {
        // Defaults to true, so icons open as GIFs until this is cleared.
        return prefs.getBoolean(PrefKeys.ICON_OPEN_GIF, true);
    }

    public void setIconOpenGif(boolean isIconOpenGif) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.ICON_OPEN_GIF, isIconOpenGif);
        editor.apply();
    }

    public boolean shouldShowTabTip4() {
        // The stamp is kept in seconds, matching saveTabTipShow4's division of the clock by 1000.
        // The answer is true whenever TimeUtils does not place that stamp on today.
        long timeSeconds = prefs.getLong(PrefKeys.TAB_TIP_SHOW_4, 0);
        return !TimeUtils.isToday(timeSeconds);
    }

    public void saveTabTipShow4() {
        // Divided down to seconds to match what shouldShowTabTip4 passes to TimeUtils.isToday.
        long timeSeconds = System.currentTimeMillis() / 1000;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.TAB_TIP_SHOW_4, timeSeconds);
        editor.apply();
    }

    /** The bottom bar's style; 3 is the style without the game-library jump and tab corner tips. */
    public int getTabStyle() {
        // This class has no typed setter for TAB_STYLE; getPrefs() exposes the underlying store
        // for such a write.
        return prefs.getInt(PrefKeys.TAB_STYLE, 0);
    }

    /** Whether the user last left the app from its main screen. */
    public void setAppExited(boolean appExited) {
        prefs.edit().putBoolean(PrefKeys.APP_EXITED, appExited).apply();
    }

    public void setExitByBack(boolean exitByBack) {
        // This class has no getter for this key or for APP_EXITED; both can be read through
        // getBoolean with the key.
        prefs.edit().putBoolean(PrefKeys.EXIT_BY_BACK, exitByBack).apply();
    }

    public boolean isHomeTabAutomaticSliding() {
        // Defaults to true, so home tabs slide automatically until this is cleared.
        return prefs.getBoolean(PrefKeys.IS_HOME_TAB_AUTOMATIC_SLIDING, true);
    }

    public void setHomeTabAutomaticSliding(boolean sliding) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.IS_HOME_TAB_AUTOMATIC_SLIDING, sliding);
        editor.apply();
    }

    public boolean shouldShowTodayMoneySaveCard() {
        // A per-user once-a-day check. The key is the base name, "_" and the user id, and the
        // stored value is the date of the last show. Example: user "123", already shown today, has
        // key "today_money_save_card_show_time_123" holding today's date, so this returns false
        // until the date changes.
        String account = TextUtils.isEmpty(UserSession.getInstance().getUserId()) ? "" : UserSession.getInstance().getUserId();
        String nowAsString = TimeUtils.formatNow(TimeUtils.FORMAT_DATE);
        String lastTimeString = prefs.getString(PrefKeys.TODAY_MONEY_SAVE_CARD_SHOW_TIME + "_" + account, "");
        return !nowAsString.equals(lastTimeString);
    }

    public void saveTodayMoneySaveCardShowTime() {
        // The key is built exactly as in shouldShowTodayMoneySaveCard; a logged-out user uses the
        // key ending in "_".
        String account = TextUtils.isEmpty(UserSession.getInstance().getUserId()) ? "" : UserSession.getInstance().getUserId();
        String nowAsString = TimeUtils.formatNow(TimeUtils.FORMAT_DATE);
        prefs.edit().putString(PrefKeys.TODAY_MONEY_SAVE_CARD_SHOW_TIME + "_" + account, nowAsString).apply();
    }

    public boolean shouldShowTodayCoinUnclaimed(String account) {
        String nowAsString = TimeUtils.formatNow(TimeUtils.FORMAT_DATE);
        // The same once-a-day rule, but with the account passed in; by Java string rules a null
        // account is joined in as "null".
        String lastTimeString = prefs.getString(PrefKeys.TODAY_COIN_UNCLAIMED_SHOW_TIME + "_" + account, "");
        return !nowAsString.equals(lastTimeString);
    }

    public void saveTodayCoinUnclaimedShowTime(String account) {
        String nowAsString = TimeUtils.formatNow(TimeUtils.FORMAT_DATE);
        prefs.edit().putString(PrefKeys.TODAY_COIN_UNCLAIMED_SHOW_TIME + "_" + account, nowAsString).apply();
    }

    public boolean shouldShowDailyMission() {
        String timeStr = prefs.getString(PrefKeys.DAILY_MISSION_TIP, null);
        // A missing stamp means the tip was never shown, so this returns true. Otherwise it is
        // true only when the stored date differs from today's formatted date.
        if (timeStr == null) {
            return true;
        }
        String nowAsString = TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.FORMAT_DATE);
        return !nowAsString.equals(timeStr);
    }

    public void saveDailyMissionTip() {
        String timeStr = TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.FORMAT_DATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.DAILY_MISSION_TIP, timeStr);
        editor.apply();
    }

    public boolean isShowCouponGuide() {
        // Defaults to true until setShowCouponGuide(false).
        return prefs.getBoolean(PrefKeys.SHOW_COUPON_GUIDE, true);
    }

    public void setShowCouponGuide(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_COUPON_GUIDE, flag);
        editor.apply();
    }

    public boolean isShowMainYxkGuide() {
        return prefs.getBoolean(PrefKeys.SHOW_MAIN_YXK_GUIDE, true);
    }

    public void setShowMainYxkGuide(boolean showMainYxkGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_MAIN_YXK_GUIDE, showMainYxkGuide);
        editor.apply();
    }

    public boolean isShowDynamicFollowedGuide() {
        // The two dynamic guide flags have no setters in this class; putBoolean with their keys
        // can write them.
        return prefs.getBoolean(PrefKeys.SHOW_DYNAMIC_FOLLOWED_GUIDE, true);
    }

    public boolean isShowDynamicPostGuide() {
        return prefs.getBoolean(PrefKeys.SHOW_DYNAMIC_POST_GUIDE, true);
    }

    public boolean isShowTransFormMineGuide() {
        return prefs.getBoolean(PrefKeys.SHOW_TRANS_FORM_MINE_GUIDE, true);
    }

    public void setShowTransFormMineGuide(boolean showTransFormMineGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_TRANS_FORM_MINE_GUIDE, showTransFormMineGuide);
        editor.apply();
    }

    public boolean isShowTransFormActivityGuide() {
        return prefs.getBoolean(PrefKeys.SHOW_TRANS_FORM_ACTIVITY_GUIDE, true);
    }

    public void setShowTransFormActivityGuide(boolean showTransFormActivityGuide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_TRANS_FORM_ACTIVITY_GUIDE, showTransFormActivityGuide);
        editor.apply();
    }

    public boolean isWebAppIs() {
        // Defaults to false until setWebAppIs(true).
        return prefs.getBoolean(PrefKeys.WEB_APP_IS, false);
    }

    public void setWebAppIs(boolean webAppIs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.WEB_APP_IS, webAppIs);
        editor.apply();
    }

    public String getWebAppUrl() {
        return prefs.getString(PrefKeys.WEB_APP_URL, "");
    }

    public void setWebAppUrl(String webAppUrl) {
        // Empty input becomes null and removes the key, so the getter returns "". The test URL
        // setter below does the same.
        if (TextUtils.isEmpty(webAppUrl)) webAppUrl = null;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.WEB_APP_URL, webAppUrl);
        editor.apply();
    }

    public String getWebAppUrlTest() {
        return prefs.getString(PrefKeys.WEB_APP_URL_TEST, "");
    }

    public void setWebAppUrlTest(String webAppUrlTest) {
        if (TextUtils.isEmpty(webAppUrlTest)) webAppUrlTest = null;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.WEB_APP_URL_TEST, webAppUrlTest);
        editor.apply();
    }

    public String getWelfareUrl() {
        // The default welfare URL applies whenever the key is missing, which includes after
        // setWelfareUrl is given empty input.
        return prefs.getString(PrefKeys.WELFARE_URL, ApiEndpoints.MiscWebUrls.getWelfareUrl());
    }

    public void setWelfareUrl(String welfareUrl) {
        if (TextUtils.isEmpty(welfareUrl)) {
            welfareUrl = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.WELFARE_URL, welfareUrl);
        editor.apply();
    }

    public boolean isShowPrivacyAndPermissionTips() {
        // Defaults to true until setShowPrivacyAndPermissionTips(false).
        return prefs.getBoolean(PrefKeys.SHOW_PRIVACY_AND_PERMISSION_TIPS, true);
    }

    public void setShowPrivacyAndPermissionTips(boolean showPrivacyAndPermissionTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.SHOW_PRIVACY_AND_PERMISSION_TIPS, showPrivacyAndPermissionTips);
        editor.apply();
    }

    public void setCouponDialogShowedData(long timeMillis) {
        String date = TimeUtils.formatTime(timeMillis, TimeUtils.FORMAT_DATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.COUPON_DIALOG_SHOWED_DATA, date);
        editor.apply();
    }

    public String getCouponDialogShowedData() {
        // Returns the date text written by setCouponDialogShowedData, or "" if never written.
        return prefs.getString(PrefKeys.COUPON_DIALOG_SHOWED_DATA, "");
    }

    public void setWeekMonthCardUrl(String weekMonthCardUrl) {
        if (TextUtils.isEmpty(weekMonthCardUrl)) {
            weekMonthCardUrl = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.WEEK_MONTH_CARD_URL, weekMonthCardUrl);
        editor.apply();
    }

    public String getWeekMonthCardUrl() {
        // Same double fallback as the VIP URLs: a missing or empty stored value returns the
        // game-card URL from ApiEndpoints.
        String weekMonthCard = ApiEndpoints.HelpWebUrls.getGameCardUrl();
        String url = prefs.getString(PrefKeys.WEEK_MONTH_CARD_URL, weekMonthCard);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return weekMonthCard;
    }

    public List<String> getSandboxAppSort() {
        // The sandbox order is read from SpUtils as a JSON string array; an empty or missing value
        // gives a new empty list.
        List<String> appSort = new ArrayList<>();
        String jsonStr = SpUtils.getString(PrefKeys.SANDBOX_APP_SORT);
        if (TextUtils.isEmpty(jsonStr)) {
            return appSort;
        }
        appSort = new Gson().fromJson(
                jsonStr, new TypeToken<List<String>>() {
                }.getType()
        );
        return appSort;
    }

    public void saveSandboxAppSort(List<String> appSort) {
        saveList(appSort, PrefKeys.SANDBOX_APP_SORT);
    }

    public List<BeanSandboxInit.BeanData> getSandboxAppRecord() {
        // The sandbox records are also stored in SpUtils through saveList. A missing or empty
        // value gives a new empty list.
        List<BeanSandboxInit.BeanData> beans = new ArrayList<>();
        String jsonStr = SpUtils.getString(PrefKeys.SANDBOX_APP_RECORD);
        if (TextUtils.isEmpty(jsonStr)) {
            return beans;
        }
        beans = new Gson().fromJson(
                jsonStr, new TypeToken<List<BeanSandboxInit.BeanData>>() {
                }.getType()
        );
        return beans;
    }

    public void saveSandboxAppRecord(List<BeanSandboxInit.BeanData> records) {
        saveList(records, PrefKeys.SANDBOX_APP_RECORD);
    }

    public String getSpareDomain() {
        return prefs.getString(PrefKeys.SPARE_DOMAIN, "");
    }

    public void setSpareDomain(String domain) {
        // An empty domain is ignored, so the last stored domain stays in place.
        if (TextUtils.isEmpty(domain)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.SPARE_DOMAIN, domain);
        editor.apply();
    }

    public String getQqMiniGamePlatformId() {
        // Both mini-game ids default to "", and their setters store the caller's text as is.
        return prefs.getString(PrefKeys.QQ_MINI_GAME_PLATFORM_ID, "");
    }

    public void setQqMiniGamePlatformId(String qqMiniGamePlatformId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.QQ_MINI_GAME_PLATFORM_ID, qqMiniGamePlatformId);
        editor.apply();
    }

    public String getQqMiniGameAppAmsId() {
        return prefs.getString(PrefKeys.QQ_MINI_GAME_APP_AMS_ID, "");
    }

    public void setQqMiniGameAppAmsId(String qqMiniGameAppAmsId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.QQ_MINI_GAME_APP_AMS_ID, qqMiniGameAppAmsId);
        editor.apply();
    }

    public boolean isSandboxExtUninstallNotTips() {
        // Defaults to false; the related time stamps below default to 0.
        return prefs.getBoolean(PrefKeys.IS_SANDBOX_EXT_UNINSTALL_NOT_TIPS, false);
    }

    public void setSandboxExtUninstallNotTips(boolean sandboxExtUninstallNotTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PrefKeys.IS_SANDBOX_EXT_UNINSTALL_NOT_TIPS, sandboxExtUninstallNotTips);
        editor.apply();
    }

    public long getVpnLogClearTime() {
        // Stores the caller's long as given; this returns 0 when nothing has been stored.
        return prefs.getLong(PrefKeys.VPN_LOG_CLEAR_TIME, 0);
    }

    public void setVpnLogClearTime(long vpnLogClearTime) {
        prefs.edit().putLong(PrefKeys.VPN_LOG_CLEAR_TIME, vpnLogClearTime).apply();
    }

    public long getSetPasswordNotTipsTime() {
        return prefs.getLong(PrefKeys.IS_SET_PASSWORD_NOT_TIPS_TIME, 0);
    }

    public void setSetPasswordNotTipsTime(long setPasswordNotTipsTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.IS_SET_PASSWORD_NOT_TIPS_TIME, setPasswordNotTipsTime);
        editor.apply();
    }

    public long getSandboxExtUninstallNotTipsTime() {
        return prefs.getLong(PrefKeys.SANDBOX_EXT_UNINSTALL_NOT_TIPS_TIME, 0);
    }

    public void setSandboxExtUninstallNotTipsTime(long sandboxExtUninstallNotTipsTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKeys.SANDBOX_EXT_UNINSTALL_NOT_TIPS_TIME, sandboxExtUninstallNotTipsTime);
        editor.apply();
    }

    public void setMediumDeviceId(String mediumDeviceId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.MEDIUM_DEVICE_ID, mediumDeviceId);
        editor.apply();
    }

    public String getMediumDeviceId() {
        // Defaults to ""; setMediumDeviceId stores the caller's text, and null removes it.
        return prefs.getString(PrefKeys.MEDIUM_DEVICE_ID, "");
    }

    /** Whether payments go by QR code (二维码) rather than by the pay apps; read by web pages. */
    public boolean getUseEwm() {
        // This class has no setter for USE_EWM, so it reads false unless putBoolean or another
        // writer sets it.
        return prefs.getBoolean(PrefKeys.USE_EWM, false);
    }

    public void saveNetIpInfo(TaobaoInfoBean taobaoInfoBean) {
        String ip = null;
        String ipInfo = null;
        // Both values stay null when the bean or its data is missing. Writing null then removes
        // both keys, and the getters return "".
        if (taobaoInfoBean != null && taobaoInfoBean.getData() != null) {
            TaobaoInfoBean.DataBean dataBean = taobaoInfoBean.getData();
            ip = dataBean.getIp();
            // Region and city are joined with no space, and the ISP follows after one space. For
            // example, region "A", city "B" and ISP "C" give "AB C". By Java string rules a null
            // field appears as "null".
            ipInfo = dataBean.getRegion() + dataBean.getCity() + " " + dataBean.getIsp();
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PrefKeys.LAST_NET_IP, ip);
        editor.putString(PrefKeys.LAST_NET_IP_INFO, ipInfo);
        editor.apply();
    }

    public String getLastNetIpInfo() {
        return prefs.getString(PrefKeys.LAST_NET_IP_INFO, "");
    }

    public String getLastNetIp() {
        return prefs.getString(PrefKeys.LAST_NET_IP, "");
    }

    public void putBoolean(String key, boolean boolVal) {
        // Generic write for any key. It shares the namespace with PrefKeys, so passing one of
        // those keys overwrites that setting.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, boolVal);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String decryptString(String encryptedString) {
        String key = "";
        try {
            // Any exception from CipherUtils is logged and swallowed, so a failure returns "", and
            // callers see no difference between a failed decrypt and an empty result.
            key = CipherUtils.decrypt(encryptedString, keyBytes, ivBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    public String decryptStringAlt(String encryptedString) {
        String key = "";
        try {
            // Same failure handling as decryptString, through CipherUtils' alternate routine.
            key = CipherUtils.decryptAlt(encryptedString, keyBytes, ivBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Storage key names used by all accessors. Changing a string here makes values already saved
     * under the old name unreachable. IS_TIP_POLISH_SALE_ACCOUNT is read and written by two method
     * pairs.
     */
    public static class PrefKeys {
        public static final String IMEI = "imei";
        public static final String CAPTCHA_IS_OPEN = "captcha_is_open";
        public static final String CAPTCHA_URL = "captcha_url";
        public static final String IS_FIRST_RUN = "is_first_run";
        public static final String IS_FIRST_GET_DEVICE_PERMISSION = "is_first_get_device_permission";
        public static final String IS_SHOW_CSJ_SPLASH_AD = "is_show_csj_splash_ad";
        public static final String HAS_SHOW_EXIT_DIALOG = "has_show_exit_dialog";
        public static final String UUID = "uuid";
        public static final String UUID_B = "uuid_b";
        public static final String OAID = "oaid";
        public static final String ANDROID_ID = "android_id";
        public static final String SERIAL = "serial";
        public static final String LAST_CITY_ID = "last_city_id";
        public static final String CHANNEL = "channel";
        public static final String LAST_CITY_NAME = "last_city_name";
        public static final String LAST_LAT = "last_lat";
        public static final String LAST_LOGIN_NAME = "last_login_name";
        public static final String LAST_LNG = "last_lng";
        public static final String LAST_LOGIN_UID = "last_login_uid";
        public static final String LAST_LOGIN_INTEGRAL = "last_login_integral";
        public static final String LAST_LOGIN_PHONE = "last_login_phone";
        public static final String LAST_LOGIN_PASSWORD = "last_login_passwurd";
        public static final String LAST_LOGIN_COOKIE = "last_login_cookie";
        public static final String LAST_LOGIN_GOLD = "last_login_gold";
        public static final String LAST_LOGIN_MACHINE_DAY_GOLD = "last_login_machine_day_gold";
        public static final String LAST_LOGIN_FLOW_INTEGRAL = "last_login_flow_integral";
        public static final String LAST_LOGIN_USER_DAY_GOLD = "last_login_user_day_gold";
        public static final String LAST_NET_IP_INFO = "last_net_ip_info";
        public static final String LAST_NET_IP = "last_net_ip";
        public static final String NOTIFICATION_ENABLE = "notification_enable";
        public static final String NOTIFICATION_DND_ENABLE = "notification_dnd_enable";
        public static final String SAVE_PASSWORD = "save_passwurd";
        public static final String CUSTOM_RECOMMEND = "custom_recommend";
        public static final String NOTIFICATION_DND_START = "notification_dnd_start";
        public static final String NOTIFICATION_DND_END = "notification_dnd_end";
        public static final String ONLY_WIFI_DOWNLOAD = "only_wifi_download";
        public static final String EMPTY_KEY_FLAG = "";
        public static final String SHOW_NEW_GUIDE = "show_new_guide";
        public static final String AUTO_INSTALL = "auto_install";
        public static final String SHOW_ASSIST_SPACE_NEW_GUIDE = "show_assist_space_new_guide";
        public static final String AUTO_PLAY_VIDEO = "auto_play_video";
        public static final String AUTO_DEL_APK = "auto_del_apk";
        public static final String PENDING_RESTART = "pending_restart";
        public static final String SVIP_TOP_COLOR = "svip_top_color";
        public static final String GOLD_GAMBLE_URL = "gold_gamble_url";
        public static final String PTB_CHARGE_URL = "ptb_charge_url";
        public static final String VIP_CHARGE_URL = "vip_charge_url";
        public static final String SVIP_BAR_COLOR = "svip_bar_color";
        public static final String WEEK_MONTH_CARD_TOP_COLOR = "week_month_card_top_color";
        public static final String WEEK_MONTH_CARD_BAR_COLOR = "week_month_card_bar_color";
        public static final String INVITE_MAX_PRIZE = "invite_max_prize";
        public static final String SHOW_TIME_ERR = "show_time_err";
        public static final String COMMENT_ORDER = "comment_order";
        public static final String FANLI_ICON = "fanli_icon";
        public static final String EMPTY_KEY_FLAG_ALT = "";
        public static final String GOLD_URL = "gold_url";
        public static final String WELFARE_URL = "welfare_url";
        public static final String EMPTY_KEY_VALUE = "";
        public static final String SVIP_RENEW_URL = "svip_renew_url";
        public static final String PRICE_INFO = "price_info";
        public static final String SHOW_DYNAMIC_FOLLOWED_GUIDE = "show_dynamic_followed_guide";
        public static final String SHOW_DYNAMIC_POST_GUIDE = "show_dynamic_post_guide";
        public static final String WEB_APP_IS = "web_app_is";
        public static final String GAME_GOLD_TURN_TABLE_SHOW_TIPS = "game_gold_turn_table_show_tips";
        public static final String SHOW_MAKE_GOLD = "show_make_gold";
        public static final String CHANNEL_AD_SHOW_TIME = "channel_ad_show_time";
        public static final String DAILY_MISSION_TIP = "daily_mission_tip";
        public static final String SHOW_PERMISSION_TIPS = "show_permission_tips";
        public static final String COUPON_DIALOG_SHOWED_DATA = "coupon_dialog_showed_data";
        public static final String SHOW_MAKE_TASK = "show_make_task";
        public static final String SHOW_PRIVACY_AND_PERMISSION_TIPS = "show_privacy_and_permission_tips";
        public static final String FIRST_JUMP_GAME_DETAIL = "first_jump_game_detail";
        public static final String SHOW_COUPON_GUIDE = "show_coupon_guide";
        public static final String SHOW_MAIN_YXK_GUIDE = "show_main_yxk_guide";
        public static final String SHOW_TRANS_FORM_ACTIVITY_GUIDE = "show_trans_form_activity_guide";
        public static final String USER_LOGIN_PHONE = "user_login_phone";
        public static final String MAIN_HOME_DATA = "main_home_data";
        public static final String EMPTY_KEY_ALT = "";
        public static final String GET_INSTALLED_APP_TIMES = "get_installed_app_times";
        public static final String PICK_UP_TIPS_EXIT = "pick_up_tips_exit";
        public static final String PICK_UP_TIPS = "pick_up_tips";
        public static final String PICK_UP_TIPS_CONTENT = "pick_up_tips_content";
        public static final String IS_VIRTUAL_PHONE = "is_virtual_phone";
        public static final String IS_SELECTED_STRATEGY = "is_selected_strategy";
        public static final String SELECTED_STRATEGY_LIST = "selected_strategy_list";
        public static final String IS_TIP_POLISH_SALE_ACCOUNT = "is_tip_polish_sale_account";
        public static final String SHOW_TRANS_FORM_MINE_GUIDE = "show_trans_form_mine_guide";
        public static final String MY_SELF_FUNCTION_LIST_VERSION = "my_self_function_list_version";
        public static final String TIP_POLISH_SALE_ACCOUNT_LAST_TIME = "tip_polish_sale_account_last_time";
        public static final String MY_SELF_FUNCTION_LIST = "my_self_function_list";
        public static final String MY_SELF_FUNCTION_LIST_CLEAR = "my_self_function_list_clear";
        public static final String TEST_MODE = "test_mode";
        public static final String CLOCK_IN_TIPS = "clock_in_tips";
        public static final String GAME_UPDATE_TIPS = "game_update_tips";
        public static final String SECOND_CLASSIFY_DATA = "second_classify_data";
        public static final String XIAO_HAO_COUPON_TIPS_EXIT = "xiao_hao_coupon_tips_exit";
        public static final String MONEY_SAVE_MONEY_DIALOG = "money_save_money_dialog";
        public static final String STATISTICS_NEW_USER = "statistics_new_user";
        public static final String IS_FIRST_ENTER_SECOND_CLASSIFY = "is_first_enter_second_classify";
        public static final String SANDBOX_APP_RECORD = "sandbox_app_record";
        public static final String INVITE_COMMAND = "invite_command";
        public static final String WEB_APP_URL = "web_app_url";
        public static final String SANDBOX_APP_SORT = "sandbox_app_sort";
        public static final String SPARE_DOMAIN = "spare_domain";
        public static final String IS_SANDBOX_EXT_UNINSTALL_NOT_TIPS = "is_sandbox_ext_uninstall_not_tips";
        public static final String QQ_MINI_GAME_PLATFORM_ID = "qq_mini_game_platform_id";
        public static final String LANGUAGE = "language";
        public static final String SANDBOX_EXT_UNINSTALL_NOT_TIPS_TIME = "sandbox_ext_uninstall_not_tips_time";
        public static final String IS_SET_PASSWORD_NOT_TIPS_TIME = "is_set_password_not_tips_time";
        public static final String MEDIUM_DEVICE_ID = "medium_device_id";
        public static final String APP_MANAGER_GET_INSTALLED_APP = "app_manager_get_installed_app";
        public static final String TODAY_COIN_UNCLAIMED_SHOW_TIME = "today_coin_unclaimed_show_time";
        public static final String QQ_MINI_GAME_APP_AMS_ID = "qq_mini_game_app_ams_id";
        public static final String TODAY_MONEY_SAVE_CARD_SHOW_TIME = "today_money_save_card_show_time";
        public static final String DEBUG_IS_KEFU = "debug_is_kefu";
        public static final String POP_AD_SHOW_TIME = "pop_ad_show_time";
        public static final String ASSIST_SPACE_DATA_MIGRATE_DONE = "assist_space_data_migrate_done";
        public static final String GAME_BOX_FIRST_INSTALL_TIME = "game_box_first_install_time";
        public static final String IS_HOME_TAB_AUTOMATIC_SLIDING = "is_home_tab_automatic_sliding";
        public static final String CLIPBOARD_CONTENT = "clipboard_content";
        public static final String MIUI_DOWNLOAD_TIP_TIME = "miui_download_tip_time";
        public static final String VPN_LOG_CLEAR_TIME = "vpn_log_clear_time";
        public static final String TAB_STYLE = "tab_style";
        public static final String APP_EXITED = "app_exited";
        public static final String EXIT_BY_BACK = "exit_by_back";
        public static final String IS_CLOUD_PLAY_CLOSE_NOT_TIPS = "is_cloud_play_close_not_tips";
        public static final String WEB_APP_URL_TEST = "web_app_url_test";
        public static final String TAB_TIP_SHOW_4 = "tab_tip_show_4";
        public static final String WEEK_MONTH_CARD_URL = "week_month_card_url";
        public static final String REBATE_ROLE_ID = "rebate_role_id";
        public static final String REBATE_SERVER = "rebate_server";
        public static final String QUICK_COMMON_REFRESH_TIME = "quick_common_refresh_time";
        public static final String SHOW_MISSION_GUIDE = "show_mission_guide";
        public static final String INDEX_TAB_GUIDE = "index_tab_guide";
        public static final String POST_COMMENT_QUICK_REPLAY = "post_comment_quick_replay";
        public static final String SHOW_MISSION_TIP_GUIDE = "show_mission_tip_guide";
        public static final String MAC_ADDRESS = "mac_address";
        public static final String FLAVOR = "flavor";
        public static final String ICON_OPEN_GIF = "icon_open_gif";
        public static final String SHOW_TIPS_AUTO_ROTATE_BITMAP = "show_tips_auto_rotate_bitmap";
        public static final String IS_HW_HAVE_LOGGED_IN = "is_hw_have_logged_in";
        public static final String LAST_REBATE_GAME = "last_rebate_game";
        public static final String H5_KEEP_SCREEN_ON = "h5_keep_screen_on";
        public static final String CHECK_GAME_UPDATE = "check_game_update";
        public static final String AUTO_ROTATE_BITMAP = "auto_rotate_bitmap";
        public static final String COMMENT_GUIDE = "comment_guide";
        public static final String GAME_UPGRADE_MILLIS = "game_upgrade_millis";
        public static final String REBATE_ROLE_NAME = "rebate_role_name";
        public static final String USE_EWM = "use_ewm";
    }
}
