/*
 * Stand-in for the video search API's search endpoint, which can't be had here. It serves
 * GET /search/ from videos.tsv beside this file and really filters it.
 *
 * Run with the JDK alone: java stubs/VideoSearchServer.java PORT KEY [AUTHORIZATION]
 * KEY is the only API key it takes; it accepts an Authorization header only when it equals
 * AUTHORIZATION (with none given, every Authorization header gets 401).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoSearchServer {

    static List<String[]> videos = new ArrayList<>();
    static String key;
    static String authorization;

    public static void main(String[] args) throws Exception {
        key = args[1];
        authorization = args.length > 2 ? args[2] : null;
        List<String> lines = Files.readAllLines(Path.of(VideoSearchServer.class.getProtectionDomain()
                .getCodeSource().getLocation().toURI()).resolveSibling("videos.tsv"));
        for (String line : lines.subList(1, lines.size())) {
            videos.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/search", VideoSearchServer::search);
        server.start();
        System.out.println("Video search stand-in on http://127.0.0.1:" + args[0] + "/ with " + videos.size() + " videos");
    }

    static void search(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + q
                + " Authorization=" + auth
                + " X-Android-Package=" + ex.getRequestHeaders().getFirst("X-Android-Package")
                + " platform=" + ex.getRequestHeaders().getFirst("platform")
                + " versionCode=" + ex.getRequestHeaders().getFirst("versionCode"));
        if (auth != null && !auth.equals(authorization)) {
            send(ex, 401, error(401, "Authorization not accepted"));
            return;
        }
        if (!key.equals(q.get("key"))) {
            send(ex, 400, error(400, "API key not valid. Please pass a valid API key."));
            return;
        }
        int max;
        try {
            max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
        } catch (NumberFormatException e) {
            max = -1;
        }
        if (max < 0 || max > 50) {
            send(ex, 400, error(400, "Invalid value for maxResults: " + q.get("maxResults")));
            return;
        }
        List<String[]> found = new ArrayList<>();
        for (String[] v : videos) {
            String text = (v[4] + " " + v[5]).toLowerCase(Locale.ROOT);
            // A type value without video matches nothing, and with it only videos come back,
            // unlike the real search API, where type can also ask for channels or playlists.
            boolean match = !q.containsKey("type") || q.get("type").contains("video");
            match &= !q.containsKey("channelId") || q.get("channelId").equals(v[1]);
            for (String word : q.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("\\s+")) {
                match &= text.contains(word);
            }
            if (match) {
                found.add(v);
            }
        }
        // Only order=date reorders, newest first; any other value keeps file order, unlike the
        // real search API, which ranks by relevance by default.
        if ("date".equals(q.get("order"))) {
            found.sort(Comparator.comparing((String[] v) -> v[3]).reversed());
        }
        StringBuilder items = new StringBuilder();
        for (String[] v : found.subList(0, Math.min(max, found.size()))) {
            items.append(items.length() > 0 ? "," : "").append(String.format(
                    "{\"kind\":\"youtube#searchResult\",\"id\":{\"kind\":\"youtube#video\",\"videoId\":%s},"
                            + "\"snippet\":{\"publishedAt\":%s,\"channelId\":%s,\"title\":%s,\"description\":%s,"
                            + "\"channelTitle\":%s,\"thumbnails\":{\"default\":{\"url\":%s},\"medium\":{\"url\":%s},"
                            + "\"high\":{\"url\":%s}}}}",
                    json(v[0]), json(v[3]), json(v[1]), json(v[4]), json(v[5]), json(v[2]), json(v[6]),
                    json(v[7]), json(v[8])));
        }
        // No nextPageToken is ever written and pageToken is never read, so only a first page
        // exists, unlike the real search API, which returns a nextPageToken while more results
        // remain.
        send(ex, 200, "{\"kind\":\"youtube#searchListResponse\",\"regionCode\":" + json(q.get("regionCode"))
                + ",\"pageInfo\":{\"totalResults\":" + found.size() + ",\"resultsPerPage\":" + max
                + "},\"items\":[" + items + "]}");
    }

    static String json(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + json(message) + "}}";
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
