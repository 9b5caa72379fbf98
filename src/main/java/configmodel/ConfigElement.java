package configmodel;

import ch.qos.logback.core.joran.event.SaxEvent;

/**
 * One recorded element event of a parsed configuration file (a logback SaxEvent).
 */
public class ConfigElement {
    public final SaxEvent event;

    public ConfigElement(SaxEvent event) {
        this.event = event;
    }

    public String getTagName() {
        String name = event.getLocalName();
        return name == null || name.isEmpty() ? event.getQName() : name;
    }

    @Override
    public String toString() {
        return event.toString();
    }
}
