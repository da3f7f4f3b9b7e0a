package com.belsalin.lshm;

import com.belsalin.lshm.stubserver.StubServer;

import io.braderix.analytics.sdk.NzAnalyticsSDK;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ExecutorService;

/**
 * The backend stand-in (stubs/server) of each Robolectric test and of the start command, started before Robolectric
 * creates the test's Application, so that everything App.onCreate hands the base URL to (the analytics SDK's
 * endpoint) sees the stand-in, as HttpManager does later: {@code private final StubServer server = AppBackend.server();}.
 * <p>
 * Robolectric calls {@link #onSetupApplicationState()} (registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin) for every test, in the
 * test's sandbox, just before it creates the Application; a @BeforeClass runs there too, but only before a class's
 * first test. Each test gets a new stand-in on a new port (stopped here when the next test sets up),
 * so requests still in flight from an earlier test never reach it.
 */
public class AppBackend implements TestEnvironmentLifecyclePlugin {
    private static StubServer server;

    /** The stand-in started for the running test, already the app's backend (system property lshm.baseUrl). */
    public static StubServer server() {
        return server;
    }

    @Override
    public void onSetupApplicationState() {
        if (server != null) {
            server.stop();
        }
        try {
            server = StubServer.start().useAsAppBackend();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The analytics SDK keeps its instance in a static field, which outlives the previous test's Application as it
        // would not outlive a process: it is dropped (its flush timer stopped), so App.onCreate's setup takes effect.
        Object analytics = ReflectionHelpers.getStaticField(NzAnalyticsSDK.class, "sharedInstance");
        if (analytics != null) {
            Object integration = ReflectionHelpers.getField(analytics, "integration");
            ((ExecutorService) ReflectionHelpers.getField(integration, "timerService")).shutdownNow();
            ReflectionHelpers.setStaticField(NzAnalyticsSDK.class, "sharedInstance", null);
        }
    }
}
