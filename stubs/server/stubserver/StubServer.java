/*
 * Stand-in for the app's backend server, which can't be had. It answers every endpoint of the
 * app's net/API.java from an in-memory store seeded from stubs/server/seed.json, listening at the
 * address of the app's setting server_url in src/main/res/values/config.xml (paths are
 * relative to the project root). It also serves files: GET /<path> returns an uploaded file or
 * one of stubs/server/files, and POST / takes the form upload of the Qiniu SDK (fields token,
 * key, crc32 and file) like Qiniu's upload host. Tests call start() in their JVM; main() starts
 * it on its own.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public final class StubServer {
    private static final String CONFIG = "src/main/res/values/config.xml";
    private static final String SEED = "stubs/server/seed.json";
    private static final String FILES = "stubs/server/files";
    private static final String JSON = "application/json; charset=utf-8";

    private static HttpServer server;
    private static Store store;
    private static Api api;
    /** For tests: endpoints whose next call fails (-1) or is answered after that many ms. */
    private static final Map<String, Long> nextCall = new ConcurrentHashMap<>();

    private StubServer() {
    }

    /** Starts the server once per JVM (later calls do nothing); its threads are daemons. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            Matcher m = Pattern.compile("<string\\s+name=\"server_url\"[^>]*>([^<]+)</string>")
                    .matcher(new String(Files.readAllBytes(Paths.get(CONFIG)), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalStateException("server_url is missing from " + CONFIG);
            }
            String url = m.group(1).trim().endsWith("/") ? m.group(1).trim() : m.group(1).trim() + "/";
            URI uri = URI.create(url);
            store = new Store(Paths.get(SEED), url);
            api = new Api(store);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()),
                    uri.getPort() == -1 ? 80 : uri.getPort()), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("the stand-in server could not start", e);
        }
    }

    /** Starts the server and keeps running: the README's start command. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in server listening at " + store.baseUrl);
        Thread.currentThread().join();
    }

    /**
     * For tests only (billing stand-ins answer unpaid): marks an unpaid order paid and applies it
     * (a class order makes its user a member of the class). False when there is no such order.
     */
    public static boolean markPaid(String orderNo) {
        start();
        synchronized (store) {
            return api.markPaid(orderNo);
        }
    }

    /** For tests only: the last code "sent" to the mobile, as the phone would receive it; or null. */
    public static String smsCode(String mobile) {
        start();
        synchronized (store) {
            JsonObject sms = store.smsCodes.get(mobile);
            return sms == null ? null : Store.str(sms, "code");
        }
    }

    /** For tests only: the next call of the endpoint path fails with HTTP 500, as a broken request does. */
    public static void failNext(String path) {
        nextCall.put(path, -1L);
    }

    /** For tests only: the next call of the endpoint path is answered after millis, as a slow network does. */
    public static void delayNext(String path, long millis) {
        nextCall.put(path, millis);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            Long next = "POST".equals(ex.getRequestMethod()) ? nextCall.remove(path) : null;
            if (next != null && next < 0) {
                send(ex, 500, JSON, "{\"code\":0,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
                return;
            } else if (next != null) {
                Thread.sleep(next);
            }
            if ("POST".equals(ex.getRequestMethod()) && path.isEmpty()) {
                upload(ex, body);
            } else if ("POST".equals(ex.getRequestMethod())) {
                answer(ex, path, new Api.Req(parseForm(new String(body, StandardCharsets.UTF_8))));
            } else if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException | InterruptedException e) {
            e.printStackTrace();
            send(ex, 500, JSON, "{\"code\":0,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One endpoint of API.java: BaseModel {code, msg, data}. */
    private static void answer(HttpExchange ex, String path, Api.Req r) throws IOException {
        JsonObject reply = new JsonObject();
        int status = 200;
        synchronized (store) {
            try {
                JsonElement data = api.call(path, r);
                reply.addProperty("code", 1);
                reply.addProperty("msg", "操作成功");
                if (data != null) {
                    reply.add("data", absolute(data));
                }
            } catch (Api.Refuse e) {
                status = e.code == -1 ? 404 : 200;
                reply.addProperty("code", Math.max(0, e.code));
                reply.addProperty("msg", e.getMessage());
            }
        }
        send(ex, status, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Web pages and videos are opened as they are, so url, url_link and video become absolute. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                absolute(x);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : o.keySet()) {
                String v = o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
                if ((k.equals("url") || k.equals("url_link") || k.equals("video")) && !v.isEmpty() && !v.startsWith("http")) {
                    o.addProperty(k, store.baseUrl + v);
                } else {
                    absolute(o.get(k));
                }
            }
        }
        return e;
    }

    /** application/x-www-form-urlencoded fields; a repeated name (pic[]) keeps every value. */
    static Map<String, List<String>> parseForm(String body) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return fields;
    }

    /**
     * The Qiniu form upload: checks the token from index/qiniu_token and the crc32, stores the
     * file under its key (its hash when there is none) and answers {key, hash} as Qiniu does.
     */
    private static void upload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(body, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        byte[] file = parts.get("file");
        JsonObject reply = new JsonObject();
        int status = 200;
        synchronized (store) {
            String tokenError = api.checkUpToken(text(parts.get("token")));
            if (tokenError != null) {
                status = 401;
                reply.addProperty("error", tokenError);
            } else if (file == null) {
                status = 400;
                reply.addProperty("error", "file not specified in multipart");
            } else if (parts.containsKey("crc32") && !text(parts.get("crc32")).equals(String.valueOf(crc32(file)))) {
                status = 406;
                reply.addProperty("error", "crc32 not match");
            } else {
                String hash = etag(file);
                String key = parts.containsKey("key") ? text(parts.get("key")) : hash;
                store.uploads.put(key, file);
                reply.addProperty("key", key);
                reply.addProperty("hash", hash);
            }
        }
        ex.getResponseHeaders().add("X-Reqid", Long.toHexString(System.nanoTime()));
        send(ex, status, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8).trim();
    }

    private static long crc32(byte[] b) {
        CRC32 crc = new CRC32();
        crc.update(b);
        return crc.getValue();
    }

    /** Qiniu's file hash: SHA-1 of the file (of its 4 MB blocks' SHA-1s when larger), URL-safe Base64. */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            byte[] digest;
            byte prefix;
            if (data.length <= block) {
                digest = MessageDigest.getInstance("SHA-1").digest(data);
                prefix = 0x16;
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int i = 0; i < data.length; i += block) {
                    all.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, i, Math.min(data.length, i + block))));
                }
                digest = all.digest();
                prefix = (byte) 0x96;
            }
            byte[] out = new byte[digest.length + 1];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return java.util.Base64.getUrlEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int head = pos + delimiter.length;
            int headEnd = indexOf(body, blank, head);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd);
            if (next < 0) {
                break;
            }
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"")
                    .matcher(new String(body, head, headEnd - head, StandardCharsets.UTF_8));
            if (name.find()) {
                // The part ends with the CRLF before the next delimiter.
                parts.put(name.group(1), Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2)));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** GET /<path>: an uploaded file by its key, else a file of stubs/server/files. */
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(path);
        }
        Path root = Paths.get(FILES).toAbsolutePath().normalize();
        Path file = root.resolve(path).normalize();
        if (data == null && file.startsWith(root) && Files.isRegularFile(file)) {
            data = Files.readAllBytes(file);
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            case "html" -> "text/html; charset=utf-8";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            ex.getResponseBody().write(body);
        }
    }
}
