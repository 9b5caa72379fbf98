/*
 * Singleton client for the server's API. Every public request method only picks an ApiEndpoints
 * path, a bean class and form fields, then hands them to post. post builds a form request,
 * enqueues it on OkHttp's threads and passes the outcome to deliver, which runs the callback on
 * the main thread. All calls share one OkHttpClient and one main-thread Handler, so connections
 * are pooled and no call blocks its caller. Methods that pass a null callback are fire-and-forget:
 * the response is read and parsed, but nothing is delivered.
 */
package app.endpoints;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BuyGameInfo;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameInfo;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanToolbox;
import com.a3733.gamebox.bean.JBeanUpdate;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.UpHomeSelectIndex;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.UserSession;
import app.util.GsonUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's client of the game-box server. Each call posts a form to ServerConfig's API base plus
 * its ApiEndpoints path and answers through an ApiCallback (see post()).
 */
public class GameApi {

    /** onNg code when no answer came (no connection, time-out, HTTP error). */
    public static final int CODE_NETWORK_ERROR = -1;
    /** onNg code when the answer was not the expected JSON. */
    public static final int CODE_PARSE_ERROR = -2;

    /**
     * Built eagerly when the class loads; getInstance, get and getService all return this same
     * object.
     */
    private static final GameApi INSTANCE = new GameApi();

    /**
     * One client for every call, so its connection pool and dispatcher are shared; each call gets
     * 10 s to connect and 20 s to read.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * Callbacks are posted through this handler, so onOk, onNg and onPoints always run on the UI
     * thread, whichever OkHttp thread finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static GameApi getInstance() {
        return INSTANCE;
    }

    public static GameApi get() {
        return INSTANCE;
    }

    public static GameApi getService() {
        return INSTANCE;
    }

    // ==================== 账号/用户 ====================

    public void login(String username, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        // Username and password go as plain form fields, and any token already stored is sent as
        // well, since post adds it to every request.
        post(activity, ApiEndpoints.loginPath, JBeanUser.class, callback, "username", username, "password", password);
    }

    public void getUserInfo(boolean refresh, Activity activity, ApiCallback<JBeanUser> callback) {
        // The boolean is sent as 1 or 0; String.valueOf on the boolean itself would send "true" or
        // "false".
        post(activity, ApiEndpoints.infoPath, JBeanUser.class, callback, "refresh", refresh ? 1 : 0);
    }

    /** Tells the server that the user opened the app logged in. */
    public void submitUserLogin(Activity activity, ApiCallback<JBeanBase> callback) {
        // Sends no fields of its own; only the token that post adds, if any, identifies the user.
        post(activity, ApiEndpoints.submitUserInfoPath, JBeanBase.class, callback);
    }

    /** Binds a mobile number to the logged-in account; answers the updated user. */
    public void bindPhone(String mobile, Activity activity, ApiCallback<JBeanUser> callback) {
        // A null mobile leaves the field out entirely, since post skips null values.
        post(activity, ApiEndpoints.bindPhonePath, JBeanUser.class, callback, "mobile", mobile);
    }

    public void checkUserRegression(Activity activity, ApiCallback<JBeanUserRegression> callback) {
        // Sends no fields; only the token added by post identifies the user.
        post(activity, ApiEndpoints.isRegressionV1Path, JBeanUserRegression.class, callback);
    }

    public void getUserRegression(Activity activity, ApiCallback<JBeanUserRegression> callback) {
        // Sends the same request as checkUserRegression under another name.
        checkUserRegression(activity, callback);
    }

    public void getReadPointStatus(Activity activity, ApiCallback<JBeanReadPointStatus> callback) {
        // With no login, the form goes out empty, because the token is the only field.
        post(activity, ApiEndpoints.commentReadStatusPath, JBeanReadPointStatus.class, callback);
    }

    /** Logs in with a login token that a web page hands over. */
    public void loginByToken(String loginToken, Activity activity, ApiCallback<JBeanUser> callback) {
        // login_token is sent next to any stored token, since post appends the stored one whenever
        // it is non-empty.
        post(activity, ApiEndpoints.tokenLoginPath, JBeanUser.class, callback, "login_token", loginToken);
    }

    // ==================== 分享/返利/更新 ====================

    public void requestShareInfo(Activity activity, String gameId, String from, ApiCallback<JBeanShareInfo> callback) {
        // A null gameId or from leaves that field out rather than sending "null".
        post(activity, ApiEndpoints.shareInfoPath, JBeanShareInfo.class, callback, "game_id", gameId, "from", from);
    }

    /** Tells the server a share went out (the share's origin: from). */
    public void reportShareSuccess(Activity activity, String from) {
        // With a null callback the answer is parsed but deliver drops it, so failures are silent.
        post(activity, ApiEndpoints.shareSuccessPath, JBeanBase.class, null, "from", from);
    }

    /** Tells the server the rebate (fanli) centre was entered (type: where from). */
    public void reportFanliEntry(Activity activity, String type) {
        // Fire-and-forget like reportShareSuccess; because there is no callback, the Activity is
        // never used for points.
        post(activity, ApiEndpoints.rebateEntryPath, JBeanBase.class, null, "type", type);
    }

    public void checkUpdate(Activity activity, int versionCode, ApiCallback<JBeanUpdate> callback) {
        // versionCode goes as decimal text, so 125 is sent as "125".
        post(activity, ApiEndpoints.updateCheckPath, JBeanUpdate.class, callback, "version_code", versionCode);
    }

    // ==================== 首页 ====================

    public void getIndexExtra(Context context, ApiCallback<JBeanIndexExtra> callback) {
        // Takes a Context rather than an Activity; points are shown only when that Context is an
        // Activity (see deliver).
        post(context, ApiEndpoints.indexExtraPath, JBeanIndexExtra.class, callback);
    }

    /** The home index rows of one type (the home tab's page). */
    public void getUpHomeIndex(String type, Context context, ApiCallback<UpHomeSelectIndex> callback) {
        // type selects the page, and a null type sends no type field.
        post(context, ApiEndpoints.cwbIndexPath, UpHomeSelectIndex.class, callback, "type", type);
    }

    // ==================== 游戏列表 (pages from 1) ====================

    public void getUpRankList(int page, Context context, ApiCallback<JBeanGameList> callback) {
        // The rank, library and welfare lists share one shape, a page number in and a
        // JBeanGameList out, and differ only in path.
        post(context, ApiEndpoints.tabUpRankingPath, JBeanGameList.class, callback, "page", page);
    }

    public void getGameLibrary(int page, Context context, ApiCallback<JBeanGameList> callback) {
        post(context, ApiEndpoints.gameLibraryPath, JBeanGameList.class, callback, "page", page);
    }

    /** The welfare centre's 0-yuan games. */
    public void getWelfareCenterGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        post(context, ApiEndpoints.welfareCenterPath, JBeanGameList.class, callback, "page", page);
    }

    /** The game of the id. */
    public void getGameInfo(String gameId, Activity activity, ApiCallback<JBeanGameInfo> callback) {
        // A null gameId sends no game_id field at all.
        post(activity, ApiEndpoints.mainGameInfoPath, JBeanGameInfo.class, callback, "game_id", gameId);
    }

    // ==================== 首充券 ====================

    public void getFirstCoupon(Activity activity, ApiCallback<JBeanFirstCoupon> callback) {
        // Sends nothing beyond the token; as with every call, the answer's code decides between
        // onOk and onNg.
        post(activity, ApiEndpoints.getFirstCouponAjaxPath, JBeanFirstCoupon.class, callback);
    }

    public void getCouponFirstReceive(Activity activity, ApiCallback<JBeanCouponFisrtReceive> callback) {
        post(activity, ApiEndpoints.isReceiveFirstPath, JBeanCouponFisrtReceive.class, callback);
    }

    // ==================== 游戏下载 ====================

    /** Whether the game may be downloaded now (code 1). */
    public void checkGame(String gameId, Activity activity, ApiCallback<JBeanBase> callback) {
        // Success means a code above 0 in deliver, so 1 reaches onOk, while 0 or below reaches
        // onNg with the server's msg.
        post(activity, ApiEndpoints.checkDownPath, JBeanBase.class, callback, "game_id", gameId);
    }

    /** Reserves (type 1) or un-reserves (-1) a game not released yet. */
    public void subscribeGame(String gameId, int type, Activity activity, ApiCallback<JBeanGameSubscribe> callback) {
        // type is sent as text, so 1 becomes "1" and -1 becomes "-1".
        post(activity, ApiEndpoints.gameSubscribePath, JBeanGameSubscribe.class, callback, "game_id", gameId, "type", type);
    }

    /** Counts a started download; from "1" a list, "2" a game's detail page. */
    public void addDownload(String gameId, String label, String from) {
        // Passes a null context and callback, so it needs no Activity and its answer is discarded;
        // a null label or from leaves that field out.
        post(null, ApiEndpoints.downloadAddedPath, JBeanBase.class, null, "game_id", gameId, "label", label, "from", from);
    }

    public void loadBuyGameInfo(Activity activity, String gameId, ApiCallback<BuyGameInfo> callback) {
        // The parameter order differs from most methods here: activity comes before gameId.
        post(activity, ApiEndpoints.buyGameInfoPath, BuyGameInfo.class, callback, "game_id", gameId);
    }

    // ==================== 专题 ====================

    public void getZhuantiIndex(int page, Activity activity, ApiCallback<JBeanZhuantiIndex> callback) {
        post(activity, ApiEndpoints.subjectIndexPath, JBeanZhuantiIndex.class, callback, "page", page);
    }

    public void getZhuantiContent(String id, int page, Activity activity, ApiCallback<JBeanZhuantiContent> callback) {
        // A null id drops the id field, but page is always sent because it is a primitive.
        post(activity, ApiEndpoints.subjectItemsPath, JBeanZhuantiContent.class, callback, "id", id, "page", page);
    }

    // ==================== 签到/礼包/代金券 ====================

    /** Checks the user in for today; answers the days in a row and the reward cells. */
    public void getClockIn(Activity activity, ApiCallback<JBeanClockIn> callback) {
        // Sends no fields; the check-in counts for whichever user the stored token names.
        post(activity, ApiEndpoints.clockInPath, JBeanClockIn.class, callback);
    }

    /** Claims the reward of the check-in cell for id days in a row (the gold comes as points). */
    public void requestClockInGold(Activity activity, int id, ApiCallback<JBeanClockInHelpOrGold> callback) {
        // When the answer carries points and the Activity is given, onPoints runs before onOk.
        post(activity, ApiEndpoints.getGoldBoxPath, JBeanClockInHelpOrGold.class, callback, "id", id);
    }

    /** The user's sub-accounts that can take the gift card. */
    public void getCardInfo(Activity activity, String cardId, ApiCallback<JBeanXiaoHaoChooseAccount> callback) {
        post(activity, ApiEndpoints.myListByCardPath, JBeanXiaoHaoChooseAccount.class, callback, "card_id", cardId);
    }

    public void giftCard(String cardId, String xhId, Activity activity, ApiCallback<JBeanGetCardNumber> callback) {
        // Delegates with autoXh 0, so the given xhId is used rather than the first sub-account.
        getCardNumber(cardId, xhId, activity, 0, callback);
    }

    /** Claims a code of the gift card for the sub-account; with autoXh 1 and no sub-account, for the first one. */
    public void getCardNumber(String cardId, String xhId, Activity activity, int autoXh, ApiCallback<JBeanGetCardNumber> callback) {
        // A null xhId is left out of the form, and auto_xh is always sent as "0" or "1" text.
        post(activity, ApiEndpoints.cardGetPath, JBeanGetCardNumber.class, callback, "card_id", cardId, "xh_id", xhId, "auto_xh", autoXh);
    }

    /** The user's sub-accounts that can take the game's coupon (with autoXh 1 only the first). */
    public void takeCoupon(Activity activity, String gameId, int autoXh, ApiCallback<JBeanXiaoHaoChooseAccount> callback) {
        post(activity, ApiEndpoints.takeByGameIdPath, JBeanXiaoHaoChooseAccount.class, callback, "game_id", gameId, "auto_xh", autoXh);
    }

    public void takeCouponAccount(Activity activity, String couponId, String xhId, ApiCallback<JBeanBase> callback) {
        // A null id is simply left out of the form rather than failing here.
        post(activity, ApiEndpoints.takePath, JBeanBase.class, callback, "coupon_id", couponId, "xh_id", xhId);
    }

    /** The user's sub-accounts of the game. */
    public void getXhListByGame(Activity activity, String gameId, ApiCallback<JBeanXiaoHaoChooseAccount> callback) {
        post(activity, ApiEndpoints.myListByGameIdPath, JBeanXiaoHaoChooseAccount.class, callback, "game_id", gameId);
    }

    // ==================== 工具箱/分类 ====================

    public void getToolBox(Activity activity, ApiCallback<JBeanToolbox> callback) {
        // Sends nothing beyond the token.
        post(activity, ApiEndpoints.toolBoxPath, JBeanToolbox.class, callback);
    }

    /** The category groups; a category is enabled when games of the class have it. */
    public void getAllCate(String classId, Activity activity, ApiCallback<BeanClassifyCateAll> callback) {
        post(activity, ApiEndpoints.allCatePath, BeanClassifyCateAll.class, callback, "class_id", classId);
    }

    /** The games of the class having the category (all of the class for an empty cateId). */
    public void getCateGame(String classId, String cateId, Activity activity, ApiCallback<JBeanGameList> callback) {
        // An empty cateId is still sent as an empty field, whereas a null one is left out.
        post(activity, ApiEndpoints.cateGamePath, JBeanGameList.class, callback, "class_id", classId, "cate_id", cateId);
    }

    // ==================== request ====================

    /**
     * Posts keyValues (key, value, key, value...; null values left out) and, when logged in, the
     * user's token as a form to the API base + path; parses the answer into type and calls back
     * on the main thread: points (when an Activity is given) and onOk for a code above 0, else
     * onNg(code, msg). callback may be null.
     */
    public <T extends JBeanBase> void post(Context context, String path, Class<T> type,
                                           ApiCallback<T> callback, Object... keyValues) {
        // Pairs are read two at a time, and a trailing key with no value is ignored, so ("a", 1,
        // "b") sends only a=1.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Null values are skipped rather than sent as "null"; keys and non-null values are
            // turned into text with String.valueOf.
            if (keyValues[i + 1] != null) {
                form.add(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
            }
        }
        // The stored token is appended last on every call, so a caller that also passes a "token"
        // pair sends two token fields.
        String token = UserSession.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            form.add("token", token);
        }
        // Drops one leading '/' because the base always ends in '/', so "/user/info" and
        // "user/info" give the same URL with a single slash.
        String url = ServerConfig.getInstance().getApiBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
        Request request = new Request.Builder().url(url).post(form.build()).build();
        // enqueue returns at once; the request and both methods below run on OkHttp's dispatcher
        // threads, not on the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(context, callback, null, CODE_NETWORK_ERROR, "网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and its body on every path, including the
                // early return.
                try (Response r = response) {
                    // Any status outside 200–299 becomes CODE_NETWORK_ERROR, with the status
                    // number in the message, before the body is read.
                    if (!r.isSuccessful()) {
                        deliver(context, callback, null, CODE_NETWORK_ERROR, "服务器错误 " + r.code());
                        return;
                    }
                    // string() reads the whole body into memory and may throw IOException, which
                    // is handled below as a network failure.
                    String json = r.body().string();
                    // CODE_PARSE_ERROR is passed for the case where Gson returns null, as it does
                    // for an empty body; deliver then calls onNg with that code.
                    deliver(context, callback, GsonUtils.getGson().fromJson(json, type), CODE_PARSE_ERROR, "数据解析失败");
                } catch (IOException e) {
                    // Reuses the failure path, so a body that breaks off mid-read is reported like
                    // a dropped connection.
                    onFailure(call, e);
                } catch (Exception e) {
                    // Anything else, such as a Gson syntax exception or a null body, becomes
                    // CODE_PARSE_ERROR.
                    deliver(context, callback, null, CODE_PARSE_ERROR, "数据解析失败");
                }
            }
        });
    }

    /**
     * Decides the outcome on the main thread. No bean means the given code and message. A bean
     * with a code above 0 is a success. Otherwise the bean's own code and message go to onNg.
     */
    private <T extends JBeanBase> void deliver(Context context, ApiCallback<T> callback, T bean, int code, String msg) {
        // A null callback ends here, so fire-and-forget calls never post to the main thread.
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (bean == null) {
                callback.onNg(code, msg);
            } else if (bean.getCode() > 0) {
                List<BeanPoints> points = bean.getPoints();
                // The toast needs an Activity; with a plain Context or null, points are skipped
                // but onOk still runs.
                if (points != null && !points.isEmpty() && context instanceof Activity) {
                    callback.onPoints((Activity) context, points);
                }
                callback.onOk(bean);
            } else {
                // A missing msg is passed as "", so a parsed {code:0} gives onNg(0, "") and never
                // a null message.
                callback.onNg(bean.getCode(), bean.getMsg() == null ? "" : bean.getMsg());
            }
        });
    }
}
