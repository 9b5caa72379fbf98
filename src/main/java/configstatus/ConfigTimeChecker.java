package configstatus;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.status.StatusUtil;

public class ConfigTimeChecker extends StatusUtil {
    public ConfigTimeChecker(Context context) {
        super(context);
    }

    /** True when XML parsing errors were reported at or after the given time. */
    public boolean isWithinTimeWindow(long time) {
        return hasXMLParsingErrors(time);
    }
}
