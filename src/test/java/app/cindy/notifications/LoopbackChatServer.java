/*
 * Serves the HTTPS endpoints a notifications test talks to, on loopback, from state the test fills
 * in and changes while it runs. The constructor builds a localhost certificate, installs it as the
 * JVM trust store once, and starts the mock server with this class as its dispatcher, so each
 * request reaches dispatch. The chat socket path is answered before the bearer check, while the
 * inbox and task stream paths need the token. The test thread writes inbox, events and the status
 * fields, and the server threads read them in dispatch, which is why these are concurrent lists
 * and volatile fields.
 */
package app.cindy.notifications;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The chat server and the task stream server on loopback, over HTTPS with a certificate that the
 * test JVM trusts: the chat socket (/v1/ws), the inbox (/v1/push/inbox, pages of 100 after a
 * cursor) and the task push stream (/api/device-link/push-stream, the events after a cursor),
 * serving what a test gives it.
 */
final class LoopbackChatServer extends Dispatcher {
    /**
     * Bearer token that dispatch requires on every path except the chat socket.
     */
    static final String TOKEN = "token-1";
    /**
     * Shared by every instance so that all servers in one JVM present the certificate the trust
     * store holds.
     */
    private static HandshakeCertificates certificates;

    final MockWebServer server = new MockWebServer();
    /** Inbox items: id, cursor (an instant) and payload. */
    final List<JSONObject> inbox = new CopyOnWriteArrayList<>();
    /** Task stream events: id, event and data. */
    final List<String[]> events = new CopyOnWriteArrayList<>();
    /**
     * 101 lets the socket upgrade go ahead; any other value is sent back as a plain status,
     * refusing the handshake.
     */
    volatile int socketStatus = 101;
    /**
     * Anything but 200 is sent as the bare status of the task stream, with no events.
     */
    volatile int streamStatus = 200;
    /**
     * Set by onOpen on a server thread once a client has upgraded; null until then.
     */
    volatile WebSocket socket;

    LoopbackChatServer() throws Exception {
        // HTTPS has to be configured before start, so these calls must stay in this order.
        server.useHttps(trusted().sslSocketFactory(), false);
        server.setDispatcher(this);
        server.start();
    }

    /** A certificate for localhost, made once and put in the JVM's trust store. */
    private static synchronized HandshakeCertificates trusted() throws Exception {
        // Built lazily under the class lock, so concurrent constructors cannot create two
        // certificates and swap the trust store properties between them.
        if (certificates == null) {
            HeldCertificate held = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
            KeyStore store = KeyStore.getInstance("PKCS12");
            // Loading from a null stream makes an empty keystore that entries can then be added
            // to.
            store.load(null, null);
            store.setCertificateEntry("loopback", held.certificate());
            File file = File.createTempFile("loopback", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, "loopback".toCharArray());
            }
            // JSSE reads these properties when it first builds its default SSL context, so they
            // must be set before the code under test makes its first TLS connection in this JVM.
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "loopback");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            // The server side keeps the private key of the same held certificate that the trust
            // store vouches for.
            certificates = new HandshakeCertificates.Builder().heldCertificate(held).build();
        }
        return certificates;
    }

    String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    void close() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        // Checked before the Authorization header, so a socket client needs no token here.
        if (path.equals("/v1/ws")) {
            if (socketStatus != 101) {
                return new MockResponse().setResponseCode(socketStatus);
            }
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                    socket = webSocket;
                }
            });
        }
        // Requires an exact header match; a missing header or any other token gets 401.
        if (!("Bearer " + TOKEN).equals(request.getHeader("Authorization"))) {
            return new MockResponse().setResponseCode(401);
        }
        if (path.equals("/v1/push/inbox")) {
            // Inbox requests are expected to carry both after and afterId.
            Instant after = Instant.parse(url.queryParameter("after"));
            String afterId = url.queryParameter("afterId");
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject item : inbox) {
                int order = Instant.parse(item.optString("cursor")).compareTo(after);
                // Keyset paging on (cursor, id): with after T and afterId "b", the item (T, "c")
                // is returned, (T, "b") is not, and (T plus one second, "a") is.
                if (order > 0 || order == 0 && item.optString("id").compareTo(afterId) > 0) {
                    items.add(item);
                }
            }
            // Sorts by the same (cursor, id) key, so a page comes back in order whatever order the
            // test added the items in.
            items.sort(Comparator.comparing((JSONObject item) -> Instant.parse(item.optString("cursor"))).thenComparing(item -> item.optString("id")));
            // At most 100 items; a client asks for the next page with the cursor and id of the
            // last item it got.
            return new MockResponse().setBody(new JSONArray(items.subList(0, Math.min(100, items.size()))).toString());
        }
        if (path.equals("/api/device-link/push-stream")) {
            if (streamStatus != 200) {
                return new MockResponse().setResponseCode(streamStatus);
            }
            String after = url.queryParameter("after");
            // An SSE comment line, so the body is never empty even when no events are sent.
            StringBuilder body = new StringBuilder(": connected\n\n");
            boolean sending = after == null;
            for (String[] event : events) {
                if (sending) {
                    body.append("id: ").append(event[0]).append("\nevent: ").append(event[1]).append("\ndata: ").append(event[2]).append("\n\n");
                }
                // Set after the append, so the event whose id equals after is skipped and only
                // later ones go out: with ids 1, 2, 3 and after=2, only 3 is sent. An after that
                // matches no id sends nothing.
                sending |= event[0].equals(after);
            }
            // The body is finite, so the stream ends after these events and a client has to
            // reconnect to see more.
            return new MockResponse().setHeader("Content-Type", "text/event-stream").setBody(body.toString());
        }
        return new MockResponse().setResponseCode(404);
    }
}
