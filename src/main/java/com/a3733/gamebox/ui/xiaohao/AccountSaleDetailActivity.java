/*
 * Opens one traded account's detail screen by trade id, through the shared plain-page start.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;

import com.a3733.gamebox.ui.PlainPageActivity;

/** A traded game account's detail (小号交易详情) screen. */
public class AccountSaleDetailActivity extends PlainPageActivity {

    public static void startByTradeId(Activity activity, int tradeId) {
        // The id goes unchecked as text, so 42 becomes "trade_id=42" and zero or negatives pass
        // too.
        start(activity, AccountSaleDetailActivity.class, "trade_id=" + tradeId);
    }
}
