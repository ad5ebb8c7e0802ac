// Replacement of the app's backend (not available): JDK HTTP server answering the app's api paths in the {code, msg, data} envelope, plus its images, media and uploads.
package backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] WAV = silence(60);

    private final HttpServer http;
    private final Api api;
    private final Map<String, List<Map<String, String>>> events = new HashMap<>();

    private BackendServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.api = new Api(data);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Integer.getInteger("backend.port", 18080));
        System.out.println("Backend listening on http://127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    /** Starts a server on the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server;
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            server = new BackendServer(http, JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject());
        }
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The billing side: the order is paid; its next status check credits the goods. */
    public synchronized void markPaid(String orderId) {
        api.markPaid(orderId);
    }

    /** The fields of every request received on the path, oldest first. */
    public synchronized List<Map<String, String>> events(String path) {
        return new ArrayList<>(events.getOrDefault(path, List.of()));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/img/")) {
                // stubs/server/img: one solid rectangle each, sized for the view that shows it
                try (InputStream in = BackendServer.class.getResourceAsStream(path)) {
                    body = in == null ? null : in.readAllBytes();
                }
                type = "image/png";
            } else if (path.startsWith("/media/")) {
                body = WAV;
                type = "audio/wav";
            } else if (path.startsWith("/upload/")) {
                synchronized (this) {
                    body = api.uploads.get(path.substring(8));
                }
                type = "application/octet-stream";
            } else {
                Req req = new Req(ex);
                JsonObject out;
                synchronized (this) {
                    events.computeIfAbsent(path, k -> new ArrayList<>()).add(req.fields);
                    out = api.answer(path, req);
                }
                String host = "http://" + ex.getRequestHeaders().getFirst("Host");
                body = GSON.toJson(out).replace("{host}", host).getBytes(UTF_8);
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    /**
     * A minute of 8 kHz mono μ-law (G.711) silence as a WAV file: the episodes' media. A device decodes it; Robolectric
     * has no decoder, so the player runs on its clock alone and an episode lasts a minute of test time.
     */
    private static byte[] silence(int seconds) {
        int size = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(46 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(38 + size).put("WAVEfmt ".getBytes(UTF_8)).putInt(18)
                .putShort((short) 7).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .putShort((short) 0).put("data".getBytes(UTF_8)).putInt(size);
        while (b.hasRemaining()) b.put((byte) 0xFF);
        return b.array();
    }
}
