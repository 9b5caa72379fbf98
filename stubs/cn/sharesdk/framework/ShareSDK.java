package cn.sharesdk.framework;

import android.content.Context;

import com.a3733.gamebox.app.App;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Stand-in for ShareSDK's entry (see Platform): the platforms by name, on the app's context. */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        Context c = App.Companion.getInstance();
        switch (name) {
            case QQ.NAME:
                return new QQ(c);
            case QZone.NAME:
                return new QZone(c);
            case Wechat.NAME:
                return new Wechat(c);
            case WechatMoments.NAME:
                return new WechatMoments(c);
            case WechatFavorite.NAME:
                return new WechatFavorite(c);
            default:
                throw new IllegalArgumentException("no platform " + name);
        }
    }
}
