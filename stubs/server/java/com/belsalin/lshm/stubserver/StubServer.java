/*
 * STAND-IN for the app's backend: a small HTTP server on a loopback port, started in-process by the
 * tests and the start command (or alone through main). It is not the real service. Its state is
 * loaded from stubs/server/data.json, held in memory and changed by the requests; every answer is
 * computed from that state and the request. Endpoint groups: StartApi, HomeApi, LoginApi,
 * AccountApi (one handler per path or action, see registerAll).
 *
 * Use from Java:
 *   StubServer server = StubServer.start();      // any free port on 127.0.0.1
 *   server.useAsAppBackend();                    // points the app's HTTP layer at server.url()
 *   String code = server.smsCode("13800000000"); // the SMS code the stand-in issued
 *   server.change(s -> Users.byMobile(s, "13800000000").addProperty("expire", true));
 *   server.stop();
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;

public final class StubServer {

    /** The data file, relative to the project root (the working directory of the tests). */
    public static final String DATA_FILE = "stubs/server/data.json";
    /** A system property that names another data file. */
    public static final String DATA_PROPERTY = "stubserver.data";
    /** The system property the app's HttpManager reads for its base URL (= HttpManager.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "lshm.baseUrl";

    /** 1x1 PNG served for image paths (menu icons, banners), which the data names by path only. */
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final Object lock = new Object();
    private final JsonObject seed;
    private final Store store;
    private final Routes routes = new Routes();
    private final List<Request> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final ExecutorService executor;

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.store = new Store(seed);
        registerAll(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The endpoint groups; a later group adds one line here. */
    static void registerAll(Routes r) {
        StartApi.register(r);
        HomeApi.register(r);
        TrackApi.register(r);
        MoreApi.register(r);
        LoginApi.register(r);
        WeChatApi.register(r);
        AccountApi.register(r);
        CatWebApi.register(r);
        CvaApi.register(r);
        ServiceCenterApi.register(r);
        ShopApi.register(r);
        CartApi.register(r);
        OrderApi.register(r);
        MachineApi.register(r);
        AddressApi.register(r);
        DeviceApi.register(r);
        InvoiceApi.register(r);
        GrantApi.register(r);
        MyOrderApi.register(r);
        SsspApi.register(r);
        RepairApi.register(r);
        ConsultApi.register(r);
        MessageApi.register(r);
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts on any free loopback port with the default data file. */
    public static StubServer start() throws IOException {
        return start(0, null);
    }

    /** Starts on the given loopback port (0 = any free one) with the given data file (null = default). */
    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, loadData(dataFile));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:40123 (no trailing "/"). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Sets the app's base-URL setting to this server. */
    public StubServer useAsAppBackend() {
        System.setProperty(BASE_URL_PROPERTY, url());
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ------------------------------------------------------------------ hooks for tests

    /** Back to the data file's state; the request log is cleared. */
    public void reset() {
        synchronized (lock) {
            store.replace(seed);
            log.clear();
        }
    }

    /** Reads the state under the server's lock. */
    public <T> T read(Function<Store, T> f) {
        synchronized (lock) {
            return f.apply(store);
        }
    }

    /** Changes the state under the server's lock (e.g. set a user's expire flag). */
    public void change(Consumer<Store> f) {
        synchronized (lock) {
            f.accept(store);
        }
    }

    /** A copy of the whole state. */
    public JsonObject state() {
        synchronized (lock) {
            return store.root().deepCopy();
        }
    }

    /** The SMS code last issued to the mobile and not yet used, or null. */
    public String smsCode(String mobile) {
        synchronized (lock) {
            JsonObject codes = store.object("smsCodes");
            JsonElement e = codes.get(mobile);
            return e == null || e.isJsonNull() ? null : Store.str(Store.obj(codes, mobile), "code");
        }
    }

    /** A copy of the user row with that mobile, or null. */
    public JsonObject user(String mobile) {
        synchronized (lock) {
            JsonObject u = Users.byMobile(store, mobile);
            return u == null ? null : u.deepCopy();
        }
    }

    /** Sets the flag CheckUserInfoExpire reports for the user with that mobile. */
    public void setExpire(String mobile, boolean expire) {
        change(s -> {
            JsonObject u = Users.byMobile(s, mobile);
            if (u != null) {
                u.addProperty("expire", expire);
            }
        });
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests received for a path (case-insensitive, leading "/" optional) or an ashx action. */
    public List<Request> requests(String pathOrAction) {
        String p = pathOrAction.startsWith("/") ? pathOrAction : "/" + pathOrAction;
        List<Request> out = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path.equalsIgnoreCase(p) || pathOrAction.equalsIgnoreCase(r.action())) {
                out.add(r);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = Request.readAll(in);
            }
            Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            try {
                reply = dispatch(req);
            } finally {
                log.add(req);       // logged once handled, so a test that sees it also sees the state it changed
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "服务器错误: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Request req) throws Exception {
        Routes.Match m = routes.find(req);
        if (m == null) {
            String lower = req.path.toLowerCase(Locale.ROOT);
            if (req.method.equals("GET") && (lower.endsWith(".png") || lower.endsWith(".jpg")
                    || lower.endsWith(".jpeg") || lower.endsWith(".gif") || lower.endsWith(".webp"))) {
                return Reply.bytes("image/png", PIXEL_PNG);
            }
            System.err.println("[stub-server] no handler for " + req);
            return Reply.status(404, "资源不存在");
        }
        synchronized (lock) {
            return m.handler.handle(new Call(req, store, this, m.pathParams));
        }
    }

    // ------------------------------------------------------------------ data file

    static JsonObject loadData(Path file) throws IOException {
        if (file == null) {
            String prop = System.getProperty(DATA_PROPERTY);
            if (prop != null && !prop.isEmpty()) {
                file = Paths.get(prop);
            } else {
                Path dir = Paths.get("").toAbsolutePath();
                while (dir != null && file == null) {
                    Path candidate = dir.resolve(DATA_FILE);
                    if (Files.isRegularFile(candidate)) {
                        file = candidate;
                    }
                    dir = dir.getParent();
                }
            }
        }
        if (file != null) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        InputStream in = StubServer.class.getResourceAsStream("/stubs/server/data.json");
        if (in == null) {
            in = StubServer.class.getResourceAsStream("data.json");
        }
        if (in == null) {
            throw new IOException("stand-in data file not found: " + DATA_FILE);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /**
     * Runs the stand-in alone: {@code java ... StubServer [port] [data file]} (default port 8089).
     * Listens on 127.0.0.1 only, until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Paths.get(args[1]) : null;
        StubServer server = start(port, data);
        System.out.println("Backend stand-in listening on " + server.url()
                + "  (start the app with -D" + BASE_URL_PROPERTY + "=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
