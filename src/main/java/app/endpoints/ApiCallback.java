/*
 * Abstract callback with two required outcomes and an optional points hook whose default shows a
 * short toast, which subclasses may override. getPointsStr is static so other code can format
 * points the same way.
 */
package app.endpoints;

import android.app.Activity;
import android.widget.Toast;

import com.a3733.gamebox.bean.BeanPoints;

import java.util.List;

/**
 * The answer of one GameApi call, on the main thread: onOk with the parsed bean for a success
 * code, onNg with the server's code and message for a failure (GameApi.CODE_NETWORK_ERROR /
 * CODE_PARSE_ERROR where no answer could be read).
 */
public abstract class ApiCallback<T> {

    public abstract void onOk(T bean);

    public abstract void onNg(int errCode, String errMsg);

    /** Called before onOk when the call earned points; shows them. */
    public void onPoints(Activity activity, List<BeanPoints> points) {
        Toast.makeText(activity, getPointsStr(points), Toast.LENGTH_SHORT).show();
    }

    /** The points as text, one "title +num" a line. */
    public static CharSequence getPointsStr(List<BeanPoints> points) {
        StringBuilder sb = new StringBuilder();
        // The newline goes only between entries, so an empty list gives empty text and one entry
        // gives no newline; titles A (5) and B (2) give "A +5\nB +2".
        for (BeanPoints p : points) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(p.getTitle()).append(" +").append(p.getNum());
        }
        return sb;
    }
}
