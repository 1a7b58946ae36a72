// Stand-in for the app's form and mail servers, which the code does not name: a small HTTP receiver
// on this machine's loopback address that records each request it gets (method, path, body) and
// answers 200 with an empty JSON body. A run points the app at it through ServiceAddress.baseUrl.
// (okhttp3 mockwebserver is not served here.)
package receiver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class LocalReceiver implements AutoCloseable {
    /** One received request: "METHOD /path" and the body as text. */
    public static final class Request {
        public final String line;
        public final String body;

        Request(String line, String body) {
            this.line = line;
            this.body = body;
        }
    }

    private final ServerSocket server;
    private final BlockingQueue<Request> received = new LinkedBlockingQueue<>();

    public LocalReceiver() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "LocalReceiver");
        thread.setDaemon(true);
        thread.start();
    }

    /** The base URL to give the app, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** The next recorded request, or null when none came within the time. */
    public Request takeRequest(long seconds) throws InterruptedException {
        return received.poll(seconds, TimeUnit.SECONDS);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                String line = readLine(in);
                int length = 0;
                for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                    if (header.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(header.substring(15).trim());
                    }
                }
                byte[] body = new byte[length];
                for (int read = 0; read < length; ) {
                    int n = in.read(body, read, length - read);
                    if (n < 0) break;
                    read += n;
                }
                String[] parts = line.split(" ");
                received.add(new Request(parts[0] + " " + (parts.length > 1 ? parts[1] : ""), new String(body, StandardCharsets.UTF_8)));
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}"
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException | RuntimeException e) {
                // A closed server ends the loop; a broken request is dropped.
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') line.write(c);
        }
        return line.toString("UTF-8");
    }
}
