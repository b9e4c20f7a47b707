package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend (which cannot be had here): a small HTTP server on this
 * machine that answers the endpoints the app calls from a JSON data file it is given.
 *
 * Data file: {"appConfig": {...}, "featureConfig": {key: config JSON, ...}, "tabs": [CampaignTab...],
 * "campaigns": [Campaign...]}.
 * Endpoints:
 *   GET /api/app-config                    the app config
 *   GET /api/feature-config                the feature configuration ("featureConfig"; default empty)
 *   GET /mylounge/tabs                     the My Lounge category tabs
 *   GET /mylounge/tabs/{tabId}/campaigns   the campaigns whose tab_ids hold tabId (404: no such tab)
 *   GET /stockcart/preliminary-cart        {"itemCount": the number of lines of the kept cart (below)}
 */
public final class StubBackend implements AutoCloseable {

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Map<String, Object>> DATA =
            MOSHI.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private static final JsonAdapter<Object> ANY = MOSHI.adapter(Object.class);

    private final Map<String, Object> data;
    private final HttpServer server;
    private volatile boolean failing;
    private boolean held;

    public StubBackend(File dataFile) throws IOException {
        this(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    public StubBackend(String dataJson) throws IOException {
        data = DATA.fromJson(dataJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL of the running server, for the app's `lounge.backend` setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** While set, every request fails with HTTP 503 (for tests of failed loads). */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** While set, requests wait for their answer (for tests of what shows during a load). */
    public synchronized void setHeld(boolean held) {
        this.held = held;
        notifyAll();
    }

    private synchronized void awaitRelease() {
        while (held) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public void close() {
        setHeld(false);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        awaitRelease();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Object body = failing ? null : cartRoute(exchange, path);
        if (body == null && !failing) {
            body = route(exchange.getRequestMethod(), path);
        }
        byte[] bytes = body == null ? new byte[0] : ANY.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(failing ? 503 : body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String[] path) {
        String route = method + " " + String.join("/", path);
        Object plus = plusRoute(route);
        if (plus != null) {
            return plus;
        }
        if (isTabItems(method, path)) {
            return itemsOfTab(path[2]);
        }
        if (route.equals("GET api/app-config")) {
            return data.getOrDefault("appConfig", Collections.emptyMap());
        }
        if (route.equals("GET api/feature-config")) {
            return data.getOrDefault("featureConfig", Collections.emptyMap());
        }
        if (route.equals("GET mylounge/tabs")) {
            return list("tabs");
        }
        if (method.equals("GET") && path.length == 4 && path[0].equals("mylounge") && path[1].equals("tabs")
                && path[3].equals("campaigns")) {
            return campaignsOfTab(path[2]);
        }
        return null;
    }

    private List<Object> campaignsOfTab(String tabId) {
        boolean known = false;
        for (Object tab : list("tabs")) {
            known |= tabId.equals(((Map<?, ?>) tab).get("id"));
        }
        if (!known) {
            return null;
        }
        List<Object> campaigns = new ArrayList<>();
        for (Object campaign : list("campaigns")) {
            Object tabIds = ((Map<?, ?>) campaign).get("tab_ids");
            if (tabIds instanceof List && ((List<?>) tabIds).contains(tabId)) {
                campaigns.add(campaign);
            }
        }
        return campaigns;
    }

    // A tab's carousel items (the banners page). Data file: "tabItems": {tabId: [{"type":
    // a ProductCarouselComponentType name, "title": ..., "subtitle": ...}, ...]}.
    //   GET /mylounge/tabs/{tabId}/items   that tab's items (none listed: empty; 404: no such tab)

    private static boolean isTabItems(String method, String[] path) {
        return method.equals("GET") && path.length == 4 && path[0].equals("mylounge") && path[1].equals("tabs")
                && path[3].equals("items");
    }

    private Object itemsOfTab(String tabId) {
        for (Object tab : list("tabs")) {
            if (tabId.equals(((Map<?, ?>) tab).get("id"))) {
                Object items = data.get("tabItems") instanceof Map ? ((Map<?, ?>) data.get("tabItems")).get(tabId) : null;
                return items instanceof List ? items : Collections.emptyList();
            }
        }
        return null;
    }

    // ---- Cart: the cart of the data file's "cart" section, kept in memory and changed by the app. ----
    //   "cart": {"expiresInSeconds": n, "items": [CartItem...], "sizes": {simpleSku: size name}}
    //   GET  /stockcart/cart        {"remainingSeconds": until the expiry, by the clock; "expiresAt"; "items"}
    //   POST /stockcart/cart/sizes  {"configSku", "originalSimpleSku", "simpleSku", "quantity", "campaignCode",
    //                               "keepOriginalSize"}: adds quantity lines of the simple SKU (a copy of the
    //                               article's line with that size), and unless keepOriginalSize removes the line
    //                               of originalSimpleSku; answers with the cart (404: article or size unknown).
    // The reservation ends expiresInSeconds after the stand-in started.

    private final long startedAt = System.currentTimeMillis();
    private List<Map<String, Object>> cartItems;

    @SuppressWarnings("unchecked")
    private synchronized Object cartRoute(HttpExchange exchange, String[] path) throws IOException {
        String route = exchange.getRequestMethod() + " " + String.join("/", path);
        Map<String, Object> cart = data.get("cart") instanceof Map ? (Map<String, Object>) data.get("cart") : Collections.emptyMap();
        if (cartItems == null) {
            cartItems = new ArrayList<>();
            for (Object item : cart.get("items") instanceof List ? (List<?>) cart.get("items") : Collections.emptyList()) {
                cartItems.add(new java.util.LinkedHashMap<>((Map<String, Object>) item));
            }
        }
        if (route.equals("POST stockcart/cart/sizes")) {
            Map<String, Object> request = DATA.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object size = cart.get("sizes") instanceof Map ? ((Map<?, ?>) cart.get("sizes")).get(request.get("simpleSku")) : null;
            Map<String, Object> article = null;
            for (Map<String, Object> item : cartItems) {
                article = article == null && item.get("configSku").equals(request.get("configSku")) ? item : article;
            }
            if (article == null || size == null) {
                return null;
            }
            if (!Boolean.TRUE.equals(request.get("keepOriginalSize"))) {
                cartItems.removeIf(item -> item.get("simpleSku").equals(request.get("originalSimpleSku")));
            }
            for (int i = 0; i < Math.max(1, ((Number) request.get("quantity")).intValue()); i++) {
                Map<String, Object> line = new java.util.LinkedHashMap<>(article);
                line.put("simpleSku", request.get("simpleSku"));
                line.put("size", size);
                line.put("campaignCode", request.get("campaignCode"));
                cartItems.add(line);
            }
        } else if (route.equals("GET stockcart/preliminary-cart")) {
            return Collections.singletonMap("itemCount", cartItems.size());
        } else if (!route.equals("GET stockcart/cart")) {
            return null;
        }
        long expiresAt = startedAt + ((Number) cart.getOrDefault("expiresInSeconds", 0)).longValue() * 1000;
        Map<String, Object> answer = new java.util.LinkedHashMap<>();
        answer.put("remainingSeconds", Math.max(0, (expiresAt - System.currentTimeMillis() + 999) / 1000));
        answer.put("expiresAt", java.time.Instant.ofEpochMilli(expiresAt).toString());
        answer.put("items", cartItems);
        return answer;
    }

    // The Plus membership pages. Data file: "plusEducationPages" and "plusMembershipPage" (Benefit
    // JSON lists), "plusCampaigns" (Campaign JSON list), "reminders" (campaign ids), "customer" (the
    // customer profile, e.g. {"email": ...}). The customer is no Plus member (a paid subscription)
    // unless a test calls setPlusMember(true).
    //   GET /phoenix-api/plus-membership/education-pages   the education pages
    //   GET /phoenix-api/plus-membership/membership-page   the membership page's benefits
    //   GET /phoenix-api/plus-membership/campaigns         the Plus campaigns
    //   GET /phoenix-api/plus-membership/customer-status   {"is_plus_eligible": not a member}
    //   GET /customer/profile                              "customer", with "plus_member"
    //   GET /mylounge/reminders                            the campaigns that have a reminder

    private volatile boolean plusMember;

    /** For tests only: makes the customer a Plus member, or no longer one. */
    public void setPlusMember(boolean plusMember) {
        this.plusMember = plusMember;
    }

    private Object plusRoute(String route) {
        switch (route) {
            case "GET phoenix-api/plus-membership/education-pages":
                return list("plusEducationPages");
            case "GET phoenix-api/plus-membership/membership-page":
                return list("plusMembershipPage");
            case "GET phoenix-api/plus-membership/campaigns":
                return list("plusCampaigns");
            case "GET phoenix-api/plus-membership/customer-status":
                return Collections.singletonMap("is_plus_eligible", !plusMember);
            case "GET customer/profile":
                Map<String, Object> profile = new HashMap<>();
                if (data.get("customer") instanceof Map) {
                    profile.putAll((Map<String, Object>) data.get("customer"));
                }
                profile.put("plus_member", plusMember);
                return profile;
            case "GET mylounge/reminders":
                return list("reminders");
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String key) {
        Object value = data.get(key);
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }
}
