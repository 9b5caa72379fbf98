package configcontext;

import ch.qos.logback.classic.LoggerContext;

/** A logging context whose configuration can be reloaded. */
public class ConfigContext extends LoggerContext {
    public void resetContext() {
        reset();
    }
}
