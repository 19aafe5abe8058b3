/*
 * Answers the app's HTTP calls as a social network server would, with all state in memory and lost
 * when the process ends. handle joins method and path into one route and offers it to the area
 * methods in order, the first returning true owning the request, then to the switch; so muteRoutes
 * catches POST accounts/:id/mute before statusActions, and followRequestRoutes a follow of a
 * locked account. Every answer leaves through send, which first runs notifyAfter. Unlike the real
 * server, it sends no rate-limit headers and reads no JSON request bodies.
 */
package server;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;
import okio.Okio;

/**
 * Stands for the social network server the app talks to: its HTTP API as far as the app's code in
 * the build calls it, with state kept in memory. Registered apps get generated client ids and
 * secrets; the authorize page signs a user in by name (the account is made on first sign-in) and
 * redirects with a code; the code buys a token; calls with a known Bearer token act as its account.
 * Bad input gets the server's error body {"error": ..., "error_description": ...}.
 *
 * <p>Plain HTTP on 127.0.0.1. The app reaches it through the system property calreno.server
 * (host:port), which app.network.NetworkModule uses as the proxy of every call, so an account's
 * domain names the host ("localhost" is reached over http). Run it alone with
 * {@code mvn -q compile exec:java} (port 8089, or the first argument).
 *
 * <p>Endpoints: POST api/v1/apps, GET and POST oauth/authorize, POST oauth/token, GET
 * api/v1/accounts/verify_credentials, PATCH api/v1/accounts/update_credentials, POST api/v2/media,
 * GET media/:id for an uploaded file or avatar, GET avatars/original/missing.png (the avatar of an account that gave
 * none: a plain picture), GET and POST api/v1/lists, POST api/v1/lists/:id/accounts,
 * POST api/v1/statuses (its web addresses, #hashtags and known @users linked, those users in its mentions), POST api/v1/accounts/:id/follow, and GET api/v1/timelines/home, public
 * (local=true: this server's accounts only), tag/:hashtag and list/:id (max_id, since_id, min_id,
 * limit; newest first), and POST api/v1/polls/:id/votes (polls of posted statuses, or made with createPoll).
 * Server information (public, no token): GET api/v2/instance, api/v1/instance, api/v1/instance/rules
 * and api/v1/custom_emojis, from the settings the admin makes with the configure methods below.
 *
 * <p>Acting on statuses and accounts: GET api/v1/statuses/:id, /:id/context and /:id/history, DELETE
 * api/v1/statuses/:id, POST api/v1/statuses/:id/ favourite, unfavourite, reblog (with a visibility),
 * unreblog, bookmark, unbookmark, pin, unpin, mute, unmute (the conversation) and translate (through the
 * translation service set with setTranslator); POST api/v1/accounts/:id/ follow, unfollow, mute, unmute,
 * block, unblock (all in statusActions).
 *
 * <p>Filters (API v2, per account): GET and POST api/v2/filters, GET, PUT and DELETE api/v2/filters/:id,
 * GET and POST api/v2/filters/:id/keywords. Each status sent to an account carries "filtered": the
 * account's unexpired filters its text matches, with the keywords matched (filterRoutes).
 */
public final class SocialServer {
    private final HttpServer http;
    private final Moshi moshi = new Moshi.Builder().build();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong();

    /** Registered apps by client id: client_secret, redirect_uri, scopes, name, website, id. */
    private final Map<String, Map<String, String>> apps = new ConcurrentHashMap<>();
    /** Authorization codes and tokens: client_id, redirect_uri, scope, username. */
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    /**
     * Neither codes nor tokens expire here, and POST oauth/revoke is not routed, so a token stays
     * valid for the whole run; the real server's authorization codes lapse after a short time and
     * its tokens can be revoked.
     */
    private final Map<String, Map<String, String>> tokens = new ConcurrentHashMap<>();
    /** Accounts by username, as the server sends them. */
    private final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** Each user's lists (id, title, replies_policy, exclusive), by username, in the order made. */
    private final Map<String, List<Map<String, Object>>> userLists = new ConcurrentHashMap<>();
    /** Posted statuses, oldest first, as the server sends them; the ids grow with time. */
    private final List<Map<String, Object>> statuses = new CopyOnWriteArrayList<>();
    /** The ids of the accounts each user follows, by username; each list's member account ids, by list id. */
    private final Map<String, java.util.Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<String>> listMembers = new ConcurrentHashMap<>();
    /** Uploaded attachments as the server sends them, by id. */
    private final Map<String, Map<String, Object>> attachments = new ConcurrentHashMap<>();
    /** Uploaded media files and avatars and their types by id. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    /** The server's information as its admin set it (see setLimits, setApiV2, addRule, addCustomEmoji). */
    private volatile String version = "4.3.0";
    private volatile boolean apiV2 = true;
    private final Map<String, Integer> limits = new ConcurrentHashMap<>(Map.of(
            "max_characters", 500, "max_media_attachments", 4, "characters_reserved_per_url", 23,
            "max_options", 4, "max_characters_per_option", 50, "min_expiration", 300, "max_expiration", 2629746,
            "image_size_limit", 16777216, "video_size_limit", 103809024, "description_limit", 1500));
    private final List<Map<String, Object>> rules = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> customEmojis = new CopyOnWriteArrayList<>();
    /** The server's Web Push key: the public half of a P-256 key pair, uncompressed, base64url. */
    private final String vapidKey = vapidKey();

    private SocialServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "social-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Starts a server on the port (0: any free one). */
    public static SocialServer start(int port) throws IOException {
        SocialServer server = new SocialServer(port);
        server.http.start();
        return server;
    }

    /** The host:port the app's calreno.server property takes. */
    public String address() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs a server until the process is stopped. */
    public static void main(String[] args) throws IOException {
        SocialServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Social server stand-in on " + server.address() + " (set -Dcalreno.server=" + server.address() + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            // Each area's routes answer theirs and say so; the first that does ends the request.
            if (muteRoutes(exchange, route)
                    || followRequestRoutes(exchange, route)
                    || statusActions(exchange, route)
                    || filterKeywordAndV1Routes(exchange, route)
                    || filterRoutes(exchange, route)
                    || scheduledRoutes(exchange, route)
                    || searchRoutes(exchange, route)
                    || pushRoutes(exchange, route)
                    || notificationRequestRoutes(exchange, route)
                    || announcementRoutes(exchange, route)
                    || conversationRoutes(exchange, route)
                    || listMemberRoutes(exchange, route)
                    || profileRoutes(exchange, route)
                    || hashtagRoutes(exchange, route)
                    || reportRoutes(exchange, route)) {
                return;
            }
            if (route.equals("GET /api/v1/notifications")) {
                notifications(exchange);
                return;
            }
            switch (route) {
                case "POST /api/v1/apps" -> registerApp(exchange, form(exchange));
                case "GET /oauth/authorize" -> authorizePage(exchange, query(exchange));
                case "POST /oauth/authorize" -> authorize(exchange, form(exchange));
                case "POST /oauth/token" -> token(exchange, form(exchange));
                case "GET /api/v1/accounts/verify_credentials" -> verifyCredentials(exchange);
                case "PATCH /api/v1/accounts/update_credentials" -> updateCredentials(exchange, form(exchange));
                // Only the avatar placeholder is served: the header address newAccount hands out,
                // headers/original/missing.png, answers 404 here, while the real server serves a
                // placeholder header there too.
                case "GET /avatars/original/missing.png" -> send(exchange, 200, "image/png", MISSING_AVATAR);
                case "POST /api/v2/media" -> uploadMedia(exchange);
                case "GET /api/v2/instance" -> instanceV2(exchange);
                case "GET /api/v1/instance" -> json(exchange, 200, instanceV1(exchange));
                case "GET /api/v1/instance/rules" -> json(exchange, 200, rules);
                case "GET /api/v1/custom_emojis" -> customEmojis(exchange);
                // Only listing and making lists are routed: GET, PUT and DELETE of
                // api/v1/lists/:id, which the real server offers, fall to the 404 below.
                case "GET /api/v1/lists" -> lists(exchange);
                case "POST /api/v1/lists" -> createList(exchange, form(exchange));
                case "POST /api/v1/statuses" -> postStatus(exchange, formAll(exchange));
                default -> {
                    if (route.matches("POST /api/v1/lists/[^/]+/accounts")) {
                        addToList(exchange, route.split("/")[4], formAll(exchange).getOrDefault("account_ids[]", List.of()));
                    } else if (route.startsWith("GET /api/v1/timelines/")) {
                        timeline(exchange, route.substring("GET /api/v1/timelines/".length()), query(exchange));
                    } else if (route.startsWith("GET /media/") && files.containsKey(route.substring(11))) {
                        String id = route.substring(11);
                        send(exchange, 200, fileTypes.get(id), files.get(id));
                    } else if (route.startsWith("POST /api/v1/polls/") && route.endsWith("/votes")) {
                        vote(exchange, route.substring(19, route.length() - 6));
                    } else {
                        error(exchange, 404, "Record not found", null);
                    }
                }
            }
        } catch (RuntimeException e) {
            error(exchange, 500, "Internal server error", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    // ---- Statuses and accounts acted on: thread, action bar, status menu ----

    /** Who favourited / bookmarked each status (usernames), by status id; the pinned statuses' ids. */
    private final Map<String, java.util.Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<String>> bookmarks = new ConcurrentHashMap<>();
    private final java.util.Set<String> pinnedStatuses = ConcurrentHashMap.newKeySet();
    /** Each user's muted conversations (the ids of their first statuses) and muted and blocked account ids. */
    private final Map<String, java.util.Set<String>> mutedConversations = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<String>> mutes = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<String>> blocks = new ConcurrentHashMap<>();
    /** The translation service the admin set up (text, target language to text), and its name; none by default. */
    private volatile java.util.function.BiFunction<String, String, String> translator;
    private volatile String translationProvider;
    private static final java.util.regex.Pattern STATUS_ROUTE =
            java.util.regex.Pattern.compile("(GET|POST|DELETE) /api/v1/statuses/([^/]+)(?:/([a-z_]+))?");
    private static final java.util.regex.Pattern ACCOUNT_ROUTE =
            java.util.regex.Pattern.compile("POST /api/v1/accounts/([^/]+)/(follow|unfollow|mute|unmute|block|unblock)");

    /** Sets up the server's translation service; translate answers 404 while there is none. */
    public void setTranslator(String provider, java.util.function.BiFunction<String, String, String> translate) {
        translationProvider = provider;
        translator = translate;
    }

    private Map<String, Object> newStatus(String id, Map<String, Object> account, String visibility, Map<String, Object> reblog) {
        // The author is copied as the account stands now, so a later change of avatar, name or
        // note never reaches this status; the real server always shows a status with its author's
        // current profile.
        Map<String, Object> author = new LinkedHashMap<>(account);
        author.remove("source");
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", id);
        status.put("uri", account.get("url") + "/" + id);
        status.put("url", account.get("url") + "/" + id);
        status.put("account", author);
        status.put("in_reply_to_id", null);
        status.put("in_reply_to_account_id", null);
        status.put("reblog", reblog);
        status.put("content", "");
        status.put("created_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        status.put("edited_at", null);
        status.put("emojis", List.of());
        for (String count : List.of("reblogs_count", "favourites_count", "replies_count", "quotes_count")) {
            status.put(count, 0);
        }
        for (String flag : List.of("reblogged", "favourited", "bookmarked", "pinned", "muted")) {
            status.put(flag, false);
        }
        status.put("sensitive", false);
        status.put("spoiler_text", "");
        status.put("visibility", visibility);
        status.put("media_attachments", List.of());
        status.put("mentions", List.of());
        status.put("tags", List.of());
        status.put("application", null);
        status.put("poll", null);
        status.put("card", null);
        status.put("language", null);
        status.put("quote", null);
        return status;
    }

    /** Answers the status and account action routes; false for any other route. */
    private boolean statusActions(HttpExchange exchange, String route) throws IOException {
        java.util.regex.Matcher status = STATUS_ROUTE.matcher(route);
        java.util.regex.Matcher account = ACCOUNT_ROUTE.matcher(route);
        if (!status.matches() && !account.matches()) {
            return false;
        }
        Map<String, String> form = "POST".equals(exchange.getRequestMethod()) ? form(exchange) : Map.of();
        // A token is demanded even for GET of a public status or its context, which the real
        // server answers without one.
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        synchronized (statuses) {
            if (account.matches()) {
                accountAction(exchange, user, account.group(1), account.group(2));
                return true;
            }
            String action = status.group(1) + " " + (status.group(3) == null ? "" : status.group(3));
            Map<String, Object> record = statusById(status.group(2));
            if (record == null || !canSee(record, user)) {
                error(exchange, 404, "Record not found", null);
                return true;
            }
            // Acting on a boost acts on the boosted status.
            @SuppressWarnings("unchecked")
            Map<String, Object> target = record.get("reblog") != null && !action.equals("DELETE ") && !action.equals("GET ")
                    ? statusById((String) ((Map<String, Object>) record.get("reblog")).get("id")) : record;
            String viewer = (String) user.get("username");
            String targetId = (String) target.get("id");
            switch (action) {
                case "GET " -> json(exchange, 200, render(record, user));
                case "GET context" -> json(exchange, 200, context(record, user));
                case "GET history" -> json(exchange, 200, history(target));
                // Who favourited and bookmarked is kept per status, but GET api/v1/favourites and
                // api/v1/bookmarks, the real server's lists of these, are not routed and answer
                // 404.
                case "POST favourite", "POST unfavourite", "POST bookmark", "POST unbookmark" -> {
                    java.util.Set<String> users = (action.contains("favourite") ? favourites : bookmarks)
                            .computeIfAbsent(targetId, k -> ConcurrentHashMap.newKeySet());
                    if (action.contains("un")) {
                        users.remove(viewer);
                    } else {
                        users.add(viewer);
                    }
                    json(exchange, 200, render(target, user));
                }
                case "POST reblog" -> reblog(exchange, target, user, form.getOrDefault("visibility", "public"));
                case "POST unreblog" -> {
                    statuses.removeIf(s -> boosts(s, targetId, user));
                    json(exchange, 200, render(target, user));
                }
                case "POST pin", "POST unpin" -> pin(exchange, record, user, action.equals("POST pin"));
                case "POST mute", "POST unmute" -> {
                    java.util.Set<String> muted = mutedConversations.computeIfAbsent(viewer, k -> ConcurrentHashMap.newKeySet());
                    if (action.equals("POST mute")) {
                        muted.add(conversationOf(target));
                    } else {
                        muted.remove(conversationOf(target));
                    }
                    json(exchange, 200, render(target, user));
                }
                case "POST translate" -> translate(exchange, target, form.getOrDefault("lang", "en"));
                case "GET reblogged_by", "GET favourited_by", "GET quotes" -> interactions(exchange, target, user, action);
                case "DELETE " -> deleteStatus(exchange, record, user);
                // Status routes of the real server such as GET source and GET card land here and
                // answer 404; PUT, its edit, does not match STATUS_ROUTE at all and gets the 404
                // in handle.
                default -> error(exchange, 404, "Record not found", null);
            }
        }
        return true;
    }

    private void reblog(HttpExchange exchange, Map<String, Object> target, Map<String, Object> user, String visibility) throws IOException {
        if (!List.of("public", "unlisted", "private").contains(visibility)) {
            error(exchange, 422, "Validation failed: Visibility is not included in the list", null);
            return;
        }
        // A private status only its author may boost; a direct one nobody.
        String own = (String) target.get("visibility");
        if ("direct".equals(own) || ("private".equals(own) && !isAuthor(target, user))) {
            error(exchange, 403, "This action is not allowed", null);
            return;
        }
        String targetId = (String) target.get("id");
        Map<String, Object> boost = statuses.stream().filter(s -> boosts(s, targetId, user)).findFirst().orElse(null);
        if (boost == null) {
            boost = newStatus(String.valueOf(ids.incrementAndGet()), user, visibility, target);
            statuses.add(boost);
        }
        json(exchange, 200, render(boost, user));
    }

    private void pin(HttpExchange exchange, Map<String, Object> record, Map<String, Object> user, boolean pin) throws IOException {
        String id = (String) record.get("id");
        long pinned = statuses.stream().filter(s -> isAuthor(s, user) && pinnedStatuses.contains(s.get("id"))).count();
        String refusal = record.get("reblog") != null ? "Boosts cannot be pinned"
                : !isAuthor(record, user) ? "Someone else's post cannot be pinned"
                : "direct".equals(record.get("visibility")) ? "Private mentions cannot be pinned"
                : pinned >= 5 && !pinnedStatuses.contains(id) ? "You have already pinned the maximum number of posts" : null;
        if (pin && refusal != null) {
            error(exchange, 422, "Validation failed: " + refusal, null);
        } else if (!pin && !isAuthor(record, user)) {
            error(exchange, 404, "Record not found", null);
        } else {
            if (pin) {
                pinnedStatuses.add(id);
            } else {
                pinnedStatuses.remove(id);
            }
            json(exchange, 200, render(record, user));
        }
    }

    /** Deletes the author's status and its boosts; the answer carries the source text for a redraft. */
    private void deleteStatus(HttpExchange exchange, Map<String, Object> record, Map<String, Object> user) throws IOException {
        if (!isAuthor(record, user)) {
            error(exchange, 403, "This action is not allowed", null);
            return;
        }
        Map<String, Object> body = render(record, user);
        body.put("text", sourceText(record));
        String id = (String) record.get("id");
        statuses.removeIf(s -> s.get("id").equals(id) || (s.get("reblog") != null && id.equals(((Map<?, ?>) s.get("reblog")).get("id"))));
        favourites.remove(id);
        bookmarks.remove(id);
        pinnedStatuses.remove(id);
        json(exchange, 200, body);
    }

    private void translate(HttpExchange exchange, Map<String, Object> target, String language) throws IOException {
        java.util.function.BiFunction<String, String, String> service = translator;
        String text = sourceText(target);
        if (service == null) {
            error(exchange, 404, "Record not found", null);
        } else if (!List.of("public", "unlisted").contains(target.get("visibility")) || text.isBlank()) {
            error(exchange, 403, "This action is not allowed", null);
        } else {
            Map<String, Object> body = new LinkedHashMap<>();
            // Only the plain source text goes to the service and comes back escaped inside one
            // paragraph, so links, mentions and line breaks are lost; the real server translates
            // the HTML content and keeps its markup.
            body.put("content", "<p>" + service.apply(text, language).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>");
            String spoiler = (String) target.get("spoiler_text");
            body.put("spoiler_text", spoiler.isEmpty() ? "" : service.apply(spoiler, language));
            Map<?, ?> poll = (Map<?, ?>) target.get("poll");
            body.put("poll", poll == null ? null : Map.of("id", poll.get("id"), "options", ((List<?>) poll.get("options")).stream()
                    .map(option -> Map.of("title", service.apply((String) ((Map<?, ?>) option).get("title"), language))).toList()));
            // Always empty here; the real server sends each attachment with its description
            // translated.
            body.put("media_attachments", List.of());
            body.put("detected_source_language", target.get("language") != null ? target.get("language") : "und");
            body.put("provider", translationProvider);
            json(exchange, 200, body);
        }
    }

    /** The visible statuses the status replies to, oldest first, and the replies below it, depth first. */
    private Map<String, Object> context(Map<String, Object> record, Map<String, Object> user) {
        List<Map<String, Object>> ancestors = new java.util.ArrayList<>();
        for (Map<String, Object> s = parentOf(record); s != null && canSee(s, user); s = parentOf(s)) {
            ancestors.add(0, render(s, user));
        }
        List<Map<String, Object>> descendants = new java.util.ArrayList<>();
        addReplies((String) record.get("id"), user, descendants);
        return Map.of("ancestors", ancestors, "descendants", descendants);
    }

    private void addReplies(String id, Map<String, Object> user, List<Map<String, Object>> into) {
        for (Map<String, Object> s : statuses) {
            if (id.equals(s.get("in_reply_to_id")) && canSee(s, user)) {
                into.add(render(s, user));
                addReplies((String) s.get("id"), user, into);
            }
        }
    }

    /** The versions of the status, oldest first: the earlier ones its edits left (editStatus), then the one it has. */
    private List<Map<String, Object>> history(Map<String, Object> status) {
        List<Map<String, Object>> versions = new java.util.ArrayList<>(earlierVersions.getOrDefault((String) status.get("id"), List.of()));
        versions.add(version(status));
        return versions;
    }

    /** The text the author wrote, from the content the server made of it. */
    private static String sourceText(Map<String, Object> status) {
        return ((String) status.get("content")).replaceAll("</p><p>", "\n\n").replaceAll("<br\\s*/?>", "\n").replaceAll("<[^>]+>", "")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    private Map<String, Object> statusById(String id) {
        for (Map<String, Object> status : statuses) {
            if (status.get("id").equals(id)) {
                return status;
            }
        }
        return null;
    }

    private Map<String, Object> parentOf(Map<String, Object> status) {
        Object parent = status.get("in_reply_to_id");
        return parent == null ? null : statusById((String) parent);
    }

    private String conversationOf(Map<String, Object> status) {
        Map<String, Object> root = status;
        for (Map<String, Object> s = parentOf(status); s != null; s = parentOf(s)) {
            root = s;
        }
        return (String) root.get("id");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> authorOf(Map<String, Object> status) {
        return (Map<String, Object>) status.get("account");
    }

    private static boolean isAuthor(Map<String, Object> status, Map<String, Object> user) {
        return authorOf(status).get("id").equals(user.get("id"));
    }

    private static boolean boosts(Map<String, Object> status, String boostedId, Map<String, Object> user) {
        return status.get("reblog") != null && boostedId.equals(((Map<?, ?>) status.get("reblog")).get("id")) && isAuthor(status, user);
    }

    /** Its author sees a status; others unless blocked: public and unlisted ones, private ones when following. */
    private boolean canSee(Map<String, Object> status, Map<String, Object> user) {
        String author = (String) authorOf(status).get("id");
        if (isAuthor(status, user)) {
            return true;
        }
        if (related(blocks, (String) authorOf(status).get("username"), (String) user.get("id"))) {
            return false;
        }
        // An account named in a private or direct status cannot see it here unless it is the
        // author (private: or a follower), and a viewer's own block of the author hides nothing.
        // The real server shows such statuses to the accounts they mention and keeps blocked
        // accounts' statuses out of the viewer's threads and timelines. One result:
        // addNotification drops the mention notification of a direct status, since its recipient
        // cannot see it.
        return switch ((String) status.get("visibility")) {
            case "public", "unlisted" -> true;
            case "private" -> related(follows, (String) user.get("username"), author);
            default -> false;
        };
    }

    /** The status as the user sees it: counts, and the user's own favourite, boost, bookmark, pin and mute. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> render(Map<String, Object> stored, Map<String, Object> user) {
        String id = (String) stored.get("id");
        String viewer = (String) user.get("username");
        Map<String, Object> status = new LinkedHashMap<>(stored);
        Map<String, Object> reblog = stored.get("reblog") == null ? null : statusById((String) ((Map<String, Object>) stored.get("reblog")).get("id"));
        status.put("reblog", reblog == null ? null : render(reblog, user));
        status.put("reblogs_count", statuses.stream().filter(s -> s.get("reblog") != null && id.equals(((Map<?, ?>) s.get("reblog")).get("id"))).count());
        status.put("favourites_count", favourites.getOrDefault(id, java.util.Set.of()).size());
        status.put("replies_count", statuses.stream().filter(s -> id.equals(s.get("in_reply_to_id"))).count());
        status.put("reblogged", statuses.stream().anyMatch(s -> boosts(s, id, user)));
        status.put("favourited", favourites.getOrDefault(id, java.util.Set.of()).contains(viewer));
        status.put("bookmarked", bookmarks.getOrDefault(id, java.util.Set.of()).contains(viewer));
        // pinned is shown to every viewer here; the real server includes it only for the status's
        // own author.
        status.put("pinned", pinnedStatuses.contains(id));
        status.put("muted", mutedConversations.getOrDefault(viewer, java.util.Set.of()).contains(conversationOf(stored)));
        Map<?, ?> poll = (Map<?, ?>) stored.get("poll");
        status.put("poll", poll == null || !polls.containsKey(poll.get("id")) ? poll : pollView((String) poll.get("id"), user));
        status.put("filtered", filterResults(stored, user));
        return status;
    }

    /** Follows, mutes or blocks the account (or undoes it) and answers with the relationship. */
    private void accountAction(HttpExchange exchange, Map<String, Object> user, String accountId, String action) throws IOException {
        Map<String, Object> other = null;
        for (Map<String, Object> account : accounts.values()) {
            if (accountId.equals(account.get("id"))) {
                other = account;
            }
        }
        String viewer = (String) user.get("username");
        if (other == null || accountId.equals(user.get("id"))) {
            error(exchange, 404, "Record not found", null);
            return;
        }
        String otherName = (String) other.get("username");
        if (action.equals("follow") && (related(blocks, otherName, (String) user.get("id")) || related(blocks, viewer, accountId))) {
            error(exchange, 403, "This action is not allowed", null);
            return;
        }
        // GET api/v1/blocks and api/v1/mutes, the real server's lists of these accounts, are not
        // routed here and answer 404.
        Map<String, java.util.Set<String>> relation = action.endsWith("follow") ? follows : action.endsWith("mute") ? mutes : blocks;
        java.util.Set<String> set = relation.computeIfAbsent(viewer, k -> ConcurrentHashMap.newKeySet());
        if (action.startsWith("un")) {
            set.remove(accountId);
        } else {
            set.add(accountId);
        }
        if (action.equals("block")) {
            // A block ends the follows both ways.
            follows.getOrDefault(viewer, new java.util.HashSet<>()).remove(accountId);
            follows.getOrDefault(otherName, new java.util.HashSet<>()).remove(user.get("id"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", accountId);
        body.put("following", related(follows, viewer, accountId));
        // The follow form's reblogs and notify choices are not read, so these two stay fixed; the
        // real server stores them and reports them here. muting_notifications and requested below
        // are fixed false as well.
        body.put("showing_reblogs", true);
        body.put("notifying", false);
        body.put("followed_by", related(follows, otherName, (String) user.get("id")));
        body.put("blocking", related(blocks, viewer, accountId));
        body.put("blocked_by", related(blocks, otherName, (String) user.get("id")));
        body.put("muting", related(mutes, viewer, accountId));
        for (String flag : List.of("muting_notifications", "requested", "domain_blocking", "endorsed")) {
            body.put(flag, false);
        }
        body.put("note", "");
        json(exchange, 200, body);
    }

    private static boolean related(Map<String, java.util.Set<String>> relation, String username, String accountId) {
        return relation.getOrDefault(username, java.util.Set.of()).contains(accountId);
    }

    private void registerApp(HttpExchange exchange, Map<String, String> form) throws IOException {
        String name = form.get("client_name");
        String redirectUri = form.get("redirect_uris");
        // Any strings pass; the real server also refuses a redirect URI that is not absolute and
        // scopes it does not know.
        if (blank(name) || blank(redirectUri)) {
            error(exchange, 422, "Validation failed: " + (blank(name) ? "Application name" : "Redirect URI") + " can't be blank", null);
            return;
        }
        Map<String, String> app = new HashMap<>();
        app.put("id", String.valueOf(ids.incrementAndGet()));
        app.put("name", name);
        app.put("website", form.get("website"));
        app.put("redirect_uri", redirectUri);
        app.put("scopes", form.getOrDefault("scopes", "read"));
        app.put("client_id", secret());
        app.put("client_secret", secret());
        apps.put(app.get("client_id"), app);
        Map<String, Object> body = new LinkedHashMap<>();
        // The real server's registration answer also carries scopes and vapid_key, and it splits
        // several redirect URIs given together, while here they are stored and later matched as
        // one whole string.
        for (String key : List.of("id", "name", "website", "redirect_uri", "client_id", "client_secret")) {
            body.put(key, app.get(key));
        }
        json(exchange, 200, body);
    }

    /** The sign-in page a browser shows: a form that posts the user's name back with the request. */
    private void authorizePage(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (!authorizeError(exchange, query)) {
            StringBuilder page = new StringBuilder("<html><body><form method=\"post\" action=\"/oauth/authorize\">");
            for (String key : List.of("client_id", "redirect_uri", "response_type", "scope")) {
                page.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"")
                        .append(query.getOrDefault(key, "").replace("\"", "&quot;")).append("\">");
            }
            page.append("<input name=\"username\"><button>Authorize</button></form></body></html>");
            send(exchange, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Signs the user in (making the account on first sign-in) and redirects with a code. */
    private void authorize(HttpExchange exchange, Map<String, String> form) throws IOException {
        if (authorizeError(exchange, form)) {
            return;
        }
        String username = form.get("username");
        if (blank(username)) {
            error(exchange, 422, "invalid_request", "The user name is missing.");
            return;
        }
        accounts.computeIfAbsent(username, name -> newAccount(name, exchange.getRequestHeaders().getFirst("Host")));
        Map<String, String> grant = new HashMap<>();
        grant.put("client_id", form.get("client_id"));
        grant.put("redirect_uri", form.get("redirect_uri"));
        // The requested scope is not checked against the app's registered scopes; the real server
        // refuses a scope outside them.
        grant.put("scope", form.getOrDefault("scope", apps.get(form.get("client_id")).get("scopes")));
        grant.put("username", username);
        String code = secret();
        codes.put(code, grant);
        // The code always goes back by redirect, even for the out-of-band URI
        // urn:ietf:wg:oauth:2.0:oob, where the real server instead shows the code on a page for
        // the user to copy.
        exchange.getResponseHeaders().set("Location", form.get("redirect_uri") + "?code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        send(exchange, 302, "text/plain", new byte[0]);
    }

    private boolean authorizeError(HttpExchange exchange, Map<String, String> params) throws IOException {
        Map<String, String> app = apps.get(params.getOrDefault("client_id", ""));
        if (app == null) {
            error(exchange, 401, "invalid_client", "Client authentication failed due to unknown client.");
        } else if (!app.get("redirect_uri").equals(params.get("redirect_uri"))) {
            error(exchange, 400, "invalid_redirect_uri", "The redirect uri included is not valid.");
        } else if (!"code".equals(params.get("response_type"))) {
            error(exchange, 400, "unsupported_response_type", "The authorization server does not support this response type.");
        } else {
            return false;
        }
        return true;
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        Map<String, String> app = apps.get(form.getOrDefault("client_id", ""));
        if (app == null || !app.get("client_secret").equals(form.get("client_secret"))) {
            error(exchange, 401, "invalid_client", "Client authentication failed due to unknown client.");
            return;
        }
        // Only the authorization code grant is taken; the real server also issues
        // client_credentials tokens for the app itself, which get unsupported_grant_type here.
        if (!"authorization_code".equals(form.get("grant_type"))) {
            error(exchange, 400, "unsupported_grant_type", "The authorization grant type is not supported by the authorization server.");
            return;
        }
        Map<String, String> grant = codes.get(form.getOrDefault("code", ""));
        if (grant == null || !grant.get("client_id").equals(form.get("client_id"))
                || !grant.get("redirect_uri").equals(form.get("redirect_uri"))) {
            error(exchange, 400, "invalid_grant", "The provided authorization grant is invalid, expired, revoked, does not match the redirection URI used in the authorization request, or was issued to another client.");
            return;
        }
        codes.remove(form.get("code"));
        String token = secret();
        tokens.put(token, grant);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token);
        body.put("token_type", "Bearer");
        body.put("scope", grant.get("scope"));
        body.put("created_at", System.currentTimeMillis() / 1000);
        json(exchange, 200, body);
    }

    private void verifyCredentials(HttpExchange exchange) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account != null) {
            json(exchange, 200, account);
        }
    }

    /**
     * A multipart form's text fields; each file goes to [uploads] under its field's name, and its type (where the part
     * gives one) to the fields under the name plus ".type".
     */
    private static Map<String, String> multipart(HttpExchange exchange, MediaType type, Map<String, byte[]> uploads) throws IOException {
        Map<String, String> fields = new HashMap<>();
        try (MultipartReader reader = new MultipartReader(ResponseBody.create(Okio.buffer(Okio.source(exchange.getRequestBody())), type, -1))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String name = formDataName(part.headers().get("Content-Disposition"));
                if (name != null && part.headers().get("Content-Disposition").contains("filename=")) {
                    uploads.put(name, part.body().readByteArray());
                    if (part.headers().get("Content-Type") != null) {
                        fields.put(name + ".type", part.headers().get("Content-Type"));
                    }
                } else if (name != null) {
                    fields.put(name, part.body().readUtf8());
                }
            }
        }
        return fields;
    }

    /**
     * update_credentials' form: url-encoded, or multipart with the new avatar picture, which the server then keeps under
     * media/ and hands out as the account's avatar (avatar.type: the picture's type).
     */
    private Map<String, String> credentialsForm(HttpExchange exchange) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (type == null || !"multipart".equals(type.type())) {
            Map<String, String> form = form(exchange);
            form.remove("avatar");
            return form;
        }
        Map<String, byte[]> uploads = new HashMap<>();
        Map<String, String> fields = multipart(exchange, type, uploads);
        if (uploads.containsKey("avatar")) {
            String id = String.valueOf(ids.incrementAndGet());
            // The picture is kept byte for byte; the real server scales an avatar down and stores
            // a converted copy.
            files.put(id, uploads.get("avatar"));
            fileTypes.put(id, fields.getOrDefault("avatar.type", "application/octet-stream"));
            fields.put("avatar", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + id);
        }
        return fields;
    }

    /** The plain picture the server hands out as the avatar of an account that gave none: a grey square, 48 pixels. */
    private static final byte[] MISSING_AVATAR = plainPicture(48, 0x8a9099);

    private static byte[] plainPicture(int side, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(side, side, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /**
     * Changes the signed-in account's posting defaults (source[privacy], source[sensitive],
     * source[language], source[quote_policy]; a field left out stays), its lock and its avatar (a picture sent
     * multipart), and answers with the account. A bad value changes nothing and answers 422.
     */
    @SuppressWarnings("unchecked")
    private void updateCredentials(HttpExchange exchange, Map<String, String> form) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return;
        }
        // display_name, header, bot, discoverable and the other profile settings the real server's
        // form takes are not read; only the source settings below, locked, avatar, and note and
        // fields (in profileRoutes) change here.
        String privacy = form.get("source[privacy]");
        String sensitive = form.get("source[sensitive]");
        String language = form.get("source[language]");
        String quotePolicy = form.get("source[quote_policy]");
        if (privacy != null && !List.of("public", "unlisted", "private", "direct").contains(privacy)) {
            error(exchange, 422, "Validation failed: Posting privacy is not included in the list", null);
        } else if (sensitive != null && !List.of("true", "false").contains(sensitive)) {
            error(exchange, 422, "Validation failed: Sensitive is not a boolean", null);
        } else if (language != null && !language.isEmpty() && !language.matches("[a-z]{2,3}")) {
            error(exchange, 422, "Validation failed: Posting language is not included in the list", null);
        } else if (quotePolicy != null && !List.of("public", "followers", "nobody").contains(quotePolicy)) {
            error(exchange, 422, "Validation failed: Quote policy is not included in the list", null);
        } else {
            Map<String, Object> source = (Map<String, Object>) account.get("source");
            synchronized (account) {
                if (privacy != null) {
                    source.put("privacy", privacy);
                }
                if (sensitive != null) {
                    source.put("sensitive", Boolean.parseBoolean(sensitive));
                }
                if (language != null) {
                    source.put("language", language.isEmpty() ? null : language);
                }
                if (quotePolicy != null) {
                    source.put("quote_policy", quotePolicy);
                }
                // Turning locked off leaves pending follow requests waiting; the real server then
                // accepts all of them.
                if (form.containsKey("locked")) {
                    account.put("locked", "true".equals(form.get("locked")));
                }
                if (form.containsKey("avatar")) {
                    account.put("avatar", form.get("avatar"));
                    account.put("avatar_static", form.get("avatar"));
                }
            }
            json(exchange, 200, account);
        }
    }

    private void uploadMedia(HttpExchange exchange) throws IOException {
        if (signedIn(exchange) == null) {
            return;
        }
        MediaType type = MediaType.parse(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (type == null || !"multipart".equals(type.type())) {
            error(exchange, 422, "Validation failed: File can't be blank", null);
            return;
        }
        Map<String, byte[]> uploads = new HashMap<>();
        Map<String, String> fields = multipart(exchange, type, uploads);
        byte[] file = uploads.get("file");
        String fileType = fields.getOrDefault("file.type", "application/octet-stream");
        if (file == null) {
            error(exchange, 422, "Validation failed: File can't be blank", null);
            return;
        }
        // Any type is taken and neither the file's size nor the description's length is checked;
        // the real server refuses types outside its supported list, and files or descriptions over
        // its limits, with 422.
        String id = String.valueOf(ids.incrementAndGet());
        files.put(id, file);
        fileTypes.put(id, fileType);
        Map<String, Object> attachment = new LinkedHashMap<>();
        attachment.put("id", id);
        String kind = fileType.substring(0, fileType.indexOf('/'));
        attachment.put("type", List.of("image", "video", "audio").contains(kind) ? kind : "unknown");
        // The file is ready at once, answered with 200; the real server's v2 upload answers 202
        // with url null while a video or large file is processed, and the client then asks GET
        // api/v1/media/:id, which is not routed here, nor is PUT api/v1/media/:id for changing a
        // description or focus.
        attachment.put("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + id);
        attachment.put("preview_url", attachment.get("url"));
        attachment.put("description", fields.get("description"));
        Map<String, Object> meta = new LinkedHashMap<>();
        String focus = fields.get("focus");
        if (focus != null && focus.contains(",")) {
            String[] xy = focus.split(",", 2);
            meta.put("focus", Map.of("x", Double.parseDouble(xy[0].trim()), "y", Double.parseDouble(xy[1].trim())));
        }
        // meta holds focus only; the real server adds the original and small sizes, and a blurhash
        // beside meta.
        attachment.put("meta", meta);
        attachments.put(id, attachment);
        json(exchange, 200, attachment);
    }

    /** The attachment an upload made (id, type, url, description, meta), null for an unknown id: what a test checks. */
    public Map<String, Object> attachment(String id) {
        return attachments.get(id);
    }

    /** Sets the server's version and limits, by the names of its configuration (max_characters...). */
    public void setLimits(String version, Map<String, Integer> limits) {
        this.version = version;
        for (Map.Entry<String, Integer> limit : limits.entrySet()) {
            if (!this.limits.containsKey(limit.getKey())) {
                throw new IllegalArgumentException("no such limit: " + limit.getKey());
            }
            this.limits.put(limit.getKey(), limit.getValue());
        }
    }

    /** Whether the server has api/v2/instance (an older server has only v1). */
    public void setApiV2(boolean apiV2) {
        this.apiV2 = apiV2;
    }

    public void addRule(String text) {
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("id", String.valueOf(ids.incrementAndGet()));
        rule.put("text", text);
        rule.put("hint", "");
        rules.add(rule);
    }

    /** Adds a custom emoji whose picture the server keeps under media/. */
    public void addCustomEmoji(String shortcode, String category) {
        String id = String.valueOf(ids.incrementAndGet());
        // The picture kept is four bytes, not a whole image, so a client that decodes it fails;
        // the real server stores and serves a real picture.
        files.put(id, new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        fileTypes.put(id, "image/png");
        Map<String, Object> emoji = new LinkedHashMap<>();
        emoji.put("shortcode", shortcode);
        emoji.put("url", id);
        emoji.put("visible_in_picker", true);
        emoji.put("category", category);
        customEmojis.add(emoji);
    }

    /** The custom emojis, their pictures' addresses on the host the request named. */
    private void customEmojis(HttpExchange exchange) throws IOException {
        String media = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        List<Map<String, Object>> body = new java.util.ArrayList<>();
        for (Map<String, Object> stored : customEmojis) {
            Map<String, Object> emoji = new LinkedHashMap<>(stored);
            emoji.put("url", media + stored.get("url"));
            emoji.put("static_url", media + stored.get("url"));
            body.add(emoji);
        }
        json(exchange, 200, body);
    }

    private void instanceV2(HttpExchange exchange) throws IOException {
        if (!apiV2) {
            error(exchange, 404, "Record not found", null);
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Map<String, Object> configuration = new LinkedHashMap<>();
        configuration.put("urls", Map.of("streaming", "ws://" + host));
        configuration.put("vapid", Map.of("public_key", vapidKey));
        configuration.put("accounts", Map.of("max_featured_tags", 10, "max_pinned_statuses", 5, "max_profile_fields", 4));
        configuration.putAll(limitBlocks());
        configuration.put("translation", Map.of("enabled", translator != null));
        Map<String, Object> registrations = new LinkedHashMap<>();
        registrations.put("enabled", true);
        registrations.put("approval_required", false);
        registrations.put("message", null);
        // The real v2 answer also carries description, usage, thumbnail, languages, contact and
        // source_url, which are left out here.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("domain", host);
        body.put("title", host);
        body.put("version", version);
        body.put("configuration", configuration);
        body.put("registrations", registrations);
        body.put("api_versions", Map.of("mastodon", 2));
        body.put("rules", rules);
        json(exchange, 200, body);
    }

    private Map<String, Object> instanceV1(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        // The real v1 answer also carries short_description, description, email, stats, thumbnail,
        // languages and contact_account, which are left out here.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("uri", host);
        body.put("title", host);
        body.put("version", version);
        body.put("urls", Map.of("streaming_api", "ws://" + host));
        body.put("configuration", limitBlocks());
        body.put("registrations", true);
        body.put("approval_required", false);
        body.put("rules", rules);
        return body;
    }

    /** The statuses, media_attachments and polls blocks, as v1 and v2 both send them. */
    private Map<String, Object> limitBlocks() {
        Map<String, Object> blocks = new LinkedHashMap<>();
        blocks.put("statuses", Map.of("max_characters", limits.get("max_characters"),
                "max_media_attachments", limits.get("max_media_attachments"),
                "characters_reserved_per_url", limits.get("characters_reserved_per_url")));
        blocks.put("media_attachments", Map.of("supported_mime_types", List.of("image/png", "image/jpeg", "video/mp4"),
                "image_size_limit", limits.get("image_size_limit"), "image_matrix_limit", 33177600,
                "video_size_limit", limits.get("video_size_limit"), "video_frame_rate_limit", 120,
                "video_matrix_limit", 8294400, "description_limit", limits.get("description_limit")));
        blocks.put("polls", Map.of("max_options", limits.get("max_options"),
                "max_characters_per_option", limits.get("max_characters_per_option"),
                "min_expiration", limits.get("min_expiration"), "max_expiration", limits.get("max_expiration")));
        return blocks;
    }

    private static String vapidKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            ECPoint point = ((ECPublicKey) generator.generateKeyPair().getPublic()).getW();
            byte[] key = new byte[65];
            key[0] = 4;
            copyUnsigned(point.getAffineX().toByteArray(), key, 1);
            copyUnsigned(point.getAffineY().toByteArray(), key, 33);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies a big-endian number into 32 bytes at offset, right-aligned. */
    private static void copyUnsigned(byte[] number, byte[] into, int offset) {
        int length = Math.min(number.length, 32);
        System.arraycopy(number, number.length - length, into, offset + 32 - length, length);
    }

    private void lists(HttpExchange exchange) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account != null) {
            List<Map<String, Object>> lists = userLists.getOrDefault((String) account.get("username"), List.of());
            synchronized (lists) {
                json(exchange, 200, new java.util.ArrayList<>(lists));
            }
        }
    }

    private void createList(HttpExchange exchange, Map<String, String> form) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return;
        }
        String title = form.get("title");
        if (blank(title)) {
            error(exchange, 422, "Validation failed: Title can't be blank", null);
            return;
        }
        String policy = form.getOrDefault("replies_policy", "list");
        if (!List.of("followed", "list", "none").contains(policy)) {
            error(exchange, 422, "Validation failed: Replies policy is not included in the list", null);
            return;
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("id", String.valueOf(ids.incrementAndGet()));
        list.put("title", title);
        list.put("replies_policy", policy);
        list.put("exclusive", "true".equals(form.get("exclusive")));
        List<Map<String, Object>> lists = userLists.computeIfAbsent((String) account.get("username"),
                name -> java.util.Collections.synchronizedList(new java.util.ArrayList<>()));
        lists.add(list);
        json(exchange, 200, list);
    }

    /**
     * Posts a status as the signed-in account: text (status), spoiler_text, visibility, sensitive,
     * media_ids[] of its uploads, a poll (poll[options][], poll[expires_in], poll[multiple]),
     * in_reply_to_id and quoted_status_id.
     */
    private void postStatus(HttpExchange exchange, Map<String, List<String>> form) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return;
        }
        // The Idempotency-Key header is not read, so a repeated request makes a second status; the
        // real server answers a repeated key with the status the first request made.
        String text = first(form, "status", "");
        String visibility = first(form, "visibility", (String) ((Map<?, ?>) account.get("source")).get("privacy"));
        List<String> mediaIds = form.getOrDefault("media_ids[]", List.of());
        List<String> options = form.getOrDefault("poll[options][]", List.of());
        String expiresIn = first(form, "poll[expires_in]", null);
        Map<String, Object> replyTo = byId(statuses, first(form, "in_reply_to_id", null));
        Map<String, Object> quoted = byId(statuses, first(form, "quoted_status_id", null));
        if (text.isBlank() && mediaIds.isEmpty() && options.isEmpty()) {
            error(exchange, 422, "Validation failed: Text can't be blank", null);
        } else if (text.length() > limits.get("max_characters")) {
            error(exchange, 422, "Validation failed: Text character limit of " + limits.get("max_characters") + " exceeded", null);
        } else if (!List.of("public", "unlisted", "private", "direct").contains(visibility)) {
            error(exchange, 422, "Validation failed: Visibility is not included in the list", null);
        } else if (!options.isEmpty() && !mediaIds.isEmpty()) {
            error(exchange, 422, "Validation failed: Cannot attach files to a status with a poll", null);
        } else if (!options.isEmpty() && (options.size() < 2 || options.size() > limits.get("max_options")
                || expiresIn == null || !expiresIn.matches("\\d+") || Integer.parseInt(expiresIn) < limits.get("min_expiration")
                || Integer.parseInt(expiresIn) > limits.get("max_expiration"))) {
            error(exchange, 422, "Validation failed: Poll is invalid", null);
        } else if (mediaIds.size() > limits.get("max_media_attachments") || !attachments.keySet().containsAll(mediaIds)) {
            error(exchange, 422, "Validation failed: Media attachments are invalid", null);
        } else if ((form.containsKey("in_reply_to_id") && replyTo == null) || (form.containsKey("quoted_status_id") && quoted == null)) {
            error(exchange, 404, "Record not found", null);
        } else if (form.containsKey("scheduled_at")) {
            schedule(exchange, account, form);
        } else {
            String id = String.valueOf(ids.incrementAndGet());
            java.time.Instant now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
            Map<String, Object> author = new LinkedHashMap<>(account);
            author.remove("source");
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("id", id);
            // uri equals url here; the real server gives each status a separate ActivityPub uri.
            status.put("uri", account.get("url") + "/" + id);
            status.put("url", account.get("url") + "/" + id);
            status.put("account", author);
            status.put("in_reply_to_id", replyTo == null ? null : replyTo.get("id"));
            status.put("in_reply_to_account_id", replyTo == null ? null : ((Map<?, ?>) replyTo.get("account")).get("id"));
            status.put("reblog", null);
            putText(status, text, "http://" + exchange.getRequestHeaders().getFirst("Host"));
            status.put("created_at", now.toString());
            status.put("edited_at", null);
            // Custom emojis in the text are not looked up; the real server lists each of its
            // custom emojis whose :shortcode: the text uses.
            status.put("emojis", List.of());
            for (String count : List.of("reblogs_count", "favourites_count", "replies_count", "quotes_count")) {
                status.put(count, 0);
            }
            for (String flag : List.of("reblogged", "favourited", "bookmarked", "pinned", "muted")) {
                status.put(flag, false);
            }
            status.put("sensitive", "true".equals(first(form, "sensitive", "false")) || !first(form, "spoiler_text", "").isEmpty());
            status.put("spoiler_text", first(form, "spoiler_text", ""));
            status.put("visibility", visibility);
            status.put("media_attachments", mediaIds.stream().map(attachments::get).toList());
            status.put("application", null);
            // The status carries the poll the vote endpoint counts in (createPoll keeps it by id).
            status.put("poll", options.isEmpty() ? null
                    : createPoll(options, "true".equals(first(form, "poll[multiple]", "false")), Long.parseLong(expiresIn)));
            // card stays null for good; the real server later fetches a preview card for a link in
            // the text.
            status.put("card", null);
            status.put("language", first(form, "language", null));
            status.put("quote", quoted == null ? null : Map.of("state", "accepted", "quoted_status", quoted));
            if (replyTo != null) {
                synchronized (replyTo) {
                    replyTo.put("replies_count", (Integer) replyTo.get("replies_count") + 1);
                }
            }
            statuses.add(status);
            json(exchange, 200, status);
        }
    }

    /** Adds accounts the user follows to one of the user's lists. */
    private void addToList(HttpExchange exchange, String listId, List<String> accountIds) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return;
        }
        if (byId(userLists.getOrDefault((String) account.get("username"), List.of()), listId) == null) {
            error(exchange, 404, "Record not found", null);
        } else if (!follows.getOrDefault((String) account.get("username"), java.util.Set.of()).containsAll(accountIds)) {
            error(exchange, 422, "Validation failed: Account has not been followed", null);
        } else {
            listMembers.computeIfAbsent(listId, list -> ConcurrentHashMap.newKeySet()).addAll(accountIds);
            json(exchange, 200, Map.of());
        }
    }

    /**
     * A page of a timeline, newest first: home (the user's own statuses and those of whom the user
     * follows, all but direct ones), public (public statuses; local=true: of this server's accounts),
     * tag/:name (public statuses naming the hashtag), list/:id (the list members' statuses).
     * max_id and since_id bound the page; min_id gives the page just above it; limit up to 40 (20).
     */
    private void timeline(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return;
        }
        String username = (String) account.get("username");
        java.util.function.Predicate<Map<String, Object>> shown;
        if (path.equals("home")) {
            java.util.Set<String> followed = follows.getOrDefault(username, new java.util.HashSet<>());
            // Statuses of followed accounts the user muted still show here, as do muted or blocked
            // accounts' public statuses below; the real server leaves both out of home and public
            // timelines.
            shown = status -> {
                String author = (String) ((Map<?, ?>) status.get("account")).get("id");
                return author.equals(account.get("id")) || (followed.contains(author) && !"direct".equals(status.get("visibility")));
            };
        } else if (path.equals("public")) {
            boolean local = "true".equals(query.get("local"));
            shown = status -> "public".equals(status.get("visibility"))
                    && (!local || !((String) ((Map<?, ?>) status.get("account")).get("acct")).contains("@"));
        } else if (path.matches("tag/[^/]+")) {
            String name = path.substring(4).toLowerCase();
            // The real server's any[], all[] and none[] tag parameters are not read; only the one
            // tag in the path counts.
            shown = status -> "public".equals(status.get("visibility"))
                    && ((List<?>) status.get("tags")).stream().anyMatch(tag -> name.equals(((Map<?, ?>) tag).get("name")));
        } else if (path.matches("list/[^/]+") && byId(userLists.getOrDefault(username, List.of()), path.substring(5)) != null) {
            java.util.Set<String> members = listMembers.getOrDefault(path.substring(5), java.util.Set.of());
            // The list's replies_policy and exclusive are not applied: every member's status
            // shows, replies included, and an exclusive list's members still appear in home, while
            // the real server honours both.
            shown = status -> members.contains(((Map<?, ?>) status.get("account")).get("id")) && !"direct".equals(status.get("visibility"));
        } else {
            error(exchange, 404, "Record not found", null);
            return;
        }
        String limitParam = query.getOrDefault("limit", "20");
        if (!limitParam.matches("\\d{1,4}")) {
            error(exchange, 400, "Invalid limit", null);
            return;
        }
        int limit = Math.max(1, Math.min(40, Integer.parseInt(limitParam)));
        long maxId = idParam(query, "max_id", Long.MAX_VALUE);
        long sinceId = Math.max(idParam(query, "since_id", 0), idParam(query, "min_id", 0));
        List<Map<String, Object>> page = new java.util.ArrayList<>();
        for (Map<String, Object> status : statuses) {
            long id = Long.parseLong((String) status.get("id"));
            if (id < maxId && id > sinceId && shown.test(status)) {
                page.add(status);
            }
        }
        // min_id: the statuses just above it; else the newest ones below max_id. Newest first either way.
        page = query.containsKey("min_id") ? page.subList(0, Math.min(limit, page.size()))
                : page.subList(Math.max(0, page.size() - limit), page.size());
        page = new java.util.ArrayList<>(page);
        java.util.Collections.reverse(page);
        // Each as the user sees it (own favourites, boosts, bookmarks, mutes; see statusActions).
        json(exchange, 200, page.stream().map(status -> render(status, account)).toList());
    }

    // ---- Filters: each account's filters (API v2), applied to the statuses sent to it ----

    /** The filters of each account (by username), oldest first; each holds its keywords. */
    private final Map<String, List<Map<String, Object>>> filters = new ConcurrentHashMap<>();
    private static final List<String> FILTER_CONTEXTS = List.of("home", "notifications", "public", "thread", "account");
    /**
     * Status filters (api/v2/filters/:id/statuses and the filter status routes) do not match and
     * answer 404, so a filter's statuses stays empty; the real server lets a filter name single
     * statuses.
     */
    private static final java.util.regex.Pattern FILTER_ROUTE =
            java.util.regex.Pattern.compile("(GET|POST|PUT|DELETE) /api/v2/filters(?:/([^/]+)(/keywords)?)?");

    /**
     * Answers GET and POST api/v2/filters, GET, PUT and DELETE api/v2/filters/:id and POST
     * api/v2/filters/:id/keywords for the signed-in account; false for any other route.
     */
    private boolean filterRoutes(HttpExchange exchange, String route) throws IOException {
        java.util.regex.Matcher match = FILTER_ROUTE.matcher(route);
        if (!match.matches()) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        List<Map<String, Object>> own = filters.computeIfAbsent((String) user.get("username"), k -> new CopyOnWriteArrayList<>());
        String method = match.group(1);
        String id = match.group(2);
        if (id == null) {
            switch (method) {
                case "GET" -> json(exchange, 200, own.stream().filter(f -> !expired(f)).map(SocialServer::filterView).toList());
                case "POST" -> saveFilter(exchange, own, null, formAll(exchange));
                default -> error(exchange, 404, "Record not found", null);
            }
            return true;
        }
        Map<String, Object> filter = byId(own, id);
        if (filter == null || method.equals("PUT") && match.group(3) != null) {
            error(exchange, 404, "Record not found", null);
        } else if (match.group(3) != null) {
            if (!method.equals("POST")) {
                json(exchange, 200, filter.get("keywords"));
                return true;
            }
            Map<String, List<String>> form = formAll(exchange);
            Map<String, Object> keyword = keyword(first(form, "keyword", null), first(form, "whole_word", "true"));
            if (keyword == null) {
                error(exchange, 422, "Validation failed: Keyword can't be blank", null);
                return true;
            }
            ((List<Map<String, Object>>) filter.get("keywords")).add(keyword);
            json(exchange, 200, keyword);
        } else {
            switch (method) {
                case "GET" -> json(exchange, 200, filterView(filter));
                case "PUT" -> saveFilter(exchange, own, filter, formAll(exchange));
                default -> {
                    own.remove(filter);
                    json(exchange, 200, Map.of());
                }
            }
        }
        return true;
    }

    /** Makes a filter (stored null) or changes the fields the form gives; answers with the filter, or 422 on bad input. */
    private void saveFilter(HttpExchange exchange, List<Map<String, Object>> own, Map<String, Object> stored,
            Map<String, List<String>> form) throws IOException {
        String title = first(form, "title", stored == null ? null : (String) stored.get("title"));
        List<String> context = form.containsKey("context[]") ? form.get("context[]") : stored == null ? List.of() : (List<String>) stored.get("context");
        String action = first(form, "filter_action", stored == null ? "warn" : (String) stored.get("filter_action"));
        String expiresIn = first(form, "expires_in", null);
        if (blank(title)) {
            error(exchange, 422, "Validation failed: Title can't be blank", null);
            return;
        }
        if (context.isEmpty() || !FILTER_CONTEXTS.containsAll(context)) {
            error(exchange, 422, "Validation failed: Context can't be blank or is not one of " + FILTER_CONTEXTS, null);
            return;
        }
        if (!List.of("warn", "hide").contains(action)) {
            error(exchange, 422, "Validation failed: Filter action is not included in the list", null);
            return;
        }
        if (expiresIn != null && !expiresIn.isEmpty() && !expiresIn.matches("\\d{1,9}")) {
            error(exchange, 422, "Validation failed: Expires in is not a number", null);
            return;
        }
        // keywords_attributes[][id] and [][_destroy] are not read, so an update only appends the
        // keywords it names: a PUT giving an existing keyword's id with a new word adds a second
        // keyword, where the real server would change that one or, with _destroy, remove it.
        List<Map<String, Object>> keywords = new java.util.ArrayList<>();
        List<String> words = form.getOrDefault("keywords_attributes[][keyword]", List.of());
        List<String> wholeWords = form.getOrDefault("keywords_attributes[][whole_word]", List.of());
        for (int i = 0; i < words.size(); i++) {
            Map<String, Object> keyword = keyword(words.get(i), i < wholeWords.size() ? wholeWords.get(i) : "true");
            if (keyword == null) {
                error(exchange, 422, "Validation failed: Keyword can't be blank", null);
                return;
            }
            keywords.add(keyword);
        }
        Map<String, Object> filter = stored != null ? stored : new java.util.concurrent.ConcurrentHashMap<>();
        if (stored == null) {
            filter.put("id", String.valueOf(ids.incrementAndGet()));
            filter.put("keywords", new CopyOnWriteArrayList<Map<String, Object>>());
            filter.put("statuses", List.of());
            own.add(filter);
        }
        filter.put("title", title);
        filter.put("context", List.copyOf(context));
        filter.put("filter_action", action);
        if (stored == null || expiresIn != null) {
            // No expires_in (or an empty one) on creation, or an empty one on update: it never expires.
            filter.put("expires_at", expiresIn == null || expiresIn.isEmpty() ? "" : java.time.Instant.now().plusSeconds(Long.parseLong(expiresIn)).toString());
        }
        ((List<Map<String, Object>>) filter.get("keywords")).addAll(keywords);
        json(exchange, 200, filterView(filter));
    }

    /** A keyword of a filter; null when the word is blank. whole_word is true unless given as false. */
    private Map<String, Object> keyword(String word, String wholeWord) {
        if (blank(word)) {
            return null;
        }
        Map<String, Object> keyword = new LinkedHashMap<>();
        keyword.put("id", String.valueOf(ids.incrementAndGet()));
        keyword.put("keyword", word.trim());
        keyword.put("whole_word", !List.of("false", "0").contains(wholeWord));
        return keyword;
    }

    private static boolean expired(Map<String, Object> filter) {
        String expiresAt = (String) filter.get("expires_at");
        return expiresAt != null && !expiresAt.isEmpty() && java.time.Instant.parse(expiresAt).isBefore(java.time.Instant.now());
    }

    /** The filter as the API shows it (no expiry: expires_at null). */
    private static Map<String, Object> filterView(Map<String, Object> filter) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : List.of("id", "title", "context", "expires_at", "filter_action", "keywords", "statuses")) {
            Object value = filter.get(key);
            view.put(key, "".equals(value) ? null : value);
        }
        return view;
    }

    /**
     * The viewer's unexpired filters whose keywords the status's text (content without tags, and its
     * content warning) matches, each with the keywords it matched; whole words only where the keyword asks.
     * Every context is listed: the app picks the filters of where it shows the status.
     */
    private List<Map<String, Object>> filterResults(Map<String, Object> status, Map<String, Object> viewer) {
        String text = String.valueOf(status.get("content")).replaceAll("<(br|/p)[^>]*>", " ").replaceAll("<[^>]*>", "") + " " + status.get("spoiler_text");
        List<Map<String, Object>> results = new java.util.ArrayList<>();
        for (Map<String, Object> filter : filters.getOrDefault((String) viewer.get("username"), List.of())) {
            if (expired(filter)) {
                continue;
            }
            List<String> matched = new java.util.ArrayList<>();
            for (Map<String, Object> keyword : (List<Map<String, Object>>) filter.get("keywords")) {
                String word = java.util.regex.Pattern.quote((String) keyword.get("keyword"));
                String pattern = Boolean.TRUE.equals(keyword.get("whole_word")) ? "(?<![\\p{L}\\p{N}_])" + word + "(?![\\p{L}\\p{N}_])" : word;
                if (java.util.regex.Pattern.compile(pattern, java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE).matcher(text).find()) {
                    matched.add((String) keyword.get("keyword"));
                }
            }
            if (!matched.isEmpty()) {
                Map<String, Object> shown = filterView(filter);
                shown.remove("keywords");
                shown.remove("statuses");
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("filter", shown);
                result.put("keyword_matches", matched);
                result.put("status_matches", List.of());
                results.add(result);
            }
        }
        return results;
    }

    private static long idParam(Map<String, String> query, String name, long absent) {
        String value = query.get(name);
        return value != null && value.matches("\\d{1,18}") ? Long.parseLong(value) : absent;
    }

    private static Map<String, Object> byId(java.util.Collection<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static String first(Map<String, List<String>> form, String key, String absent) {
        List<String> values = form.get(key);
        return values == null || values.isEmpty() ? absent : values.get(0);
    }

    /** The form's fields, each with all its values in order (media_ids[] and the like repeat). */
    private static Map<String, List<String>> formAll(HttpExchange exchange) throws IOException {
        Map<String, List<String>> values = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            String encoded = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : encoded.isEmpty() ? new String[0] : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.computeIfAbsent(key, k -> new java.util.ArrayList<>())
                        .add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    // Polls: the poll maps by id, and per poll the choices each account (by username) voted for.
    private final Map<String, Map<String, Object>> polls = new ConcurrentHashMap<>();
    private final Map<String, Map<String, List<Integer>>> pollVotes = new ConcurrentHashMap<>();

    /** Makes a poll with these options (no votes yet), ending expiresIn seconds from now, and keeps it. */
    public Map<String, Object> createPoll(List<String> options, boolean multiple, long expiresIn) {
        Map<String, Object> poll = new LinkedHashMap<>();
        poll.put("id", String.valueOf(ids.incrementAndGet()));
        poll.put("expires_at", java.time.Instant.now().plusSeconds(expiresIn).toString());
        poll.put("expired", false);
        poll.put("multiple", multiple);
        poll.put("votes_count", 0);
        // Counted for single-choice polls too; the real server sends voters_count only for
        // multiple-choice polls and null otherwise.
        poll.put("voters_count", 0);
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (String title : options) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", title);
            row.put("votes_count", 0);
            rows.add(row);
        }
        poll.put("options", rows);
        poll.put("emojis", List.of());
        registerPoll(poll);
        return poll;
    }

    /** Keeps a poll (a map with the API's poll fields, as a status carries it) so that it can be voted in. */
    public void registerPoll(Map<String, Object> poll) {
        polls.put((String) poll.get("id"), poll);
        pollVotes.putIfAbsent((String) poll.get("id"), new ConcurrentHashMap<>());
    }

    /** The poll as the account (null: nobody signed in) sees it: with voted and own_votes for it. */
    public Map<String, Object> pollView(String id, Map<String, Object> account) {
        Map<String, Object> view = new LinkedHashMap<>(polls.get(id));
        Object expiresAt = view.get("expires_at");
        view.put("expired", expiresAt != null && java.time.Instant.parse((String) expiresAt).isBefore(java.time.Instant.now()));
        List<Integer> own = account == null ? null : pollVotes.get(id).get((String) account.get("username"));
        view.put("voted", own != null);
        view.put("own_votes", own == null ? List.of() : own);
        return view;
    }

    private void vote(HttpExchange exchange, String id) throws IOException {
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return;
        }
        Map<String, Object> poll = polls.get(id);
        if (poll == null) {
            error(exchange, 404, "Record not found", null);
            return;
        }
        List<Integer> choices = new java.util.ArrayList<>();
        try (InputStream in = exchange.getRequestBody()) {
            for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("choices[]")) {
                    choices.add(Integer.parseInt(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
                }
            }
        } catch (NumberFormatException e) {
            choices = null;
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> options = (List<Map<String, Object>>) poll.get("options");
        String problem = null;
        // A vote in one's own poll is taken here; the real server refuses it with 422.
        if (Boolean.TRUE.equals(pollView(id, account).get("expired"))) {
            problem = "The poll has already ended";
        } else if (pollVotes.get(id).containsKey((String) account.get("username"))) {
            problem = "You have already voted on this poll";
        } else if (choices == null || choices.isEmpty() || choices.stream().anyMatch(c -> c < 0 || c >= options.size())
                || choices.stream().distinct().count() != choices.size()) {
            problem = "Choices must name options of the poll";
        } else if (choices.size() > 1 && !Boolean.TRUE.equals(poll.get("multiple"))) {
            problem = "The poll allows one choice only";
        }
        if (problem != null) {
            error(exchange, 422, "Validation failed: " + problem, null);
            return;
        }
        synchronized (poll) {
            for (int choice : choices) {
                Map<String, Object> option = options.get(choice);
                option.put("votes_count", ((Number) option.get("votes_count")).intValue() + 1);
            }
            poll.put("votes_count", ((Number) poll.get("votes_count")).intValue() + choices.size());
            poll.put("voters_count", ((Number) poll.get("voters_count")).intValue() + 1);
            pollVotes.get(id).put((String) account.get("username"), List.copyOf(choices));
        }
        json(exchange, 200, pollView(id, account));
    }

    /** The account of the request's Bearer token, or null after answering 401. */
    private Map<String, Object> signedIn(HttpExchange exchange) throws IOException {
        // Any valid token passes, whatever scopes it was granted; the real server answers 403 to a
        // call whose token lacks the scope the endpoint needs, such as write for posting.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, String> grant = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring(7)) : null;
        if (grant == null) {
            error(exchange, 401, "The access token is invalid", null);
            return null;
        }
        return accounts.get(grant.get("username"));
    }

    private Map<String, Object> newAccount(String username, String host) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", String.valueOf(ids.incrementAndGet()));
        account.put("username", username);
        account.put("acct", username);
        account.put("display_name", username);
        account.put("locked", false);
        account.put("bot", false);
        account.put("note", "");
        account.put("url", "http://" + host + "/@" + username);
        account.put("avatar", "http://" + host + "/avatars/original/missing.png");
        account.put("avatar_static", "http://" + host + "/avatars/original/missing.png");
        account.put("header", "http://" + host + "/headers/original/missing.png");
        account.put("header_static", "http://" + host + "/headers/original/missing.png");
        // These counts stay 0 here whatever follows are made; the real server's account carries
        // its true follower, following and status counts, and also created_at, last_status_at and
        // other fields this map lacks.
        account.put("followers_count", 0);
        account.put("following_count", 0);
        account.put("statuses_count", 0);
        account.put("emojis", List.of());
        account.put("fields", List.of());
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("privacy", "public");
        source.put("sensitive", false);
        source.put("language", null);
        source.put("note", "");
        source.put("fields", List.of());
        account.put("source", source);
        return account;
    }

    private static String formDataName(String disposition) {
        if (disposition == null) {
            return null;
        }
        for (String piece : disposition.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith("name=")) {
                return trimmed.substring(5).replace("\"", "");
            }
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return decode(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    private String secret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ---- Edited statuses and their earlier versions ----

    /** The versions each edited status had before its edits, oldest first, by status id (as history sends them). */
    private final Map<String, List<Map<String, Object>>> earlierVersions = new ConcurrentHashMap<>();

    /**
     * The author edits a status, as another client of theirs would: the version it had goes into its history, and
     * it gets the new text (linked as a posted one is) and edited_at. The app makes no edits, so this is the stand-in's Java API only.
     */
    public void editStatus(String id, String text) {
        synchronized (statuses) {
            Map<String, Object> status = statusById(id);
            if (status == null) {
                throw new IllegalArgumentException("no status " + id);
            }
            Map<String, Object> before = version(status);
            earlierVersions.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(before);
            // Each version is newer than the last, even within one millisecond.
            java.time.Instant last = java.time.Instant.parse((String) before.get("created_at"));
            java.time.Instant now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
            String url = (String) ((Map<?, ?>) status.get("account")).get("url");
            putText(status, text, url.substring(0, url.lastIndexOf("/@")));
            // Accounts that boosted the status get no notification of the edit; the real server
            // sends them an update notification.
            status.put("edited_at", (now.isAfter(last) ? now : last.plusMillis(1)).toString());
        }
    }

    /** The status as one version of its history: its text and attachments, made at its last edit or else its posting. */
    private static Map<String, Object> version(Map<String, Object> status) {
        Map<String, Object> version = new LinkedHashMap<>();
        for (String key : List.of("content", "spoiler_text", "sensitive", "created_at", "account", "poll", "media_attachments", "emojis")) {
            version.put(key, status.get(key));
        }
        if (status.get("edited_at") != null) {
            version.put("created_at", status.get("edited_at"));
        }
        return version;
    }

    private void error(HttpExchange exchange, int code, String error, String description) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        if (description != null) {
            body.put("error_description", description);
        }
        json(exchange, code, body);
    }

    private void json(HttpExchange exchange, int code, Object body) throws IOException {
        String text = moshi.adapter(Object.class).serializeNulls().toJson(body);
        send(exchange, code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        // What the request did to other users is noted before its answer goes out, so a client that then asks sees it.
        notifyAfter(exchange, code, exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
    // ---- Scheduled posts ----

    /** Each user's scheduled posts (by username), by id in the order made. */
    private final Map<String, Map<String, Map<String, Object>>> scheduled = new ConcurrentHashMap<>();

    /**
     * Holds back a valid post whose scheduled_at is at least 5 minutes ahead (else 422, as the
     * server does) and answers the ScheduledStatus, not a status.
     */
    private void schedule(HttpExchange exchange, Map<String, Object> account, Map<String, List<String>> form) throws IOException {
        java.time.Instant at;
        try {
            at = java.time.OffsetDateTime.parse(first(form, "scheduled_at", "")).toInstant();
        } catch (java.time.format.DateTimeParseException e) {
            error(exchange, 422, "Validation failed: Scheduled at is invalid", null);
            return;
        }
        if (!at.isAfter(java.time.Instant.now().plus(java.time.Duration.ofMinutes(5)))) {
            error(exchange, 422, "The scheduled date must be in the future", null);
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("text", first(form, "status", ""));
        params.put("sensitive", "true".equals(first(form, "sensitive", "false")));
        params.put("visibility", first(form, "visibility", (String) ((Map<?, ?>) account.get("source")).get("privacy")));
        params.put("spoiler_text", first(form, "spoiler_text", null));
        params.put("in_reply_to_id", first(form, "in_reply_to_id", null));
        params.put("language", first(form, "language", null));
        params.put("media_ids", form.getOrDefault("media_ids[]", List.of()));
        params.put("scheduled_at", null);
        // Nothing here publishes a scheduled post when its time comes, and its params leave out
        // any poll; the real server posts it at scheduled_at.
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("id", String.valueOf(ids.incrementAndGet()));
        post.put("scheduled_at", at.truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        post.put("params", params);
        post.put("media_attachments", form.getOrDefault("media_ids[]", List.of()).stream().map(attachments::get).toList());
        scheduled.computeIfAbsent((String) account.get("username"), user -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()))
                .put((String) post.get("id"), post);
        json(exchange, 200, post);
    }

    /** GET api/v1/scheduled_statuses (newest first, limit and max_id) and DELETE /:id; false for other routes. */
    private boolean scheduledRoutes(HttpExchange exchange, String route) throws IOException {
        // GET and PUT of api/v1/scheduled_statuses/:id, which the real server has for reading one
        // and moving its time, do not match and answer 404.
        java.util.regex.Matcher one = java.util.regex.Pattern.compile("DELETE /api/v1/scheduled_statuses/([^/]+)").matcher(route);
        if (!route.equals("GET /api/v1/scheduled_statuses") && !one.matches()) {
            return false;
        }
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return true;
        }
        Map<String, Map<String, Object>> own = scheduled.getOrDefault((String) account.get("username"), Map.of());
        if (one.matches()) {
            if (own.remove(one.group(1)) == null) {
                error(exchange, 404, "Record not found", null);
            } else {
                json(exchange, 200, Map.of());
            }
            return true;
        }
        Map<String, String> query = query(exchange);
        String limitText = query.getOrDefault("limit", "20");
        int limit = limitText.matches("\\d{1,3}") ? Math.min(Math.max(Integer.parseInt(limitText), 1), 40) : 20;
        String maxId = query.get("max_id");
        List<Map<String, Object>> page;
        synchronized (own) {
            page = own.values().stream()
                    .filter(post -> maxId == null || Long.parseLong((String) post.get("id")) < Long.parseLong(maxId))
                    .sorted((a, b) -> Long.compare(Long.parseLong((String) b.get("id")), Long.parseLong((String) a.get("id"))))
                    .limit(limit).toList();
        }
        json(exchange, 200, page);
        return true;
    }

    // ---- Search for the composer's autocomplete ----

    /**
     * GET api/v1/accounts/search (accounts whose username, acct or display name starts with q) and GET
     * api/v2/search (type accounts, hashtags or statuses, all three without one: hashtags named in posts that
     * start with q, visible posts whose text holds q or whose link q is), for a signed-in user; limit 1..40 (default 40); offset skips
     * that many of each kind; resolve is true or false (no other server to ask here); an empty q, a bad offset, type
     * or resolve answers 400. False for other routes.
     */
    private boolean searchRoutes(HttpExchange exchange, String route) throws IOException {
        if (!route.equals("GET /api/v1/accounts/search") && !route.equals("GET /api/v2/search")) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        Map<String, String> query = query(exchange);
        String q = query.getOrDefault("q", "").trim().toLowerCase();
        if (q.isEmpty()) {
            error(exchange, 400, "Validation failed: q is missing", null);
            return true;
        }
        String limitText = query.getOrDefault("limit", "40");
        int limit = limitText.matches("\\d{1,3}") ? Math.min(Math.max(Integer.parseInt(limitText), 1), 40) : 40;
        // The search screen: a page from offset on, a known type, resolve true or false.
        String offsetText = query.getOrDefault("offset", "0");
        String type = query.get("type");
        if (!offsetText.matches("\\d{1,6}") || (type != null && !List.of("accounts", "statuses", "hashtags").contains(type))
                || !List.of("true", "false").contains(query.getOrDefault("resolve", "false"))) {
            error(exchange, 400, "Validation failed: bad offset, type or resolve", null);
            return true;
        }
        int offset = Integer.parseInt(offsetText);
        // The accounts are sent whole, source settings included, which the real server sends only
        // to the owner through verify_credentials and update_credentials.
        List<Map<String, Object>> found = accounts.values().stream()
                .filter(a -> java.util.stream.Stream.of("username", "acct", "display_name")
                        .anyMatch(k -> String.valueOf(a.get(k)).toLowerCase().startsWith(q)))
                .sorted(java.util.Comparator.comparing(a -> (String) a.get("username")))
                .skip(offset).limit(limit).toList();
        if (route.equals("GET /api/v1/accounts/search")) {
            json(exchange, 200, found);
            return true;
        }
        java.util.Set<String> tagNames = new java.util.TreeSet<>();
        for (Map<String, Object> status : statuses) {
            for (Object tag : (List<?>) status.getOrDefault("tags", List.of())) {
                String name = (String) ((Map<?, ?>) tag).get("name");
                if (name.startsWith(q)) {
                    tagNames.add(name);
                }
            }
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accounts", type == null || type.equals("accounts") ? found : List.of());
        // Any visible status whose text holds q is found here; the real server finds statuses by
        // text only with its full-text search set up, and otherwise only by their address.
        body.put("statuses", type == null || type.equals("statuses") ? statuses.stream()
                .filter(s -> s.get("reblog") == null && canSee(s, user) && (sourceText(s).toLowerCase().contains(q) || q.equals(String.valueOf(s.get("url")).toLowerCase())))
                .skip(offset).limit(limit).map(s -> render(s, user)).toList() : List.of());
        body.put("hashtags", type == null || type.equals("hashtags") ? tagNames.stream().skip(offset).limit(limit)
                .map(name -> Map.of("name", name, "url", host + "/tags/" + name, "history", List.of())).toList() : List.of());
        json(exchange, 200, body);
        return true;
    }

    // ---- Follow requests: a follow of a locked account waits for its answer ----

    /** The ids of the accounts asking to follow each locked user, by username, oldest first. */
    private final Map<String, java.util.Set<String>> followRequests = new ConcurrentHashMap<>();

    /**
     * POST api/v1/accounts/:id/follow of a locked account (PATCH update_credentials locked=true) that the
     * user does not follow yet becomes a follow request (answered with requested=true); unfollow withdraws
     * it. GET api/v1/follow_requests lists the signed-in user's requesters (max_id, limit; newest first);
     * POST api/v1/follow_requests/:id/authorize makes the follow take effect, /reject drops it; an id with
     * no request answers 404. False for other routes (a follow of an unlocked account too).
     */
    private boolean followRequestRoutes(HttpExchange exchange, String route) throws IOException {
        java.util.regex.Matcher follow = java.util.regex.Pattern.compile("POST /api/v1/accounts/([^/]+)/(follow|unfollow)").matcher(route);
        java.util.regex.Matcher answer = java.util.regex.Pattern.compile("POST /api/v1/follow_requests/([^/]+)/(authorize|reject)").matcher(route);
        if (follow.matches()) {
            Map<String, Object> target = accounts.values().stream().filter(a -> follow.group(1).equals(a.get("id"))).findFirst().orElse(null);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Map<String, String> grant = token != null && token.startsWith("Bearer ") ? tokens.get(token.substring(7)) : null;
            if (target == null || grant == null || !Boolean.TRUE.equals(target.get("locked"))) {
                return false;
            }
            String requester = (String) accounts.get(grant.get("username")).get("id");
            java.util.Set<String> pending = followRequests.computeIfAbsent((String) target.get("username"),
                    k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
            if (follow.group(2).equals("unfollow")) {
                pending.remove(requester);
                return false;
            }
            if (related(follows, grant.get("username"), follow.group(1))
                    || related(blocks, (String) target.get("username"), requester) || related(blocks, grant.get("username"), follow.group(1))) {
                return false;
            }
            pending.add(requester);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("id", follow.group(1));
            body.put("following", false);
            body.put("followed_by", related(follows, (String) target.get("username"), requester));
            body.put("blocking", false);
            body.put("muting", related(mutes, grant.get("username"), follow.group(1)));
            body.put("requested", true);
            json(exchange, 200, body);
            return true;
        }
        if (!route.equals("GET /api/v1/follow_requests") && !answer.matches()) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        java.util.Set<String> pending = followRequests.getOrDefault((String) user.get("username"), java.util.Set.of());
        if (answer.matches()) {
            if (!pending.remove(answer.group(1))) {
                error(exchange, 404, "Record not found", null);
                return true;
            }
            Map<String, Object> requester = accounts.values().stream().filter(a -> answer.group(1).equals(a.get("id"))).findFirst().orElseThrow();
            if (answer.group(2).equals("authorize")) {
                follows.computeIfAbsent((String) requester.get("username"), k -> ConcurrentHashMap.newKeySet()).add((String) user.get("id"));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("id", answer.group(1));
            body.put("following", related(follows, (String) user.get("username"), answer.group(1)));
            body.put("followed_by", related(follows, (String) requester.get("username"), (String) user.get("id")));
            body.put("blocking", related(blocks, (String) user.get("username"), answer.group(1)));
            body.put("muting", related(mutes, (String) user.get("username"), answer.group(1)));
            body.put("requested", false);
            json(exchange, 200, body);
            return true;
        }
        Map<String, String> query = query(exchange);
        String limitText = query.getOrDefault("limit", "40");
        int limit = limitText.matches("\\d{1,3}") ? Math.min(Math.max(Integer.parseInt(limitText), 1), 80) : 40;
        // max_id here is a requester's account id; the real server pages follow requests by the
        // request's own ids, handed out in its Link header.
        List<String> ids;
        synchronized (pending) {
            ids = new java.util.ArrayList<>(pending);
        }
        java.util.Collections.reverse(ids);
        String maxId = query.get("max_id");
        if (maxId != null && ids.contains(maxId)) {
            ids = ids.subList(ids.indexOf(maxId) + 1, ids.size());
        }
        // Each requester is sent whole, source settings included, which the real server never
        // sends here.
        json(exchange, 200, ids.stream().limit(limit)
                .map(id -> accounts.values().stream().filter(a -> id.equals(a.get("id"))).findFirst().orElseThrow()).toList());
        return true;
    }

    // ---- Notifications: made from what users do to each other, served by GET api/v1/notifications ----

    /** Every notification, oldest first: id, type, created_at, account (who), status (or null), and "for" (whose). */
    private final List<Map<String, Object>> notifications = new CopyOnWriteArrayList<>();

    /**
     * After a request that went through (2xx) notes what it did to another user: a favourite or boost
     * of their status, a follow of them (once it holds), a status of the sender's that names them
     * (@username), a follow request to them (locked); an answered follow request's notification goes.
     * Nothing for what users do to themselves or to a user who blocks them.
     */
    private void notifyAfter(HttpExchange exchange, int code, String route) {
        if (code < 200 || code >= 300 || !route.startsWith("POST ")) {
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, String> grant = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring(7)) : null;
        Map<String, Object> actor = grant == null ? null : accounts.get(grant.get("username"));
        if (actor == null) {
            return;
        }
        // Only favourites, boosts, follows, follow requests and mentions make notifications; the
        // real server also notifies when a poll the user made or voted in ends, when a boosted
        // status is edited and when a subscribed account posts.
        synchronized (statuses) {
            java.util.regex.Matcher status = STATUS_ROUTE.matcher(route);
            java.util.regex.Matcher account = ACCOUNT_ROUTE.matcher(route);
            if (status.matches() && ("favourite".equals(status.group(3)) || "reblog".equals(status.group(3)))) {
                Map<String, Object> record = statusById(status.group(2));
                @SuppressWarnings("unchecked")
                Map<String, Object> target = record == null ? null : record.get("reblog") != null
                        ? statusById((String) ((Map<String, Object>) record.get("reblog")).get("id")) : record;
                if (target != null) {
                    addNotification(status.group(3), actor, accountOf((String) ((Map<?, ?>) target.get("account")).get("id")), target);
                }
            } else if (account.matches() && account.group(2).equals("follow")
                    && related(follows, (String) actor.get("username"), account.group(1))) {
                addNotification("follow", actor, accountOf(account.group(1)), null);
            } else if (account.matches() && account.group(2).equals("follow") && accountOf(account.group(1)) != null
                    && followRequests.getOrDefault((String) accountOf(account.group(1)).get("username"), java.util.Set.of()).contains(actor.get("id"))) {
                addNotification("follow_request", actor, accountOf(account.group(1)), null);
            } else if (route.matches("POST /api/v1/follow_requests/[^/]+/(authorize|reject)")) {
                // The request is answered: its notification goes.
                String requester = route.split("/")[4];
                notifications.removeIf(n -> "follow_request".equals(n.get("type")) && n.get("for") == actor
                        && requester.equals(((Map<?, ?>) n.get("account")).get("id")));
            } else if (route.equals("POST /api/v1/statuses")) {
                Map<String, Object> posted = null;
                for (Map<String, Object> s : statuses) {
                    if (actor.get("id").equals(((Map<?, ?>) s.get("account")).get("id"))) {
                        posted = s;
                    }
                }
                if (posted != null) {
                    for (Object mentioned : (List<?>) posted.get("mentions")) {
                        addNotification("mention", actor, accounts.get((String) ((Map<?, ?>) mentioned).get("username")), posted);
                    }
                }
            }
        }
    }

    private Map<String, Object> accountOf(String id) {
        return accounts.values().stream().filter(a -> id.equals(a.get("id"))).findFirst().orElse(null);
    }

    /** Adds the notification unless it is the actor's own, the user blocks the actor, or it is there already. */
    private void addNotification(String type, Map<String, Object> actor, Map<String, Object> user, Map<String, Object> status) {
        // A mute of the actor, even one with notifications=true, and a muted conversation hold
        // nothing back here; the real server drops notifications from such accounts and
        // conversations.
        if (user == null || user == actor || related(blocks, (String) user.get("username"), (String) actor.get("id"))
                || (status != null && !canSee(status, user))) {
            return;
        }
        // An undone favourite, boost or follow keeps its notification, and redoing it finds that
        // one and adds nothing; the real server removes the notification when the act is undone,
        // so redoing it notifies again.
        String statusId = status == null ? null : (String) status.get("id");
        for (Map<String, Object> n : notifications) {
            if (n.get("type").equals(type) && n.get("for") == user && n.get("account") == actor
                    && java.util.Objects.equals(statusId, n.get("status"))) {
                return;
            }
        }
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("id", String.valueOf(ids.incrementAndGet()));
        notification.put("type", type);
        notification.put("created_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        notification.put("account", actor);
        notification.put("status", statusId);
        notification.put("for", user);
        if (admitNotification(notification, actor, user, status)) {
            notifications.add(notification);
            // A notification held back in a request is not pushed.
            if (notification.get("request") == null) {
                deliverPush(notification);
            }
        }
    }

    /**
     * GET api/v1/notifications: the signed-in user's notifications, newest first; types[] keeps only
     * those types, exclude_types[] leaves those out; max_id, since_id / min_id and limit (1 to 80,
     * 40 by default) as the timelines take them.
     */
    private void notifications(HttpExchange exchange) throws IOException {
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return;
        }
        // POST api/v1/notifications/clear and /:id/dismiss and GET api/v1/notifications/:id, which
        // the real server offers, are not routed and answer 404.
        Map<String, String> query = query(exchange);
        List<String> types = new java.util.ArrayList<>();
        List<String> excluded = new java.util.ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            String key = java.net.URLDecoder.decode(parts[0], java.nio.charset.StandardCharsets.UTF_8);
            String value = parts.length > 1 ? java.net.URLDecoder.decode(parts[1], java.nio.charset.StandardCharsets.UTF_8) : "";
            if (key.equals("types[]")) {
                types.add(value);
            } else if (key.equals("exclude_types[]")) {
                excluded.add(value);
            }
        }
        String limitParam = query.getOrDefault("limit", "40");
        if (!limitParam.matches("\\d{1,4}")) {
            error(exchange, 400, "Invalid limit", null);
            return;
        }
        int limit = Math.max(1, Math.min(80, Integer.parseInt(limitParam)));
        long maxId = idParam(query, "max_id", Long.MAX_VALUE);
        long sinceId = Math.max(idParam(query, "since_id", 0), idParam(query, "min_id", 0));
        List<Map<String, Object>> page = new java.util.ArrayList<>();
        for (Map<String, Object> n : notifications) {
            long id = Long.parseLong((String) n.get("id"));
            String type = (String) n.get("type");
            if (n.get("for") == user && id < maxId && id > sinceId && (types.isEmpty() || types.contains(type)) && n.get("request") == null
                    && !excluded.contains(type)) {
                page.add(n);
            }
        }
        page = query.containsKey("min_id") ? page.subList(0, Math.min(limit, page.size()))
                : page.subList(Math.max(0, page.size() - limit), page.size());
        List<Map<String, Object>> body = new java.util.ArrayList<>();
        synchronized (statuses) {
            for (int i = page.size() - 1; i >= 0; i--) {
                Map<String, Object> n = page.get(i);
                Map<String, Object> status = n.get("status") == null ? null : statusById((String) n.get("status"));
                // A notification about a status that is gone goes with it.
                if (n.get("status") != null && status == null) {
                    continue;
                }
                // account is the live account map, source settings included, which the real server
                // never sends in a notification.
                Map<String, Object> shown = new LinkedHashMap<>(n);
                shown.remove("for");
                shown.put("status", status == null ? null : render(status, user));
                body.add(shown);
            }
        }
        json(exchange, 200, body);
    }

    /**
     * The admin suspends an account: every follow between it and another user is cut, and each user who lost
     * one gets a "severed_relationships" notification (their own account as its account) whose
     * relationship_severance_event says so: type account_suspension, target_name the suspended username, and the
     * user's followers and followed accounts lost.
     */
    public void suspendAccount(String username) {
        Map<String, Object> target = accounts.get(username);
        if (target == null) {
            throw new IllegalArgumentException("no account " + username);
        }
        // Only follows are cut: the account keeps its statuses, tokens and sign-in, while the real
        // server hides a suspended account and its statuses and stops its tokens working.
        synchronized (statuses) {
            java.util.Set<String> followedByTarget = follows.getOrDefault(username, new java.util.HashSet<>());
            for (Map<String, Object> user : accounts.values()) {
                if (user == target) {
                    continue;
                }
                java.util.Set<String> followed = follows.getOrDefault((String) user.get("username"), new java.util.HashSet<>());
                int following = followed.remove(target.get("id")) ? 1 : 0;
                int followers = followedByTarget.remove(user.get("id")) ? 1 : 0;
                if (following + followers == 0) {
                    continue;
                }
                Map<String, Object> notification = new LinkedHashMap<>();
                notification.put("id", String.valueOf(ids.incrementAndGet()));
                notification.put("type", "severed_relationships");
                notification.put("created_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
                notification.put("account", user);
                notification.put("status", null);
                // The real event also carries its own id, purged and created_at, which this one
                // lacks.
                notification.put("relationship_severance_event", Map.of("type", "account_suspension",
                        "target_name", username, "followers_count", followers, "following_count", following));
                notification.put("for", user);
                notifications.add(notification);
            }
        }
    }

    // ---- Push subscriptions: api/v1/push/subscription, one per token; a new notification goes to it ----

    private static final List<String> PUSH_ALERTS = List.of("mention", "status", "reblog", "follow", "follow_request",
            "favourite", "poll", "update", "admin.sign_up", "admin.report");

    /** Each token's Web Push subscription: id, endpoint, standard, alerts, policy, server_key, and the keys. */
    private final Map<String, Map<String, Object>> pushSubscriptions = new ConcurrentHashMap<>();

    /**
     * POST (made anew: the endpoint and the keys p256dh and auth are required, the endpoint an http(s) URL,
     * data[alerts][type] true or false, data[policy] all / followed / follower / none), GET (404 when none) and
     * DELETE of the signed-in token's subscription.
     */
    private boolean pushRoutes(HttpExchange exchange, String route) throws IOException {
        if (!route.endsWith(" /api/v1/push/subscription")) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization").substring(7);
        switch (exchange.getRequestMethod()) {
            case "POST" -> {
                Map<String, String> form = form(exchange);
                String endpoint = form.get("subscription[endpoint]");
                String p256dh = form.get("subscription[keys][p256dh]");
                String auth = form.get("subscription[keys][auth]");
                String policy = form.getOrDefault("data[policy]", "all");
                if (endpoint == null || !endpoint.matches("https?://[^\\s/]+.*")) {
                    error(exchange, 422, "Validation failed: Endpoint is not a valid URL", null);
                } else if (p256dh == null || p256dh.isEmpty() || auth == null || auth.isEmpty()) {
                    error(exchange, 422, "Validation failed: Key p256dh and auth can't be blank", null);
                } else if (!List.of("all", "followed", "follower", "none").contains(policy)) {
                    error(exchange, 422, "Validation failed: Policy is not included in the list", null);
                } else {
                    Map<String, Object> alerts = new LinkedHashMap<>();
                    for (String alert : PUSH_ALERTS) {
                        alerts.put(alert, "true".equals(form.get("data[alerts][" + alert + "]")));
                    }
                    Map<String, Object> subscription = new LinkedHashMap<>();
                    subscription.put("id", String.valueOf(ids.incrementAndGet()));
                    subscription.put("endpoint", endpoint);
                    subscription.put("standard", "true".equals(form.get("subscription[standard]")));
                    subscription.put("alerts", alerts);
                    subscription.put("policy", policy);
                    subscription.put("server_key", vapidKey);
                    pushSubscriptions.put(token, subscription);
                    json(exchange, 200, subscription);
                }
            }
            case "GET" -> {
                Map<String, Object> subscription = pushSubscriptions.get(token);
                if (subscription == null) {
                    error(exchange, 404, "Record not found", null);
                } else {
                    json(exchange, 200, subscription);
                }
            }
            case "DELETE" -> {
                pushSubscriptions.remove(token);
                json(exchange, 200, Map.of());
            }
            // PUT, with which the real server changes a subscription's alerts and policy in place,
            // answers 405 here.
            default -> error(exchange, 405, "Method not allowed", null);
        }
        return true;
    }

    /**
     * POSTs the new notification to the push endpoint of each of its user's subscriptions that asks for its
     * type: the payload as JSON (notification_id, notification_type, access_token), not Web Push encrypted.
     */
    private void deliverPush(Map<String, Object> notification) {
        Map<?, ?> user = (Map<?, ?>) notification.get("for");
        // The subscription's policy is not read, so a push goes out even under none, and no VAPID
        // Authorization header is sent; the real server filters by policy and signs each push with
        // its key.
        pushSubscriptions.forEach((token, subscription) -> {
            Map<String, String> grant = tokens.get(token);
            if (grant == null || !user.get("username").equals(grant.get("username"))
                    || !Boolean.TRUE.equals(((Map<?, ?>) subscription.get("alerts")).get(notification.get("type")))) {
                return;
            }
            // The real payload, encrypted, also carries title, body, icon and preferred_locale.
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("notification_id", notification.get("id"));
            payload.put("notification_type", notification.get("type"));
            payload.put("access_token", token);
            java.net.http.HttpRequest request = java.net.http.HttpRequest.newBuilder(java.net.URI.create((String) subscription.get("endpoint")))
                    .header("Content-Type", "application/json").header("TTL", "172800")
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString(moshi.adapter(Object.class).toJson(payload))).build();
            java.net.http.HttpClient.newHttpClient().sendAsync(request, java.net.http.HttpResponse.BodyHandlers.discarding());
        });
    }

    // ---- Notification requests ----

    /** Each user's notification policy (by username): for_not_following, ... -> accept, filter or drop. */
    private final Map<String, Map<String, String>> notificationPolicies = new ConcurrentHashMap<>();
    /** Pending notification requests, oldest first: id, created_at, account (the sender), "for" (whose). */
    private final List<Map<String, Object>> notificationRequests = new CopyOnWriteArrayList<>();
    /** Senders each user accepted a request of (by username): their notifications are let through from then on. */
    private final Map<String, java.util.Set<String>> acceptedSenders = new ConcurrentHashMap<>();
    private static final List<String> POLICY_KEYS =
            List.of("for_not_following", "for_not_followers", "for_new_accounts", "for_private_mentions", "for_limited_accounts");

    private Map<String, String> policyOf(Map<String, Object> user) {
        return notificationPolicies.computeIfAbsent((String) user.get("username"), name -> {
            Map<String, String> policy = new ConcurrentHashMap<>();
            for (String key : POLICY_KEYS) {
                policy.put(key, key.equals("for_private_mentions") || key.equals("for_limited_accounts") ? "filter" : "accept");
            }
            return policy;
        });
    }

    /**
     * Applies the user's policy to a new notification: "drop" keeps it out, "filter" holds it in the
     * sender's request (made on its first notification) until the user accepts or dismisses it. The
     * rules: for_not_following (the user doesn't follow the sender), for_not_followers (the sender
     * doesn't follow the user), for_private_mentions (a direct mention from someone the user doesn't
     * follow); the strictest applies. This server knows no account age or limited accounts, so
     * for_new_accounts and for_limited_accounts are kept but match no one. Senders whose request
     * the user accepted are let through.
     */
    private boolean admitNotification(Map<String, Object> notification, Map<String, Object> actor, Map<String, Object> user,
            Map<String, Object> status) {
        String username = (String) user.get("username");
        String actorId = (String) actor.get("id");
        if (related(acceptedSenders, username, actorId)) {
            return true;
        }
        Map<String, String> policy = policyOf(user);
        boolean followed = related(follows, username, actorId);
        List<String> outcomes = new java.util.ArrayList<>();
        if (!followed) {
            outcomes.add(policy.get("for_not_following"));
        }
        if (!related(follows, (String) actor.get("username"), (String) user.get("id"))) {
            outcomes.add(policy.get("for_not_followers"));
        }
        if (!followed && "mention".equals(notification.get("type")) && status != null && "direct".equals(status.get("visibility"))) {
            outcomes.add(policy.get("for_private_mentions"));
        }
        if (outcomes.contains("drop")) {
            return false;
        }
        if (outcomes.contains("filter")) {
            Map<String, Object> request = requestFrom(user, actor);
            if (request == null) {
                request = new LinkedHashMap<>();
                request.put("id", String.valueOf(ids.incrementAndGet()));
                request.put("created_at", notification.get("created_at"));
                request.put("account", actor);
                request.put("for", user);
                notificationRequests.add(request);
            }
            request.put("updated_at", notification.get("created_at"));
            notification.put("request", request.get("id"));
        }
        return true;
    }

    private Map<String, Object> requestFrom(Map<String, Object> user, Map<String, Object> actor) {
        for (Map<String, Object> request : notificationRequests) {
            if (request.get("for") == user && request.get("account") == actor) {
                return request;
            }
        }
        return null;
    }

    private List<Map<String, Object>> heldBack(Map<String, Object> request) {
        return notifications.stream().filter(n -> request.get("id").equals(n.get("request"))).toList();
    }

    private Map<String, Object> shownRequest(Map<String, Object> request) {
        Map<String, Object> shown = new LinkedHashMap<>(request);
        shown.remove("for");
        // The real request also carries last_status, the newest held-back status, which is left
        // out here.
        shown.put("notifications_count", heldBack(request).size());
        return shown;
    }

    /**
     * GET api/v1/notifications/requests (newest first), GET api/v1/notifications/requests/:id, POST
     * api/v1/notifications/requests/:id/accept (its notifications join the list, the sender is let
     * through from then on) and /dismiss (its notifications are dropped), GET and PATCH
     * api/v2/notifications/policy (the values, and the summary: pending_requests_count,
     * pending_notifications_count), and GET api/v1/notifications?account_id= (that sender's
     * notifications, held back ones too, with a Link header to the next page); false for other routes.
     */
    private boolean notificationRequestRoutes(HttpExchange exchange, String route) throws IOException {
        boolean fromAccount = route.equals("GET /api/v1/notifications") && query(exchange).containsKey("account_id");
        java.util.regex.Matcher one = java.util.regex.Pattern
                .compile("(GET|POST) /api/v1/notifications/requests(?:/([^/]+)(?:/(accept|dismiss))?)?").matcher(route);
        boolean policyRoute = route.equals("GET /api/v2/notifications/policy") || route.equals("PATCH /api/v2/notifications/policy");
        if (!fromAccount && !one.matches() && !policyRoute) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        if (fromAccount) {
            notificationsFrom(exchange, user, query(exchange));
            return true;
        }
        if (policyRoute) {
            Map<String, String> policy = policyOf(user);
            if (route.startsWith("PATCH")) {
                Map<String, String> form = form(exchange);
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (!POLICY_KEYS.contains(field.getKey()) || !List.of("accept", "filter", "drop").contains(field.getValue())) {
                        error(exchange, 422, "Validation failed: " + field.getKey() + " is invalid", null);
                        return true;
                    }
                }
                policy.putAll(form);
            }
            Map<String, Object> body = new LinkedHashMap<>(policy);
            List<Map<String, Object>> pending = notificationRequests.stream().filter(r -> r.get("for") == user).toList();
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("pending_requests_count", pending.size());
            summary.put("pending_notifications_count", pending.stream().mapToInt(r -> heldBack(r).size()).sum());
            body.put("summary", summary);
            json(exchange, 200, body);
            return true;
        }
        // The real server's bulk routes, POST api/v1/notifications/requests/accept and /dismiss
        // with id[], match here with accept or dismiss taken as the id and so answer 404.
        String id = one.group(2);
        String action = one.group(3);
        if (id == null) {
            if (!one.group(1).equals("GET")) {
                error(exchange, 404, "Record not found", null);
                return true;
            }
            List<Map<String, Object>> body = new java.util.ArrayList<>();
            for (Map<String, Object> request : notificationRequests) {
                if (request.get("for") == user) {
                    body.add(0, shownRequest(request));
                }
            }
            json(exchange, 200, body);
            return true;
        }
        Map<String, Object> request = notificationRequests.stream()
                .filter(r -> r.get("id").equals(id) && r.get("for") == user).findFirst().orElse(null);
        if (request == null || (action == null) != one.group(1).equals("GET")) {
            error(exchange, 404, "Record not found", null);
            return true;
        }
        if (action == null) {
            json(exchange, 200, shownRequest(request));
            return true;
        }
        notificationRequests.remove(request);
        for (Map<String, Object> n : heldBack(request)) {
            if (action.equals("accept")) {
                n.remove("request");
            } else {
                notifications.remove(n);
            }
        }
        if (action.equals("accept")) {
            acceptedSenders.computeIfAbsent((String) user.get("username"), k -> ConcurrentHashMap.newKeySet())
                    .add((String) ((Map<?, ?>) request.get("account")).get("id"));
        }
        json(exchange, 200, Map.of());
        return true;
    }

    /** A page of the user's notifications from the sender account_id, newest first (max_id, limit 1 to 80, 40 by default). */
    private void notificationsFrom(HttpExchange exchange, Map<String, Object> user, Map<String, String> query) throws IOException {
        String limitParam = query.getOrDefault("limit", "40");
        if (!limitParam.matches("\\d{1,4}")) {
            error(exchange, 400, "Invalid limit", null);
            return;
        }
        int limit = Math.max(1, Math.min(80, Integer.parseInt(limitParam)));
        long maxId = idParam(query, "max_id", Long.MAX_VALUE);
        List<Map<String, Object>> body = new java.util.ArrayList<>();
        boolean more = false;
        synchronized (statuses) {
            for (int i = notifications.size() - 1; i >= 0; i--) {
                Map<String, Object> n = notifications.get(i);
                Map<String, Object> status = n.get("status") == null ? null : statusById((String) n.get("status"));
                if (n.get("for") != user || !query.get("account_id").equals(((Map<?, ?>) n.get("account")).get("id"))
                        || Long.parseLong((String) n.get("id")) >= maxId || (n.get("status") != null && status == null)) {
                    continue;
                }
                if (body.size() == limit) {
                    more = true;
                    break;
                }
                Map<String, Object> shown = new LinkedHashMap<>(n);
                shown.remove("for");
                shown.remove("request");
                shown.put("status", status == null ? null : render(status, user));
                body.add(shown);
            }
        }
        if (more) {
            String last = (String) body.get(body.size() - 1).get("id");
            exchange.getResponseHeaders().set("Link", "<http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/api/v1/notifications?account_id=" + query.get("account_id") + "&max_id=" + last + ">; rel=\"next\"");
        }
        json(exchange, 200, body);
    }
    // ---- Announcements ----

    /** The announcements the admin published, oldest first, as the server sends them. */
    private final List<Map<String, Object>> announcements = new CopyOnWriteArrayList<>();

    /**
     * The admin publishes an announcement with [text] (the stand-in's Java API, like setLimits and addRule): it
     * goes out as HTML content, published now, to every signed-in user. Gives its id.
     */
    public String publishAnnouncement(String text) {
        String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
        Map<String, Object> announcement = new LinkedHashMap<>();
        announcement.put("id", String.valueOf(ids.incrementAndGet()));
        announcement.put("content", "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>");
        announcement.put("starts_at", null);
        announcement.put("ends_at", null);
        announcement.put("all_day", false);
        announcement.put("published_at", now);
        announcement.put("updated_at", now);
        announcement.put("read", false);
        announcement.put("mentions", List.of());
        announcement.put("statuses", List.of());
        announcement.put("tags", List.of());
        announcement.put("emojis", List.of());
        announcement.put("reactions", List.of());
        announcements.add(announcement);
        return (String) announcement.get("id");
    }

    /** GET api/v1/announcements: the published announcements, for a signed-in user only (401 without a valid token). */
    private boolean announcementRoutes(HttpExchange exchange, String route) throws IOException {
        if (!route.endsWith(" /api/v1/announcements")) {
            return false;
        }
        // POST api/v1/announcements/:id/dismiss and the reaction routes do not match, so read
        // stays false; the real server marks an announcement read for the user who dismissed it.
        if (!exchange.getRequestMethod().equals("GET")) {
            error(exchange, 405, "Method not allowed", null);
        } else if (signedIn(exchange) != null) {
            json(exchange, 200, announcements);
        }
        return true;
    }
    // ---- Conversations ----

    /**
     * GET api/v1/conversations: the signed-in user's direct-message conversations, from the direct statuses they
     * wrote or are named in (@username): one conversation per set of participants, its id the first status's, its
     * accounts the participants other than the user, its last_status the newest status, unread while that status is
     * someone else's. Newest last status first; max_id (a last status id) and limit (1 to 40, 20 by default) page it.
     * Bad paging input answers 400 with the error body.
     */
    private boolean conversationRoutes(HttpExchange exchange, String route) throws IOException {
        if (!route.endsWith(" /api/v1/conversations")) {
            return false;
        }
        // POST api/v1/conversations/:id/read and DELETE api/v1/conversations/:id do not match and
        // answer 404; the real server has them to mark a conversation read and to remove it.
        if (!exchange.getRequestMethod().equals("GET")) {
            error(exchange, 405, "Method not allowed", null);
            return true;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        Map<String, String> query = query(exchange);
        String limitText = query.getOrDefault("limit", "20");
        String maxId = query.get("max_id");
        if (!limitText.matches("\\d{1,4}") || Integer.parseInt(limitText) < 1 || (maxId != null && !maxId.matches("\\d{1,18}"))) {
            error(exchange, 400, "Bad request", "limit must be a positive number and max_id a status id");
            return true;
        }
        int limit = Math.min(Integer.parseInt(limitText), 40);
        Map<java.util.Set<String>, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> status : statuses) {
            if (!"direct".equals(status.get("visibility"))) {
                continue;
            }
            java.util.Set<String> participants = new java.util.TreeSet<>();
            participants.add((String) ((Map<?, ?>) status.get("account")).get("id"));
            for (Object mentioned : (List<?>) status.get("mentions")) {
                participants.add((String) ((Map<?, ?>) mentioned).get("id"));
            }
            if (participants.contains((String) user.get("id"))) {
                groups.computeIfAbsent(participants, key -> new java.util.ArrayList<>()).add(status);
            }
        }
        List<Map<String, Object>> conversations = new java.util.ArrayList<>();
        for (Map.Entry<java.util.Set<String>, List<Map<String, Object>>> group : groups.entrySet()) {
            List<Map<String, Object>> posts = group.getValue();
            Map<String, Object> last = posts.get(posts.size() - 1);
            if (maxId != null && Long.parseLong((String) last.get("id")) >= Long.parseLong(maxId)) {
                continue;
            }
            List<Map<String, Object>> others = new java.util.ArrayList<>();
            for (String id : group.getKey()) {
                if (!id.equals(user.get("id"))) {
                    Map<String, Object> other = new LinkedHashMap<>(accountOf(id));
                    other.remove("source");
                    others.add(other);
                }
            }
            Map<String, Object> conversation = new LinkedHashMap<>();
            conversation.put("id", posts.get(0).get("id"));
            conversation.put("accounts", others);
            // The stored status, without the viewer's own flags and filtered that render adds; the
            // real server's last_status carries them.
            conversation.put("last_status", last);
            conversation.put("unread", !user.get("id").equals(((Map<?, ?>) last.get("account")).get("id")));
            conversations.add(conversation);
        }
        conversations.sort((a, b) -> Long.compare(Long.parseLong((String) ((Map<?, ?>) b.get("last_status")).get("id")),
                Long.parseLong((String) ((Map<?, ?>) a.get("last_status")).get("id"))));
        json(exchange, 200, conversations.subList(0, Math.min(limit, conversations.size())));
        return true;
    }

    // ---- Lists' members ----

    /**
     * GET api/v1/lists/:id/accounts (the members, oldest account first; limit: at most that many, 0 all, 40 when not
     * given; 400 for a limit that is not a number) and DELETE api/v1/lists/:id/accounts (takes the account_ids[] out),
     * for the list's owner only: another user's or an unknown list is 404, as on the server. POST (adding) is above.
     */
    private boolean listMemberRoutes(HttpExchange exchange, String route) throws IOException {
        java.util.regex.Matcher match = java.util.regex.Pattern.compile("(GET|DELETE) /api/v1/lists/([^/]+)/accounts").matcher(route);
        if (!match.matches()) {
            return false;
        }
        Map<String, Object> account = signedIn(exchange);
        if (account == null) {
            return true;
        }
        String listId = match.group(2);
        if (byId(userLists.getOrDefault((String) account.get("username"), List.of()), listId) == null) {
            error(exchange, 404, "Record not found", null);
            return true;
        }
        java.util.Set<String> members = listMembers.computeIfAbsent(listId, list -> ConcurrentHashMap.newKeySet());
        if (match.group(1).equals("DELETE")) {
            members.removeAll(formAll(exchange).getOrDefault("account_ids[]", List.of()));
            json(exchange, 200, Map.of());
            return true;
        }
        String limitText = query(exchange).getOrDefault("limit", "40");
        if (!limitText.matches("\\d{1,9}")) {
            error(exchange, 400, "Invalid limit", null);
            return true;
        }
        int limit = Integer.parseInt(limitText);
        json(exchange, 200, members.stream().map(this::accountOf).filter(java.util.Objects::nonNull)
                .sorted(java.util.Comparator.comparing((Map<String, Object> a) -> Long.parseLong((String) a.get("id"))))
                .limit(limit == 0 ? Long.MAX_VALUE : limit).toList());
        return true;
    }

    // ---- Filters: keywords and the v1 API ----

    private static final java.util.regex.Pattern FILTER_KEYWORD_ROUTE =
            java.util.regex.Pattern.compile("(GET|PUT|DELETE) /api/v2/filters/keywords/([^/]+)");
    private static final java.util.regex.Pattern FILTER_V1_ROUTE =
            java.util.regex.Pattern.compile("(GET|POST|PUT|DELETE) /api/v1/filters(?:/([^/]+))?");

    /**
     * GET, PUT and DELETE api/v2/filters/keywords/:id; the v1 API (GET and POST api/v1/filters, GET, PUT and
     * DELETE api/v1/filters/:id), where a v1 filter is a v2 filter's keyword (its id the keyword's), with
     * irreversible for the hide action; and, while the server offers no v2 API (setApiV2(false)), 404 for
     * every api/v2/filters route. False for any other route.
     */
    private boolean filterKeywordAndV1Routes(HttpExchange exchange, String route) throws IOException {
        java.util.regex.Matcher keywordRoute = FILTER_KEYWORD_ROUTE.matcher(route);
        java.util.regex.Matcher v1 = FILTER_V1_ROUTE.matcher(route);
        boolean v2 = route.matches("[A-Z]+ /api/v2/filters(/.*)?");
        if (!v1.matches() && !v2) {
            return false;
        }
        if (v2 && !apiV2) {
            error(exchange, 404, "Not found", null);
            return true;
        }
        if (v2 && !keywordRoute.matches()) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        List<Map<String, Object>> own = filters.computeIfAbsent((String) user.get("username"), k -> new CopyOnWriteArrayList<>());
        String method = v2 ? keywordRoute.group(1) : v1.group(1);
        String id = v2 ? keywordRoute.group(2) : v1.group(2);
        if (!v2 && id == null) {
            if (method.equals("GET")) {
                List<Map<String, Object>> all = new java.util.ArrayList<>();
                for (Map<String, Object> filter : own) {
                    if (!expired(filter)) {
                        for (Map<String, Object> keyword : (List<Map<String, Object>>) filter.get("keywords")) {
                            all.add(v1Filter(filter, keyword));
                        }
                    }
                }
                json(exchange, 200, all);
            } else if (method.equals("POST")) {
                saveV1Filter(exchange, own, null, null, formAll(exchange));
            } else {
                error(exchange, 404, "Record not found", null);
            }
            return true;
        }
        Map<String, Object> filter = null;
        Map<String, Object> keyword = null;
        for (Map<String, Object> candidate : own) {
            Map<String, Object> found = byId((List<Map<String, Object>>) candidate.get("keywords"), id);
            if (found != null) {
                filter = candidate;
                keyword = found;
            }
        }
        if (keyword == null) {
            error(exchange, 404, "Record not found", null);
        } else if (method.equals("GET")) {
            json(exchange, 200, v2 ? keyword : v1Filter(filter, keyword));
        } else if (method.equals("DELETE")) {
            ((List<Map<String, Object>>) filter.get("keywords")).remove(keyword);
            if (!v2 && ((List<?>) filter.get("keywords")).isEmpty()) {
                // A v1 filter is its keyword: the filter goes with its last one.
                own.remove(filter);
            }
            json(exchange, 200, Map.of());
        } else if (v2) {
            Map<String, List<String>> form = formAll(exchange);
            Map<String, Object> changed = keyword(first(form, "keyword", (String) keyword.get("keyword")),
                    first(form, "whole_word", String.valueOf(keyword.get("whole_word"))));
            if (changed == null) {
                error(exchange, 422, "Validation failed: Keyword can't be blank", null);
                return true;
            }
            keyword.put("keyword", changed.get("keyword"));
            keyword.put("whole_word", changed.get("whole_word"));
            json(exchange, 200, keyword);
        } else {
            saveV1Filter(exchange, own, filter, keyword, formAll(exchange));
        }
        return true;
    }

    /** Makes a v1 filter (a v2 filter titled by its phrase, with that one keyword) or changes one; 422 on bad input. */
    private void saveV1Filter(HttpExchange exchange, List<Map<String, Object>> own, Map<String, Object> stored,
            Map<String, Object> keyword, Map<String, List<String>> form) throws IOException {
        String phrase = first(form, "phrase", keyword == null ? null : (String) keyword.get("keyword"));
        Map<String, Object> changed = keyword(phrase, first(form, "whole_word",
                keyword == null ? "true" : String.valueOf(keyword.get("whole_word"))));
        if (changed == null) {
            error(exchange, 422, "Validation failed: Phrase can't be blank", null);
            return;
        }
        List<String> context = form.containsKey("context[]") ? form.get("context[]")
                : stored == null ? List.of() : (List<String>) stored.get("context");
        String expiresIn = first(form, "expires_in", null);
        if (context.isEmpty() || !FILTER_CONTEXTS.containsAll(context)) {
            error(exchange, 422, "Validation failed: Context can't be blank or is not one of " + FILTER_CONTEXTS, null);
            return;
        }
        if (expiresIn != null && !expiresIn.isEmpty() && !expiresIn.matches("\\d{1,9}")) {
            error(exchange, 422, "Validation failed: Expires in is not a number", null);
            return;
        }
        Map<String, Object> filter = stored;
        if (filter == null) {
            filter = new ConcurrentHashMap<>();
            filter.put("id", String.valueOf(ids.incrementAndGet()));
            filter.put("title", changed.get("keyword"));
            filter.put("keywords", new CopyOnWriteArrayList<Map<String, Object>>());
            filter.put("statuses", List.of());
            filter.put("filter_action", "warn");
            filter.put("expires_at", "");
            own.add(filter);
        }
        filter.put("context", List.copyOf(context));
        String irreversible = first(form, "irreversible", null);
        if (irreversible != null) {
            filter.put("filter_action", List.of("true", "1").contains(irreversible) ? "hide" : "warn");
        }
        if (expiresIn != null) {
            filter.put("expires_at", expiresIn.isEmpty() ? "" : java.time.Instant.now().plusSeconds(Long.parseLong(expiresIn)).toString());
        }
        if (keyword == null) {
            keyword = changed;
            ((List<Map<String, Object>>) filter.get("keywords")).add(keyword);
        } else {
            keyword.put("keyword", changed.get("keyword"));
            keyword.put("whole_word", changed.get("whole_word"));
        }
        json(exchange, 200, v1Filter(filter, keyword));
    }

    /** The keyword of a filter as the v1 API shows it. */
    private static Map<String, Object> v1Filter(Map<String, Object> filter, Map<String, Object> keyword) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", keyword.get("id"));
        view.put("phrase", keyword.get("keyword"));
        view.put("context", filter.get("context"));
        view.put("expires_at", "".equals(filter.get("expires_at")) ? null : filter.get("expires_at"));
        view.put("irreversible", "hide".equals(filter.get("filter_action")));
        view.put("whole_word", keyword.get("whole_word"));
        return view;
    }


    // ---- Profiles: an account's profile, its relationship to the user, its statuses ----

    private static final java.util.regex.Pattern PROFILE_ROUTE =
            java.util.regex.Pattern.compile("GET /api/v1/accounts/([0-9]+)(/statuses)?");

    /**
     * (account ids are numbers; other names under accounts/ go on to their own routes)
     * GET api/v1/accounts/relationships?id[]=... (the user's relationship to each known account, in the order
     * asked; unknown ids left out), GET api/v1/accounts/:id (the account as the server sends it, without its
     * source; 404 for an unknown id), GET api/v1/accounts/:id/statuses (its statuses and boosts the user may
     * see, newest first; only_media=true: with media, no boosts; exclude_replies=true: no replies; pinned=true:
     * its pinned ones; max_id, since_id, limit up to 40 (20); a bad limit or flag answers 400). Each needs a
     * valid token. PATCH api/v1/accounts/update_credentials also takes note (plain text, sent as HTML) and
     * fields_attributes[i][name] / [value] (up to 4; the rows with a name) before the settings it already took.
     * False for other routes.
     */
    @SuppressWarnings("unchecked")
    private boolean profileRoutes(HttpExchange exchange, String route) throws IOException {
        if (route.equals("PATCH /api/v1/accounts/update_credentials")) {
            Map<String, String> form = credentialsForm(exchange);
            Map<String, Object> account = signedIn(exchange);
            if (account == null) {
                return true;
            }
            synchronized (account) {
                if (form.containsKey("note")) {
                    // Only &, < and > are escaped: line breaks, web addresses and @mentions in the
                    // note stay plain, where the real server turns them into <br> and links.
                    account.put("note", form.get("note").isEmpty() ? "" : "<p>" + htmlText(form.get("note")) + "</p>");
                    ((Map<String, Object>) account.get("source")).put("note", form.get("note"));
                }
                if (form.keySet().stream().anyMatch(key -> key.startsWith("fields_attributes["))) {
                    List<Map<String, Object>> fields = new java.util.ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        String name = form.get("fields_attributes[" + i + "][name]");
                        if (name != null && !name.isBlank()) {
                            Map<String, Object> field = new LinkedHashMap<>();
                            field.put("name", name);
                            // A web address in the value stays plain text; the real server makes
                            // it a link.
                            field.put("value", htmlText(form.getOrDefault("fields_attributes[" + i + "][value]", "")));
                            field.put("verified_at", null);
                            fields.add(field);
                        }
                    }
                    account.put("fields", fields);
                }
            }
            updateCredentials(exchange, form);
            return true;
        }
        if (route.equals("GET /api/v1/accounts/relationships")) {
            Map<String, Object> user = signedIn(exchange);
            if (user != null) {
                List<Map<String, Object>> answer = new java.util.ArrayList<>();
                String raw = exchange.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    String[] parts = pair.split("=", 2);
                    Map<String, Object> other = parts.length == 2 && java.net.URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals("id[]")
                            ? accountOf(java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8)) : null;
                    if (other != null) {
                        answer.add(relationshipTo(user, other));
                    }
                }
                json(exchange, 200, answer);
            }
            return true;
        }
        // Other account routes of the real server, such as lookup, followers, following and
        // featured_tags, do not match and answer 404.
        java.util.regex.Matcher match = PROFILE_ROUTE.matcher(route);
        if (!match.matches()) {
            return false;
        }
        // A token is needed here even for an account or its public statuses, which the real server
        // serves without one.
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        Map<String, Object> account = accountOf(match.group(1));
        if (account == null) {
            error(exchange, 404, "Record not found", null);
            return true;
        }
        if (match.group(2) == null) {
            Map<String, Object> shown = new LinkedHashMap<>(account);
            shown.remove("source");
            shown.put("statuses_count", statuses.stream().filter(s -> account.get("id").equals(authorOf(s).get("id")) && s.get("reblog") == null).count());
            json(exchange, 200, shown);
            return true;
        }
        Map<String, String> query = query(exchange);
        String limitParam = query.getOrDefault("limit", "20");
        for (String flag : List.of("only_media", "exclude_replies", "pinned", "exclude_reblogs")) {
            if (query.containsKey(flag) && !List.of("true", "false").contains(query.get(flag))) {
                error(exchange, 400, "Invalid " + flag, null);
                return true;
            }
        }
        if (!limitParam.matches("\\d{1,4}")) {
            error(exchange, 400, "Invalid limit", null);
            return true;
        }
        int limit = Math.max(1, Math.min(40, Integer.parseInt(limitParam)));
        long maxId = idParam(query, "max_id", Long.MAX_VALUE);
        long sinceId = idParam(query, "since_id", 0);
        boolean onlyMedia = "true".equals(query.get("only_media"));
        boolean noReplies = "true".equals(query.get("exclude_replies"));
        boolean pinned = "true".equals(query.get("pinned"));
        boolean noBoosts = "true".equals(query.get("exclude_reblogs"));
        List<Map<String, Object>> page = new java.util.ArrayList<>();
        for (Map<String, Object> status : statuses) {
            long id = Long.parseLong((String) status.get("id"));
            boolean boost = status.get("reblog") != null;
            if (id < maxId && id > sinceId && account.get("id").equals(((Map<?, ?>) status.get("account")).get("id")) && canSee(status, user)
                    && !(onlyMedia && (boost || ((List<?>) status.get("media_attachments")).isEmpty()))
                    && !(noReplies && status.get("in_reply_to_id") != null)
                    && !(pinned && (boost || !pinnedStatuses.contains(status.get("id"))))
                    && !(noBoosts && boost)) {
                page.add(status);
            }
        }
        page = new java.util.ArrayList<>(page.subList(Math.max(0, page.size() - limit), page.size()));
        java.util.Collections.reverse(page);
        json(exchange, 200, page.stream().map(status -> render(status, user)).toList());
        return true;
    }

    /** How [user] stands to [other], as the server sends a relationship. */
    private Map<String, Object> relationshipTo(Map<String, Object> user, Map<String, Object> other) {
        String viewer = (String) user.get("username");
        String otherId = (String) other.get("id");
        String otherName = (String) other.get("username");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", otherId);
        body.put("following", related(follows, viewer, otherId));
        body.put("showing_reblogs", true);
        body.put("notifying", false);
        body.put("followed_by", related(follows, otherName, (String) user.get("id")));
        body.put("blocking", related(blocks, viewer, otherId));
        body.put("blocked_by", related(blocks, otherName, (String) user.get("id")));
        body.put("muting", related(mutes, viewer, otherId));
        body.put("muting_notifications", false);
        body.put("requested", followRequests.getOrDefault(otherName, java.util.Set.of()).contains(user.get("id")));
        body.put("domain_blocking", false);
        body.put("endorsed", false);
        body.put("note", "");
        return body;
    }

    private static String htmlText(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A web address (its closing punctuation left out), a #hashtag, or an @user of this server (not @user@another.server), in a status's text. */
    private static final java.util.regex.Pattern LINKED =
            java.util.regex.Pattern.compile("(https?://[^\\s<>\"]*[^\\s<>\".,;:!?)])|(?<!\\w)#(\\w+)|(?<![\\w/@])@(\\w+)(?![\\w@])");

    /**
     * The status's text as a server writes it: its HTML content with each web address, #hashtag (to the server's page of
     * the tag) and @user this server knows (to the account's page) linked, and the accounts and tags it names.
     */
    private void putText(Map<String, Object> status, String text, String host) {
        Map<String, Map<String, Object>> mentions = new LinkedHashMap<>();
        Map<String, Map<String, Object>> tags = new LinkedHashMap<>();
        StringBuilder html = new StringBuilder("<p>");
        // \w is ASCII-only in Java without UNICODE_CHARACTER_CLASS, so #café becomes a link for
        // #caf with the é left as text, and a tag in a non-Latin script gets no link; the real
        // server takes hashtags in any script.
        java.util.regex.Matcher found = LINKED.matcher(text);
        int end = 0;
        while (found.find()) {
            html.append(htmlText(text.substring(end, found.start())));
            end = found.end();
            String link = htmlText(found.group());
            Map<String, Object> account = found.group(3) == null ? null : accounts.get(found.group(3));
            if (found.group(2) != null) {
                String name = found.group(2).toLowerCase();
                tags.put(name, Map.of("name", name, "url", host + "/tags/" + name));
                html.append("<a href=\"").append(host).append("/tags/").append(found.group(2))
                        .append("\" class=\"mention hashtag\" rel=\"tag\">#<span>").append(found.group(2)).append("</span></a>");
            } else if (account != null) {
                mentions.put(found.group(3), Map.of("id", account.get("id"), "username", account.get("username"),
                        "acct", account.get("acct"), "url", account.get("url")));
                html.append("<span class=\"h-card\"><a href=\"").append(account.get("url"))
                        .append("\" class=\"u-url mention\">@<span>").append(found.group(3)).append("</span></a></span>");
            } else if (found.group(1) != null) {
                // The address is shown whole; the real server shows it without its scheme and
                // shortens a long one.
                html.append("<a href=\"").append(link).append("\" rel=\"nofollow noopener noreferrer\" target=\"_blank\">")
                        .append(link).append("</a>");
            } else {
                html.append(link);
            }
        }
        // Line breaks stay raw inside the one paragraph; the real server turns them into <br />
        // and blank lines into new paragraphs, the forms sourceText turns back into text.
        status.put("content", html.append(htmlText(text.substring(end))).append("</p>").toString());
        status.put("mentions", List.copyOf(mentions.values()));
        status.put("tags", List.copyOf(tags.values()));
    }

    // ---- hashtags ----
    /** The hashtags each user follows, by user name: the names in lower case (tags match without case), in the order followed. */
    private final Map<String, java.util.LinkedHashSet<String>> followedTags = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.regex.Pattern TAG_ROUTE = java.util.regex.Pattern.compile("(GET|POST) /api/v1/tags/([^/]+)(/follow|/unfollow)?");

    /** GET api/v1/tags/:name, POST its /follow and /unfollow, GET api/v1/followed_tags; false for any other route. */
    private boolean hashtagRoutes(HttpExchange exchange, String route) throws IOException {
        java.util.regex.Matcher tag = TAG_ROUTE.matcher(route);
        boolean followed = route.equals("GET /api/v1/followed_tags");
        if (!followed && !(tag.matches() && (tag.group(1).equals("GET") == (tag.group(3) == null)))) {
            return false;
        }
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        java.util.LinkedHashSet<String> tags = followedTags.computeIfAbsent((String) user.get("username"), key -> new java.util.LinkedHashSet<>());
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        synchronized (tags) {
            if (followed) {
                json(exchange, 200, tags.stream().map(name -> tagOf(host, name, true)).toList());
                return true;
            }
            String name = tag.group(2);
            if (!name.matches("[\\p{L}\\p{N}_]*[\\p{L}_][\\p{L}\\p{N}_]*")) {
                if (tag.group(3) == null) {
                    error(exchange, 404, "Record not found", null);
                } else {
                    error(exchange, 422, "Validation failed: Name is invalid", null);
                }
                return true;
            }
            String key = name.toLowerCase(java.util.Locale.ROOT);
            if ("/follow".equals(tag.group(3))) {
                tags.add(key);
            } else if ("/unfollow".equals(tag.group(3))) {
                tags.remove(key);
            }
            json(exchange, 200, tagOf(host, name, tags.contains(key)));
        }
        return true;
    }

    private static Map<String, Object> tagOf(String host, String name, boolean following) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("name", name);
        body.put("url", host + "/tags/" + name);
        // Empty here; the real server sends a week of daily uses and accounts.
        body.put("history", List.of());
        body.put("following", following);
        return body;
    }

    // ---- Reports ----

    /** Each user's reports, by username, in the order sent. */
    private final Map<String, List<Map<String, Object>>> reports = new ConcurrentHashMap<>();

    /** The reports the user has sent (what the moderators would see). */
    public List<Map<String, Object>> reportsOf(String username) {
        return reports.getOrDefault(username, List.of());
    }

    /**
     * POST api/v1/reports: account_id, status_ids[] (the account's own statuses), comment (at most 1000
     * characters), forward. An unknown account is 404, a status of another account or a long comment 422.
     */
    private boolean reportRoutes(HttpExchange exchange, String route) throws IOException {
        if (!route.equals("POST /api/v1/reports")) {
            return false;
        }
        Map<String, List<String>> form = formAll(exchange);
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        String accountId = form.getOrDefault("account_id", List.of("")).get(0);
        Map<String, Object> account = accountOf(accountId);
        if (account == null) {
            error(exchange, 404, "Record not found", null);
            return true;
        }
        List<String> statusIds = form.getOrDefault("status_ids[]", List.of());
        for (String id : statusIds) {
            boolean own = statuses.stream().anyMatch(s -> id.equals(s.get("id")) && accountId.equals(authorOf(s).get("id")));
            if (!own) {
                error(exchange, 422, "Validation failed: Statuses are not from the reported account", null);
                return true;
            }
        }
        String comment = form.getOrDefault("comment", List.of("")).get(0);
        if (comment.length() > 1000) {
            error(exchange, 422, "Validation failed: Comment is too long (maximum is 1000 characters)", null);
            return true;
        }
        Map<String, Object> report = new LinkedHashMap<>();
        List<Map<String, Object>> mine = reports.computeIfAbsent((String) user.get("username"), k -> new CopyOnWriteArrayList<>());
        report.put("id", String.valueOf(reports.values().stream().mapToInt(List::size).sum() + 1));
        report.put("action_taken", false);
        // Fixed at other: the category and rule_ids the real server takes are not read.
        report.put("category", "other");
        report.put("comment", comment);
        report.put("forwarded", "true".equals(form.getOrDefault("forward", List.of("false")).get(0)));
        report.put("created_at", java.time.Instant.now().toString());
        report.put("status_ids", List.copyOf(statusIds));
        Map<String, Object> target = new LinkedHashMap<>(account);
        target.remove("source");
        report.put("target_account", target);
        mine.add(report);
        json(exchange, 200, report);
        return true;
    }

    /** When each timed mute ends (by "username/account id"); those without an end last until unmuted. */
    private final Map<String, java.time.Instant> muteEnds = new ConcurrentHashMap<>();
    /** The mutes ("username/account id") that hide the account's notifications too. */
    private final java.util.Set<String> notificationMutes = ConcurrentHashMap.newKeySet();

    /**
     * Ends the timed mutes that are over (before every request), and answers POST api/v1/accounts/:id/mute with
     * notifications (true by default) and duration (seconds, 0 or none: until unmuted; not a number: 422).
     */
    private boolean muteRoutes(HttpExchange exchange, String route) throws IOException {
        java.time.Instant now = java.time.Instant.now();
        muteEnds.forEach((key, end) -> {
            if (!end.isAfter(now) && muteEnds.remove(key, end)) {
                String[] parts = key.split("/", 2);
                mutes.getOrDefault(parts[0], new java.util.HashSet<>()).remove(parts[1]);
                notificationMutes.remove(key);
            }
        });
        java.util.regex.Matcher match = java.util.regex.Pattern.compile("POST /api/v1/accounts/([^/]+)/mute").matcher(route);
        if (!match.matches()) {
            return false;
        }
        Map<String, List<String>> form = formAll(exchange);
        Map<String, Object> user = signedIn(exchange);
        if (user == null) {
            return true;
        }
        Map<String, Object> other = accountOf(match.group(1));
        if (other == null || other.get("id").equals(user.get("id"))) {
            error(exchange, 404, "Record not found", null);
            return true;
        }
        String duration = first(form, "duration", "0");
        if (!duration.matches("\\d{1,9}")) {
            error(exchange, 422, "Validation failed: Duration is not a number", null);
            return true;
        }
        String key = user.get("username") + "/" + other.get("id");
        mutes.computeIfAbsent((String) user.get("username"), k -> ConcurrentHashMap.newKeySet()).add((String) other.get("id"));
        if (Long.parseLong(duration) > 0) {
            muteEnds.put(key, now.plusSeconds(Long.parseLong(duration)));
        } else {
            muteEnds.remove(key);
        }
        if (!"false".equals(first(form, "notifications", "true"))) {
            notificationMutes.add(key);
        } else {
            notificationMutes.remove(key);
        }
        Map<String, Object> answer = relationshipTo(user, other);
        answer.put("muting_notifications", notificationMutes.contains(key));
        json(exchange, 200, answer);
        return true;
    }

    /**
     * Gives username's account (made by its first sign-in) the display name, as its profile settings would; the
     * custom emojis (addCustomEmoji) whose :shortcode: the name holds come with the account, as a server sends them.
     */
    public void setDisplayName(String username, String displayName) {
        Map<String, Object> account = accounts.get(username);
        List<Map<String, Object>> named = new java.util.ArrayList<>();
        for (Map<String, Object> stored : customEmojis) {
            if (displayName.contains(":" + stored.get("shortcode") + ":")) {
                Map<String, Object> emoji = new LinkedHashMap<>(stored);
                emoji.put("url", "http://" + address() + "/media/" + stored.get("url"));
                emoji.put("static_url", "http://" + address() + "/media/" + stored.get("url"));
                named.add(emoji);
            }
        }
        synchronized (account) {
            account.put("display_name", displayName);
            account.put("emojis", named);
        }
    }

    /**
     * GET api/v1/statuses/:id/reblogged_by and /favourited_by (the accounts) and /quotes (the posts
     * quoting it that the user may see, newest first).
     */
    @SuppressWarnings("unchecked")
    private void interactions(HttpExchange exchange, Map<String, Object> target, Map<String, Object> user, String action) throws IOException {
        String id = (String) target.get("id");
        List<Object> answer = new java.util.ArrayList<>();
        if (action.equals("GET reblogged_by")) {
            for (Map<String, Object> s : statuses) {
                if (s.get("reblog") != null && id.equals(((Map<?, ?>) s.get("reblog")).get("id"))) {
                    answer.add(s.get("account"));
                }
            }
        } else if (action.equals("GET favourited_by")) {
            // A favouriting account is sent whole, source settings included, and a booster as it
            // stood when boosting; the real server sends current public accounts only.
            for (String username : favourites.getOrDefault(id, java.util.Set.of())) {
                answer.add(accounts.get(username));
            }
        } else {
            for (Map<String, Object> s : statuses) {
                Map<String, Object> quote = (Map<String, Object>) s.get("quote");
                if (quote != null && id.equals(((Map<?, ?>) quote.get("quoted_status")).get("id")) && canSee(s, user)) {
                    answer.add(0, render(s, user));
                }
            }
        }
        json(exchange, 200, answer);
    }
}
