package com.belsalin.lshm;

import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the backend stand-in on a loopback port, points the app at it, starts
 * WelcomeActivity under Robolectric as the launcher does, lets the app run and prints the screen that is showing.
 * Not a test: surefire runs it only when named, {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            server.useAsAppBackend();
            AppRunner app = new AppRunner();
            app.launch();
            app.run(Long.getLong("start.millis", 3000));
            System.out.println("backend stand-in: " + server.url());
            System.out.print(app.screen());
        } finally {
            server.stop();
        }
    }
}
