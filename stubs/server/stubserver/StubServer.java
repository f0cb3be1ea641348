// Test/run stand-in for the app's backend. The real server can't be had, so this answers the
// endpoints the app calls on loopback only, from in-memory state (Api) and seed.json. The app
// builds "https://<prefix>.<domain>" URLs (DomainItem), so the app talks to the HTTPS listener
// (port stubserver.port, default 18080, self-signed certificate for 127.0.0.1 that start() makes
// this JVM trust). That port answers plain HTTP as well (the app turns some picture URLs into
// http:// on the same port): each connection goes on to TLS or plain HTTP by its first byte.
// Plain HTTP on stubserver.httpPort (default port + 1) serves the same answers.
// Answers use the app's envelope {"err","msg","timestamp","items"}: JSON, or the RespProto
// message when the request carries the "proto" header (RequestProtoIntercept).
// Run alone: java -cp <classes> stubserver.StubServer
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.util.Base64;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.UnaryOperator;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {
    private static final String PASS = "stubpass";
    /** PKCS12 key store: EC key and self-signed certificate for IP 127.0.0.1, alias "stub". */
    private static final String P12 =
            "MIID/AIBAzCCA6YGCSqGSIb3DQEHAaCCA5cEggOTMIIDjzCCASYGCSqGSIb3DQEHAaCCARcEggET"
            + "MIIBDzCCAQsGCyqGSIb3DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDAr"
            + "BBSVxLjtAUuMQmlZnteHbemXYHXJLQICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoE"
            + "EHtooc0y90GMBVKGGmOOn8QEUJAbBihRGwMmtisQq/IJXaLZoijp59qrKo14aQBGJIq71CGdvSoP"
            + "bCpD9riUgccWccF2/+5/fgiUg62E3AA2Ots25OIDpuU5qSvS0vAh0GWYMTwwFwYJKoZIhvcNAQkU"
            + "MQoeCABzAHQAdQBiMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTc0NjkwMDU3NDgwggJhBgkqhkiG"
            + "9w0BBwagggJSMIICTgIBADCCAkcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0B"
            + "BQwwKwQU2a6AThzWWpHhrgovbcs1I+nsQ+gCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUD"
            + "BAEqBBBKaOn7dOVGDlLY2t1KvtnGgIIB0JFTN8d3WANsau/9/YT3ZNTWxL6deJK+qIM6cQNlc2n4"
            + "snydX31zHYh0tGEaMaf0L6Ru2URHYltKi4IFDu/kZ/SkdgF+bj6GorpCNQLFBV/w+xmO6pWFxlOl"
            + "ZjeatYUz5aq8JE9WXwf+hD26ynQwYig15ry0AJZ9QcrQnalHgCz6Q+H+el/GXhMDLmPAQ322inEU"
            + "OMRLBUcSeeSUkC4XhoZRia24+hUwvN6NF1FsxFR0UGXe/uJM73qiVXtJSOtP8rhdpp0uHq3Y6UFz"
            + "rJtsVsgUKmnkVAtp5VqHP2oSkyMFH2bbRjZvR8crDULEWxd6+W3wtMZ2bje6cWin7UZrfA6hk/fD"
            + "zTSKZCIS7EwGiaYZraav3tp+JndFltHDOcQFmBnlK8M+nposYNT7MGP20bjR2VZmKfv5ppQLFDiT"
            + "j3v8tPTXwV/PNM/nFjZnj6LNap0C9NiKjPDMyh3PyTk7GFwpzswG/iVGqrDps0VxQHPcEpTjncGC"
            + "/4BcqqIS+jZ73wuDRit6L+U8HhTjfSbbb37JAXgPu8aynR2E37IBodnzLy7t89BaocaLaR7Mq3+s"
            + "iqHyJXGP9pzEX9+ruZwb0cElqvuWvWa6oY4nUD88Fp9yME0wMTANBglghkgBZQMEAgEFAAQgt1Q+"
            + "XjJDFhcv6q5Nl/2lIh2bEfI5bQK3dkOLpcFfzccEFA5PURiaziz9kGIpMIvp/d8/Px8DAgInEA==";

    private static StubServer running;
    private static String baseUrl;

    final Api api = new Api();
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket front;
    private ExecutorService pool;

    /**
     * Starts the server once per JVM and returns the base URL the app uses,
     * "https://127.0.0.1:18080/". If the port is taken (another class loader of this JVM, or a
     * server started alone), that server is used.
     */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        int port = Integer.getInteger("stubserver.port", 18080);
        int httpPort = Integer.getInteger("stubserver.httpPort", port + 1);
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(new ByteArrayInputStream(Base64.getDecoder().decode(P12)), PASS.toCharArray());
            trust(ks);
            StubServer s = new StubServer();
            try {
                s.listen(ks, port, httpPort);
                running = s;
                // Other class loaders of this JVM (Robolectric sandboxes) reach the codes through a JDK type.
                System.getProperties().put("stubserver.smsCode", (UnaryOperator<String>) s.api::smsCode);
            } catch (BindException e) {
                System.out.println("[stubserver] port " + port + " in use, using the server there");
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
        baseUrl = "https://127.0.0.1:" + port + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            System.getProperties().remove("stubserver.smsCode");
            try {
                running.front.close();
            } catch (IOException e) {
                // closed already
            }
            running.https.stop(0);
            running.http.stop(0);
            running.pool.shutdownNow();
        }
        running = null;
        baseUrl = null;
    }

    /** The last SMS code made for this phone (also printed), or null. */
    @SuppressWarnings("unchecked")
    public static synchronized String smsCode(String phone) {
        Object shared = System.getProperties().get("stubserver.smsCode");
        if (running == null && shared instanceof UnaryOperator) return ((UnaryOperator<String>) shared).apply(phone);
        return running == null ? null : running.api.smsCode(phone);
    }

    public static void main(String[] args) throws Exception {
        System.out.println("[stubserver] listening on " + start() + " and http://127.0.0.1:"
                + Integer.getInteger("stubserver.httpPort", Integer.getInteger("stubserver.port", 18080) + 1) + "/");
        Thread.currentThread().join();
    }

    /** Makes this JVM's default trust (and HttpsURLConnection) accept the stand-in's certificate. */
    private static void trust(KeyStore ks) throws Exception {
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        File ca = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (ca.isFile()) {
            KeyStore c = KeyStore.getInstance(ca, "changeit".toCharArray());
            for (Enumeration<String> e = c.aliases(); e.hasMoreElements(); ) {
                String a = e.nextElement();
                if (c.isCertificateEntry(a)) ts.setCertificateEntry(a, c.getCertificate(a));
            }
        }
        ts.setCertificateEntry("stubserver", ks.getCertificate("stub"));
        File f = File.createTempFile("stubserver-trust", ".p12");
        f.deleteOnExit();
        try (OutputStream o = new FileOutputStream(f)) {
            ts.store(o, PASS.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", f.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext c = tls();
        c.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(c);
        HttpsURLConnection.setDefaultSSLSocketFactory(c.getSocketFactory());
    }

    /**
     * Conscrypt when it is on the class path (Robolectric installs it as the first provider, and
     * the JDK's own TLS then fails its handshakes), else the JVM's default TLS.
     */
    private static SSLContext tls() throws Exception {
        try {
            return SSLContext.getInstance("TLS", (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null));
        } catch (Exception | LinkageError e) {
            return SSLContext.getInstance("TLS");
        }
    }

    private void listen(KeyStore ks, int port, int httpPort) throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext sc = tls();
        sc.init(kmf.getKeyManagers(), null, null);
        front = new ServerSocket(port, 50, lo);
        try {
            https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
            http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        } catch (IOException e) {
            front.close();
            if (https != null) https.stop(0);
            throw e;
        }
        https.setHttpsConfigurator(new HttpsConfigurator(sc));
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
        int tlsPort = https.getAddress().getPort();
        pool.execute(() -> {
            while (!front.isClosed()) {
                try {
                    Socket c = front.accept();
                    pool.execute(() -> relay(c, lo, tlsPort, httpPort));
                } catch (IOException e) {
                    // the front socket was closed by stop()
                }
            }
        });
    }

    /** Hands a connection of the front port to the HTTPS listener (a TLS handshake starts with 0x16) or the plain one. */
    private void relay(Socket client, InetAddress lo, int tlsPort, int plainPort) {
        try (Socket c = client; Socket s = new Socket()) {
            int first = c.getInputStream().read();
            if (first < 0) return;
            s.connect(new InetSocketAddress(lo, first == 0x16 ? tlsPort : plainPort));
            s.getOutputStream().write(first);
            Future<?> back = pool.submit(() -> pipe(s, c));
            pipe(c, s);
            back.get();
        } catch (Exception e) {
            // the peer went away
        }
    }

    /** Copies from one socket to the other until the end, then ends the other's output; on an error closes both. */
    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // closing
            }
        }
    }

    private void handle(HttpExchange x) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req r = new Req(x);
            String host = x.getRequestHeaders().getFirst("Host");
            String base = (x instanceof HttpsExchange ? "https" : "http") + "://"
                    + (host == null ? "127.0.0.1" : host) + "/";
            if (Boolean.getBoolean("stubserver.log")) System.out.println("[stubserver] " + r.method + " " + r.path + " " + r.params);
            if (r.path.startsWith("/img/")) {
                body = png(r.path);
                type = "image/png";
            } else if (r.path.startsWith("/up/")) {
                body = api.upload(r.path.substring(4));
                if (body == null) { body = new byte[0]; status = 404; }
                type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            } else if (r.path.startsWith("/app/") || r.path.startsWith("/h5/")) {
                // the FAQ answer page (/app/quesContent?id=) shows the seed question and its answer
                Map<String, Object> q = r.path.equals("/app/quesContent") ? api.question(r.p("id", "")) : null;
                String title = q == null ? r.path : String.valueOf(q.get("title"));
                body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h3>" + title + "</h3><p>" + (q == null ? r.params : q.get("content"))
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Object[] res = api.call(r);
                String items = res[2] == null ? "" : Json.write(res[2], base);
                long ts = System.currentTimeMillis() / 1000;
                if (x.getRequestHeaders().containsKey("proto")) {
                    body = proto((Integer) res[0], (String) res[1], ts, items);
                    type = "application/x-protobuf";
                } else {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("err", res[0]);
                    m.put("msg", res[1]);
                    m.put("timestamp", ts);
                    m.put("items", res[2]);
                    body = Json.write(m, base).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            status = 500;
            type = "text/plain";
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    /** RespProto.Resp: err = 1 (int64), msg = 2, timestamp = 3 (int64), items = 4 (JSON text). */
    public static byte[] proto(int err, String msg, long ts, String items) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (err != 0) { o.write(0x08); varint(o, err); }
        byte[] m = msg.getBytes(StandardCharsets.UTF_8);
        if (m.length > 0) { o.write(0x12); varint(o, m.length); o.write(m, 0, m.length); }
        o.write(0x18);
        varint(o, ts);
        byte[] it = items.getBytes(StandardCharsets.UTF_8);
        if (it.length > 0) { o.write(0x22); varint(o, it.length); o.write(it, 0, it.length); }
        return o.toByteArray();
    }

    private static void varint(ByteArrayOutputStream o, long v) {
        while ((v & ~0x7FL) != 0) {
            o.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        o.write((int) v);
    }

    /** A small solid-colour PNG; the colour follows the file name, so each picture differs. */
    static byte[] png(String name) throws IOException {
        int w = 160, h = 160, rgb = (name.hashCode() & 0x7F7F7F) | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        o.write(t);
        o.write(data);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(data);
        long v = c.getValue();
        o.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    /** One request: path, query and body fields in one map, uploaded files, the token. */
    static final class Req {
        final String method, path, token;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange x) throws IOException {
            method = x.getRequestMethod();
            path = x.getRequestURI().getRawPath();
            token = x.getRequestHeaders().getFirst("Token");
            form(x.getRequestURI().getRawQuery());
            byte[] b;
            try (InputStream in = x.getRequestBody()) {
                b = in.readAllBytes();
            }
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("multipart/")) multipart(b, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (ct.contains("json") && b.length > 0) {
                Object o = Json.parse(new String(b, StandardCharsets.UTF_8));
                if (o instanceof Map) ((Map<?, ?>) o).forEach((k, v) -> params.put(String.valueOf(k), v == null ? "" : v instanceof String ? (String) v : Json.write(v, null)));
            } else form(new String(b, StandardCharsets.UTF_8));
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                String k = e < 0 ? kv : kv.substring(0, e);
                if (!k.isEmpty()) params.put(dec(k), e < 0 ? "" : dec(kv.substring(e + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] b, String boundary) {
            String s = new String(b, StandardCharsets.ISO_8859_1);
            for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he);
                String data = part.substring(he + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                if (name == null) continue;
                if (file != null) files.put(file.isEmpty() ? name : file, bytes);
                else params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static String attr(String head, String a) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        String p(String k) {
            return params.get(k);
        }

        String p(String k, String def) {
            String v = params.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(params.get(k).trim());
            } catch (Exception e) {
                return def;
            }
        }
    }
}
