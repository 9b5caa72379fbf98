package configutil;

import java.net.URL;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.joran.util.ConfigurationWatchListUtil;
import configspi.ConfigurationWatchList;

public class ConfigUtil {
    /** The context's watch list, or null when it has none. */
    public static ConfigurationWatchList getConfigurationWatchList(Context context) {
        ch.qos.logback.core.joran.spi.ConfigurationWatchList list = ConfigurationWatchListUtil.getConfigurationWatchList(context);
        return list == null ? null : new ConfigurationWatchList(list);
    }

    public static void setConfigurationWatchList(Context context, ConfigurationWatchList watchList) {
        ConfigurationWatchListUtil.registerConfigurationWatchList(context, watchList.delegate);
    }

    public static URL getMainURL(Context context) {
        return ConfigurationWatchListUtil.getMainWatchURL(context);
    }
}
