/*
 * Tests ReconfigureOnChangeTask against a logback LoggerContext across runs. setUp configures a
 * fresh context from a temporary logback.xml, which makes that file the watched configuration,
 * then attaches a task whose hooks log their names into events. write moves the modification time
 * 5 s past its previous value, so every rewrite counts as a change even within coarse file-time
 * resolution.
 */
package app.config.reload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.qos.logback.core.status.Status;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.ConfigurationWatchList;
import ch.qos.logback.core.joran.util.ConfigurationWatchListUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReconfigureOnChangeTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();
    private LoggerContext context;
    private ReconfigureOnChangeTask task;
    private File file;

    @Before
    public void setUp() throws Exception {
        context = new LoggerContext();
        file = tmp.newFile("logback.xml");
        // Sets context property a to 1, the value a failed reload must keep.
        write("<configuration><property scope=\"context\" name=\"a\" value=\"1\"/></configuration>");
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);
        configurator.doConfigure(file.toURI().toURL());
        task = new ReconfigureOnChangeTask();
        task.setContext(context);
        task.addLifecycleHook(new ReconfigureListener() {
            @Override public void onWatchStart() { events.add("watch"); }
            @Override public void onBeforeReconfigure() { events.add("before"); }
            @Override public void onAfterReconfigure() { events.add("after"); }
        });
    }

    private void write(String xml) throws Exception {
        long before = file.lastModified();
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        file.setLastModified(before + 5000);
    }

    private boolean statusHas(String message) {
        // Status messages are free text, so a match is by substring over a copy of the list.
        for (Status s : context.getStatusManager().getCopyOfStatusList()) {
            if (s.getMessage().contains(message)) return true;
        }
        return false;
    }

    @Test
    public void runWithoutChangeOnlyWatches() {
        // Nothing changed since setUp, so only onWatchStart fires and a stays 1.
        task.run();
        assertEquals(List.of("watch"), events);
        assertEquals("1", context.getProperty("a"));

        // An empty watch list leaves nothing to check; the next run still reports watch, then logs
        // that it disables itself.
        ConfigurationWatchListUtil.registerConfigurationWatchList(context, new ConfigurationWatchList());
        task.run();
        assertEquals(List.of("watch", "watch"), events);
        assertTrue(statusHas("Empty watch file list. Disabling"));
    }

    @Test
    public void changedFileReconfiguresContext() throws Exception {
        write("<configuration><property scope=\"context\" name=\"a\" value=\"2\"/></configuration>");
        task.run();
        assertEquals(List.of("watch", "before", "after"), events);
        assertEquals("2", context.getProperty("a"));
        assertTrue(statusHas(ReconfigureOnChangeTask.DETECTED_CHANGE_MESSAGE));

        task.run(); // the new file is now the watched state
        assertEquals(List.of("watch", "before", "after", "watch"), events);
    }

    @Test
    public void brokenFileFallsBackToSafeConfiguration() throws Exception {
        // No closing tag, so the XML is malformed.
        write("<configuration><property scope=\"context\" name=\"a\" value=\"3\"/>");
        task.run();
        // The before and after hooks still fire, while the context returns to the last good
        // configuration and a stays 1.
        assertEquals(List.of("watch", "before", "after"), events);
        assertTrue(statusHas(ReconfigureOnChangeTask.FALLBACK_WARNING_MESSAGE));
        assertTrue(statusHas(ReconfigureOnChangeTask.REREGISTER_FALLBACK_MESSAGE));
        assertEquals("1", context.getProperty("a"));

        task.run(); // the broken file is not retried until it changes again
        // Only one watch event is added, taking the count from three to four.
        assertEquals(4, events.size());
    }
}
