package app.config.reload;

import ch.qos.logback.core.spi.ContextAwareBase;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import configmodel.ConfigElement;

import configspi.ConfigurationException;

import configutil.ConfigUtil;

import configstatus.ConfigTimeChecker;

import configcontext.ConfigContext;

import configspi.ConfigurationWatchList;

/**
 * Runnable that checks the configuration watch list and, when a watched file changed, resets and
 * reparses the context, notifying hooks around the attempt.
 */
public class ReconfigureOnChangeTask extends ContextAwareBase implements Runnable {
    public static final String DETECTED_CHANGE_MESSAGE = "Detected change in configuration files.";
    public static final String REREGISTER_FALLBACK_MESSAGE = "Re-registering previous fallback configuration once more as a fallback configuration point";
    public static final String FALLBACK_WARNING_MESSAGE = "Given previous errors, falling back to previously registered safe configuration.";

    /**
     * Created on the first addLifecycleHook call; while it is null, every fire method returns at
     * once.
     */
    public List<ReconfigureListener> hooks;
    public long bornTime = System.currentTimeMillis();

    public void addLifecycleHook(ReconfigureListener hook) {
        if (hooks == null) {
            hooks = new ArrayList<>();
        }
        hooks.add(hook);
    }


    /**
     * Restores the previous elements minus include tags. The old watch list is read before
     * resetContext and set back right after it.
     */
    public final void fallbackToSafeConfiguration(ConfigContext configContext, List<ConfigElement> previousElements, URL mainURL) {
        List<ConfigElement> previousConfigurationElements = filterIncludes(previousElements);
        ContextConfigurator ph = new ContextConfigurator();
        ph.setContext(context);
        ConfigurationWatchList oldWatchList = ConfigUtil.getConfigurationWatchList(context).getWatchList();

        // An empty filtered list, which is also what a null previousElements gives, only logs a
        // warning; the context is not reset.
        if (previousConfigurationElements != null && !previousConfigurationElements.isEmpty()) {
            addWarn(FALLBACK_WARNING_MESSAGE);
            try {
                configContext.resetContext();
                ConfigUtil.setConfigurationWatchList(context, oldWatchList);
                ph.registerPreviousConfiguration(previousConfigurationElements);
                addInfo(REREGISTER_FALLBACK_MESSAGE);
                // The safe configuration is registered from the unfiltered list, with include tags
                // still in it.
                ph.registerSafeConfiguration(previousElements);
                addInfo("after registerSafeConfiguration: " + previousElements);
            } catch (ConfigurationException e) {
                addError("Unexpected exception thrown by a configuration considered safe.", e);
            }
        } else {
            addWarn("No previous configuration to fall back on.");
        }
    }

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
     * Previous elements and the main URL are read before resetContext, because they are what the
     * fallback restores.
     */
    public final void reconfigureFromUrl(ConfigContext configContext, URL url) {
        ContextConfigurator ph = new ContextConfigurator();
        ph.setContext(context);

        ConfigTimeChecker timeChecker = new ConfigTimeChecker(context);
        List<ConfigElement> previousElements = ph.getCurrentElements();
        URL mainURL = ConfigUtil.getMainURL(context);
        // safe configuration to fall back on if the new configuration is brought down.
        configContext.resetContext();

        long time = System.currentTimeMillis();
        try {
            ph.parseUrl(url);
            // Falls back even after a successful parse when the time checker reports the start
            // time as within its window.
            if (timeChecker.isWithinTimeWindow(time)) {
                this.fallbackToSafeConfiguration(configContext, previousElements, mainURL);
            }
        } catch (ConfigurationException e) {
            this.fallbackToSafeConfiguration(configContext, previousElements, mainURL);
        }
    }

    /**
     * Previous configurations can have include nodes that redirect
     * to other files. Those include tags need to be filtered out of the previous
     * tags in the case of a reset/rollback.
     */
    public final List<ConfigElement> filterIncludes(List<ConfigElement> elements) {
        // Always returns a new list; null input gives an empty list. The tag match ignores case,
        // so "INCLUDE" is dropped too.
        List<ConfigElement> filtered = new ArrayList<ConfigElement>();

        if (elements == null) {
            return filtered;
        }

        for (ConfigElement element : elements) {
            if (!"include".equalsIgnoreCase(element.getTagName())) {
                filtered.add(element);
            }
        }

        return filtered;
    }

    @Override
    public void run() {
        this.fireWatchStart();

        ConfigurationWatchList watchList = ConfigUtil.getConfigurationWatchList(context);
        if (watchList == null) {
            addWarn("Empty ConfigurationWatchList in context");
            return;
        }
        List<File> watchedFiles = watchList.getFileList();
        if (watchedFiles == null || watchedFiles.isEmpty()) {
            addInfo("Empty watch file list. Disabling ");
            return;
        }

        // onWatchStart fires on every run, but the before and after hooks fire only once a change
        // is detected.
        if (!watchList.hasChanged()) {
            return;
        }

        this.fireBeforeReconfigure();
        URL mainURL = watchList.getMainUrl();
        addInfo(DETECTED_CHANGE_MESSAGE);
        addInfo("Will reset and reconfigure context named [" + context.getName() + "]");
        ConfigContext configContext = (ConfigContext) context;
        // Only a main URL ending in "xml" is reparsed. A "groovy" suffix only logs an error, and
        // other suffixes reconfigure nothing, yet onAfterReconfigure still fires.
        if (mainURL.toString().endsWith("xml")) {
            reconfigureFromUrl(configContext, mainURL);
        } else if (mainURL.toString().endsWith("groovy")) {
            addError("Groovy classes are not available on the class path. ABORTING INITIALIZATION.");
        }
        this.fireAfterReconfigure();
    }


    @Override
    public String toString() {
        return "ReconfigureOnChangeTask(born:" + bornTime + ")";
    }
}
