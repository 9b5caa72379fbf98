package configspi;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * The files a context was configured from (wraps logback's watch list, which the context keeps).
 */
public class ConfigurationWatchList {
    public final ch.qos.logback.core.joran.spi.ConfigurationWatchList delegate;

    public ConfigurationWatchList(ch.qos.logback.core.joran.spi.ConfigurationWatchList delegate) {
        this.delegate = delegate;
    }

    /** A copy, which keeps the last-modified times it holds now. */
    public ConfigurationWatchList getWatchList() {
        return new ConfigurationWatchList(delegate.buildClone());
    }

    public List<File> getFileList() {
        return delegate.getCopyOfFileWatchList();
    }

    public boolean hasChanged() {
        return delegate.changeDetected();
    }

    public URL getMainUrl() {
        return delegate.getMainURL();
    }
}
