// Stand-in for the QQ mini-game SDK (com.tencent.qqmini), which cannot be had here: one shared instance per
// proxy class.
package com.tencent.qqmini.sdk.core.proxy;

import java.util.HashMap;
import java.util.Map;

public class ProxyManager {
    private static final Map<Class<?>, Object> PROXIES = new HashMap<>();

    public static synchronized <T> T get(Class<T> cls) {
        Object proxy = PROXIES.get(cls);
        if (proxy == null) {
            try {
                proxy = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no proxy for " + cls, e);
            }
            PROXIES.put(cls, proxy);
        }
        return cls.cast(proxy);
    }
}
