package app.config.reload;

import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.Context;
import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.spi.ContextAwareBase;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import configmodel.ConfigElement;
import configspi.ConfigurationException;

/**
 * Parses a configuration into its context (logback's JoranConfigurator). A file that parses
 * without errors becomes the context's safe configuration.
 */
public class ContextConfigurator extends ContextAwareBase {
    private final JoranConfigurator configurator = new JoranConfigurator();

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        configurator.setContext(context);
    }

    /** The elements of the last safe configuration, or null when there is none. */
    public List<ConfigElement> getCurrentElements() {
        List<SaxEvent> events = configurator.recallSafeConfiguration();
        if (events == null) {
            return null;
        }
        List<ConfigElement> elements = new ArrayList<>();
        for (SaxEvent event : events) {
            elements.add(new ConfigElement(event));
        }
        return elements;
    }

    public void parseUrl(URL url) throws ConfigurationException {
        try {
            configurator.doConfigure(url);
        } catch (JoranException e) {
            throw new ConfigurationException("Failed to configure from " + url, e);
        }
    }

    public void registerPreviousConfiguration(List<ConfigElement> elements) throws ConfigurationException {
        try {
            configurator.doConfigure(events(elements));
        } catch (JoranException e) {
            throw new ConfigurationException("Failed to replay the previous configuration", e);
        }
    }

    public void registerSafeConfiguration(List<ConfigElement> elements) {
        configurator.registerSafeConfiguration(events(elements));
    }

    private static List<SaxEvent> events(List<ConfigElement> elements) {
        List<SaxEvent> events = new ArrayList<>();
        for (ConfigElement element : elements) {
            events.add(element.event);
        }
        return events;
    }
}
