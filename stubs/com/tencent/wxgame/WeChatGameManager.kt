package com.tencent.wxgame

import android.app.Activity
import android.widget.Toast
import com.a3733.gamebox.bean.BeanGame

/**
 * Stand-in for the WeChat mini-game launcher (WeChat's open SDK, not available here): WeChat is
 * never installed, so a WeChat mini game cannot start and the user is told so.
 */
object WeChatGameManager {
    fun startWxGame(activity: Activity, game: BeanGame?) {
        Toast.makeText(activity, "未安装微信，无法启动微信小游戏", Toast.LENGTH_SHORT).show()
    }
}
