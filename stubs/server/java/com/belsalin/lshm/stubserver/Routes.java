/*
 * Stand-in for the app's backend (not the real service): the routing table.
 * REST paths are templates such as "/api/bill/{year}/{month}" or "/api/order/sssp/storageCode{orderId}"
 * (matched case-insensitively, leading "/" optional, {name} = one path segment or its rest);
 * actions posted to /tools/app_api.ashx are looked up by their "action" field (query, form or
 * multipart). Each endpoint group registers its handlers in a static register(Routes) method
 * (see StubServer.registerAll).
 */
package com.belsalin.lshm.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Routes {

    /** One endpoint. */
    @FunctionalInterface
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    static final String ASHX = "/tools/app_api.ashx";

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    /** A matched route: its handler and the named path segments. */
    static final class Match {
        final Handler handler;
        final Map<String, String> pathParams;

        Match(Handler handler, Map<String, String> pathParams) {
            this.handler = handler;
            this.pathParams = pathParams;
        }
    }

    private final List<Route> rest = new ArrayList<>();
    private final Map<String, Handler> actions = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** A REST endpoint for GET. */
    public Routes get(String template, Handler h) {
        return rest("GET", template, h);
    }

    /** A REST endpoint for POST (form or multipart). */
    public Routes post(String template, Handler h) {
        return rest("POST", template, h);
    }

    /** A REST endpoint for a method (null = any method). */
    public Routes rest(String method, String template, Handler h) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder("^/");
        String t = template.startsWith("/") ? template.substring(1) : template;
        Matcher m = Pattern.compile("\\{([A-Za-z][A-Za-z0-9]*)(\\*?)\\}").matcher(t);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(t.substring(last, m.start())));
            names.add(m.group(1));
            re.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            last = m.end();
        }
        re.append(Pattern.quote(t.substring(last))).append("/?$");
        rest.add(new Route(method == null ? null : method.toUpperCase(Locale.ROOT),
                Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), names, h));
        return this;
    }

    /** An action of /tools/app_api.ashx (any method). */
    public Routes action(String name, Handler h) {
        actions.put(name, h);
        return this;
    }

    Match find(Request req) {
        if (req.path.equalsIgnoreCase(ASHX)) {
            String action = req.action();
            Handler h = action == null ? null : actions.get(action);
            return h == null ? null : new Match(h, Collections.emptyMap());
        }
        for (Route r : rest) {
            if (r.method != null && !r.method.equals(req.method)) {
                continue;
            }
            Matcher m = r.pattern.matcher(req.path);
            if (m.matches()) {
                Map<String, String> p = new HashMap<>();
                for (int i = 0; i < r.names.size(); i++) {
                    p.put(r.names.get(i), java.net.URLDecoder.decode(m.group(i + 1), java.nio.charset.StandardCharsets.UTF_8));
                }
                return new Match(r.handler, p);
            }
        }
        return null;
    }
}
