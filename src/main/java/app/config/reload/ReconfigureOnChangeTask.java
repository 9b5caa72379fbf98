/*
 * Runs as a periodic check of the logback context's configuration watch list, and when a watched
 * file has changed it resets the LoggerContext and reapplies the main XML configuration. If that
 * configuration throws a JoranException or logs XML parsing errors, the last recorded safe
 * configuration is replayed instead, with include events removed. Listeners added through
 * addLifecycleHook are told of each run: watch start always, then before and after reconfiguration
 * only when a change was detected. The watch list and status messages live on the shared context
 * inherited from ContextAwareBase.
 */
package app.config.reload;

import ch.qos.logback.core.spi.ContextAwareBase;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.joran.event.SaxEvent;

import ch.qos.logback.core.joran.spi.JoranException;

import ch.qos.logback.core.joran.util.ConfigurationWatchListUtil;

import ch.qos.logback.core.status.StatusUtil;

import ch.qos.logback.classic.LoggerContext;

import ch.qos.logback.classic.joran.JoranConfigurator;

import ch.qos.logback.core.joran.spi.ConfigurationWatchList;

public class ReconfigureOnChangeTask extends ContextAwareBase implements Runnable {
    public static final String DETECTED_CHANGE_MESSAGE = "Detected change in configuration files.";
    public static final String REREGISTER_FALLBACK_MESSAGE = "Re-registering previous fallback configuration once more as a fallback configuration point";
    public static final String FALLBACK_WARNING_MESSAGE = "Given previous errors, falling back to previously registered safe configuration.";

    /**
     * Stays null until the first addLifecycleHook call; each fire method returns early while it is
     * null.
     */
    public List<ReconfigureListener> hooks;
    /**
     * Creation time in epoch milliseconds; only toString reads it.
     */
    public long bornTime = System.currentTimeMillis();

    public void addLifecycleHook(ReconfigureListener hook) {
        if (hooks == null) {
            hooks = new ArrayList<>();
        }
        hooks.add(hook);
    }


    /**
     * Replays the previous events with includes stripped, but registers the unfiltered list as the
     * new safe configuration, so a later rollback filters it again. The watch list is cloned
     * before the reset and registered again after it, so the same files stay watched after the
     * rollback.
     */
    public final void fallbackToSafeConfiguration(LoggerContext configContext, List<SaxEvent> previousElements, URL mainURL) {
        List<SaxEvent> previousConfigurationElements = filterIncludes(previousElements);
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);
        ConfigurationWatchList oldWatchList = ConfigurationWatchListUtil.getConfigurationWatchList(context).buildClone();

        // filterIncludes never returns null, so this branch turns on emptiness: a previous
        // configuration made only of include events filters to an empty list and ends here with a
        // warning and no reset.
        if (previousConfigurationElements != null && !previousConfigurationElements.isEmpty()) {
            addWarn(FALLBACK_WARNING_MESSAGE);
            try {
                configContext.reset();
                ConfigurationWatchListUtil.registerConfigurationWatchList(context, oldWatchList);
                configurator.doConfigure(previousConfigurationElements);
                addInfo(REREGISTER_FALLBACK_MESSAGE);
                configurator.registerSafeConfiguration(previousElements);
                addInfo("after registerSafeConfiguration: " + previousElements);
            } catch (JoranException e) {
                addError("Unexpected exception thrown by a configuration considered safe.", e);
            }
        } else {
            addWarn("No previous configuration to fall back on.");
        }
    }

    /**
     * Hooks run in registration order; an exception from one skips the rest and reaches the
     * caller.
     */
    public final void fireBeforeReconfigure() {
        if (hooks == null) {
            return;
        }
        for (ReconfigureListener hook : hooks) {
            hook.onBeforeReconfigure();
        }
    }

    public final void fireWatchStart() {
        if (hooks == null) {
            return;
        }
        for (ReconfigureListener hook : hooks) {
            hook.onWatchStart();
        }
    }

    public final void fireAfterReconfigure() {
        if (hooks == null) {
            return;
        }
        for (ReconfigureListener hook : hooks) {
            hook.onAfterReconfigure();
        }
    }

    /**
     * The safe configuration and main URL are read before the reset so a failed new configuration
     * can be rolled back to them.
     */
    public final void reconfigureFromUrl(LoggerContext configContext, URL url) {
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);

        StatusUtil statusUtil = new StatusUtil(context);
        List<SaxEvent> previousElements = configurator.recallSafeConfiguration();
        URL mainURL = ConfigurationWatchListUtil.getMainWatchURL(context);
        // safe configuration to fall back on if the new configuration is brought down.
        configContext.reset();

        // Taken after the reset, so hasXMLParsingErrors counts only statuses logged by this
        // doConfigure call.
        long time = System.currentTimeMillis();
        try {
            configurator.doConfigure(url);
            // Falls back even after a parse that threw nothing when XML parsing errors were
            // reported since the start time.
            if (statusUtil.hasXMLParsingErrors(time)) {
                this.fallbackToSafeConfiguration(configContext, previousElements, mainURL);
            }
        } catch (JoranException e) {
            // A thrown exception uses the same fallback path as reported parsing errors, with the
            // elements recalled before the reset.
            this.fallbackToSafeConfiguration(configContext, previousElements, mainURL);
        }
    }

    /**
     * Previous configurations can have include nodes that redirect
     * to other files. Those include tags need to be filtered out of the previous
     * tags in the case of a reset/rollback.
     */
    public final List<SaxEvent> filterIncludes(List<SaxEvent> elements) {
        // A null input yields an empty list; order is kept and the match ignores case, so
        // "INCLUDE" is dropped as well as "include".
        List<SaxEvent> filtered = new ArrayList<SaxEvent>();

        if (elements == null) {
            return filtered;
        }

        for (SaxEvent element : elements) {
            if (!"include".equalsIgnoreCase(element.getLocalName())) {
                filtered.add(element);
            }
        }

        return filtered;
    }

    @Override
    public void run() {
        // Fires before any check, so watch-start hooks run even when the watch list is missing or
        // nothing changed.
        this.fireWatchStart();

        ConfigurationWatchList watchList = ConfigurationWatchListUtil.getConfigurationWatchList(context);
        if (watchList == null) {
            addWarn("Empty ConfigurationWatchList in context");
            return;
        }
        List<File> watchedFiles = watchList.getCopyOfFileWatchList();
        // Returns without firing the before or after hooks.
        if (watchedFiles == null || watchedFiles.isEmpty()) {
            addInfo("Empty watch file list. Disabling ");
            return;
        }

        if (!watchList.changeDetected()) {
            return;
        }

        this.fireBeforeReconfigure();
        URL mainURL = watchList.getMainURL();
        addInfo(DETECTED_CHANGE_MESSAGE);
        addInfo("Will reset and reconfigure context named [" + context.getName() + "]");
        // The cast throws ClassCastException if the context is not a LoggerContext.
        LoggerContext configContext = (LoggerContext) context;
        // Chosen by URL suffix: ".../logback.xml" is reconfigured, ".groovy" only logs an error,
        // and any other suffix does nothing.
        if (mainURL.toString().endsWith("xml")) {
            reconfigureFromUrl(configContext, mainURL);
        } else if (mainURL.toString().endsWith("groovy")) {
            addError("Groovy classes are not available on the class path. ABORTING INITIALIZATION.");
        }
        // Fires whichever branch ran, including the groovy error and unmatched suffixes.
        this.fireAfterReconfigure();
    }


    @Override
    public String toString() {
        return "ReconfigureOnChangeTask(born:" + bornTime + ")";
    }
}
