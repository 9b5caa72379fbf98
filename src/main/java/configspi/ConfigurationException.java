package configspi;

import ch.qos.logback.core.joran.spi.JoranException;

public class ConfigurationException extends JoranException {
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
