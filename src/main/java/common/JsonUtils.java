/*
 * Serialises any object to JSON with the app's shared Gson instance.
 */
package common;

import app.util.GsonUtils;

public class JsonUtils {

    public static String toJson(Object obj) {
        return GsonUtils.getGson().toJson(obj);
    }
}
