package com.belsalin.lshm;

import com.belsalin.lshm.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): with the backend stand-in on a loopback port, which the app points at from the creation
 * of its Application on ({@link AppBackend}), starts WelcomeActivity under Robolectric as the launcher does, lets the
 * app run and prints the screen that is showing.
 * Not a test: surefire runs it only when named, {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = AppBackend.server();     // started before the Application was created (AppBackend)
        try {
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
