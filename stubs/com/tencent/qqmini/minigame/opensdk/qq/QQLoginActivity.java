// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: the QQ login screen. It
// asks the open SDK to sign in; QQLoginCallback reports the answer and closes this screen.
package com.tencent.qqmini.minigame.opensdk.qq;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.tauth.Tencent;

import app.qqlogin.QQLoginCallback;

public class QQLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("QQ登录中…");
        setContentView(text);
        String appId = getIntent().getStringExtra("appId");
        Tencent.createInstance(appId, this).login(this, "all", new QQLoginCallback(this, appId));
    }
}
