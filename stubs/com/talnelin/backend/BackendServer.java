/*
 * Stands in for the app's backend servers (the hosts of BuildConfig: steward-api, login-api,
 * homepage-api, backend-api, subscribe-api, the update host and the customer-service socket), which
 * can't be had here. A small HTTP/1.1 server on 127.0.0.1 that answers by path; the app reaches it
 * through the system property talnelin.local.host (LocalConfigUtils.toLocal).
 */
package com.talnelin.backend;

import com.talnelin.steward.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.JarURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * Routes are registered by method and path; a path ending in "*" matches every path that starts
 * with the part before it. Each class of this package that implements {@link Routes} is found and
 * registered when the server starts, so a part adds its endpoints in a file of its own.
 * <p>
 * One request per connection ("Connection: close"). A handler may take the connection over (a
 * WebSocket upgrade): it then works on {@link Call#socket()} and returns null.
 */
public final class BackendServer {

    public static final String LOCAL_HOST = "talnelin.local.host";
    public static final int DEFAULT_PORT = 18089;

    /** Path prefixes of the app's hosts, as they arrive here. */
    public static final String HOST_IP = pathOf(BuildConfig.HOST_IP);
    public static final String HOST_IP_NEW = pathOf(BuildConfig.HOST_IP_NEW);
    public static final String HOST_IP_MAIN = pathOf(BuildConfig.HOST_IP_MAIN);
    public static final String Base_IP_NEW = pathOf(BuildConfig.Base_IP_NEW);
    public static final String Message_IP = pathOf(BuildConfig.Message_IP);
    public static final String YTO_UPDATE = pathOf(BuildConfig.YTO_UPDATE);
    public static final String SOCKET_IP = pathOf(BuildConfig.SOCKET_IP);

    /** A part's endpoints. */
    public interface Routes {
        void register(BackendServer server);
    }

    public interface Handler {
        /** The answer, or null when the handler has taken the connection over. */
        Reply handle(Call call) throws Exception;
    }

    private static BackendServer running;

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend");
        thread.setDaemon(true);
        return thread;
    });

    private BackendServer(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /**
     * Starts the server once: on the port of talnelin.local.host, else 18089. When that port is
     * taken (a server of another class loader), it listens on a free one and points
     * talnelin.local.host there.
     */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            String local = System.getProperty(LOCAL_HOST, "");
            int port = local.contains(":") ? Integer.parseInt(local.substring(local.indexOf(':') + 1)) : DEFAULT_PORT;
            try {
                running = start(port);
            } catch (BindException e) {
                running = start(0);
                System.setProperty(LOCAL_HOST, "127.0.0.1:" + running.port());
            }
        }
        return running;
    }

    private static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.registerParts();
        Thread acceptor = new Thread(server::accept, "backend-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    /** java -cp ... com.talnelin.backend.BackendServer [port] */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in on 127.0.0.1:" + server.port() + ", " + server.routes.size()
                + " routes; run the app with -D" + LOCAL_HOST + "=127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                workers.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String[] request = readLine(in).split(" ");
            if (request.length < 2) {
                return;
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("Content-Length", "0"))];
            for (int read = 0; read < body.length; ) {
                int n = in.read(body, read, body.length - read);
                if (n < 0) {
                    return;
                }
                read += n;
            }
            String target = request[1];
            int q = target.indexOf('?');
            Call call = new Call(request[0], target.substring(0, q < 0 ? target.length() : q).replaceAll("/{2,}", "/"),
                    query(q < 0 ? "" : target.substring(q + 1)), headers, body, s);
            Reply reply = dispatch(call);
            if (reply != null) {
                write(s.getOutputStream(), reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Reply dispatch(Call call) {
        Handler handler = routes.get(call.method() + " " + call.path());
        if (handler == null) {
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String key = route.getKey();
                if (key.endsWith("*") && (call.method() + " " + call.path()).startsWith(key.substring(0, key.length() - 1))) {
                    handler = route.getValue();
                }
            }
        }
        if (handler == null) {
            System.err.println("backend: no route for " + call.method() + " " + call.path());
            return Reply.fail(404, "no route for " + call.path()).http(404);
        }
        try {
            return handler.handle(call);
        } catch (Call.Unauthorised e) {
            return Reply.unauthorised();
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.fail(500, String.valueOf(e)).http(500);
        }
    }

    private static void write(OutputStream out, Reply reply) throws IOException {
        byte[] body = reply.body();
        String head = "HTTP/1.1 " + reply.http() + " " + (reply.http() == 200 ? "OK" : "Error") + "\r\n"
                + "Content-Type: " + reply.type() + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** A line of the request head, without its CRLF; "" at the end of the stream. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    private static Map<String, String> query(String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String pathOf(String url) {
        String path = URI.create(url).getPath();
        return path.isEmpty() ? "/" : path;
    }

    /** Registers every Routes class of this package, from a directory or a jar. */
    private void registerParts() throws IOException {
        String pkg = BackendServer.class.getPackage().getName();
        ClassLoader loader = BackendServer.class.getClassLoader();
        Enumeration<URL> places = loader.getResources(pkg.replace('.', '/'));
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("jar".equals(place.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) place.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(pkg.replace('.', '/') + "/")) {
                        register(loader, pkg, name.substring(name.lastIndexOf('/') + 1));
                    }
                }
            } else if ("file".equals(place.getProtocol())) {
                String[] names = new File(URI.create(place.toString())).list();
                for (String name : names == null ? new String[0] : names) {
                    register(loader, pkg, name);
                }
            }
        }
    }

    private void register(ClassLoader loader, String pkg, String fileName) {
        if (!fileName.endsWith(".class") || fileName.contains("$")) {
            return;
        }
        try {
            Class<?> type = Class.forName(pkg + "." + fileName.substring(0, fileName.length() - 6), true, loader);
            if (Routes.class.isAssignableFrom(type) && !type.isInterface()) {
                ((Routes) type.getDeclaredConstructor().newInstance()).register(this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
