package pay.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the payment SDKs (platform-coin and WeChat/Alipay payment; not available here):
 * no payment goes through, every order answers unpaid. Only a test's own call to setAnswer may
 * set another answer.
 */
public class PaySdk {
    private static final Set<String> paidOrders = new HashSet<>();
    private static boolean answerPaid;

    public static void setAnswer(boolean paid) {
        answerPaid = paid;
    }

    public static void pay(Activity activity, String orderId, String payWay) {
        if (answerPaid) paidOrders.add(orderId);
    }

    public static boolean isPaid(String orderId) {
        return paidOrders.contains(orderId);
    }
}
