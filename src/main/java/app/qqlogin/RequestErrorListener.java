package app.qqlogin;

import com.tencent.open.utils.HttpUtils;
import com.tencent.qqmini.minigame.opensdk.qq.QQLoginCheckListener;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import loginlistener.LoginResultListener;

import loginhandler.QQLoginResultHandler;

import org.json.JSONException;

// Every request failure reports an empty result to the captured listener.
public abstract class RequestErrorListener  implements IRequestListener {
    /**
     * Every handler casts this to QQLoginCheckListener, so every subclass must be that type
     * or the cast throws. The exception argument is ignored, so callers cannot tell failure kinds
     * apart.
     */
    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        // A null resultListener drops the failure without any report. A non-null one must be a
        // QQLoginResultHandler, or the next cast throws.
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }

    @Override
    public void onIOException(IOException e) {
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }

    @Override
    public void onJSONException(JSONException e) {
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }

    @Override
    public void onMalformedURLException(MalformedURLException e) {
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }

    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }

    /**
     * Catch-all for exceptions not covered above; it reports the same null result.
     */
    @Override
    public void onUnknowException(Exception exc) {
        LoginResultListener callback = ((QQLoginCheckListener) this).resultListener;
        if (callback != null) {
            ((QQLoginResultHandler) callback).onResult(null);
        }
    }
}
