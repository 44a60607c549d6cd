// Stand-in for the app's server and its data feed (appserver.example, data-feed.example): answers
// from the JSON files in a data folder. Run: java stubs/server/StubServer.java <dataDir> <keystore.jks>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1:443. Installs are appended to installs.log in the folder named by the system
 * property stub.installs.dir, or else beside the keystore.
 */
public class StubServer {
    static Path data;
    static Path installs;

    public static void main(String[] args) throws Exception {
        data = Path.of(args[0]);
        File keystore = new File(args[1]).getAbsoluteFile();
        installs = Path.of(System.getProperty("stub.installs.dir", keystore.getParent()), "installs.log");
        char[] password = "changeit".toCharArray();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(KeyStore.getInstance(keystore, password), password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply = null;
        if (route.equals("POST /app_panel/api/app/appInstall")) {
            Files.writeString(installs, formValue(body, "package_name") + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            reply = "{\"status\":\"ok\"}";
        } else if (route.equals("POST /app_panel/api/app/adSettings")) {
            String config = read("adsettings", formValue(body, "package_name"));
            reply = "{\"config\": " + (config == null ? "null" : config) + "}";
        } else if (route.equals("GET /events")) {
            reply = read(".", "events");
        } else if (route.equals("POST /matches")) {
            reply = read(".", "matches");
        } else if (route.startsWith("GET /teams/")) {
            reply = read("teams", route.substring("GET /teams/".length()));
        } else if (route.equals("GET /records")) {
            reply = read(".", "records");
        }
        byte[] bytes = (reply == null ? "{}" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file folder/name.json of the data folder, or null when the name is unsafe or unknown. */
    static String read(String folder, String name) throws IOException {
        Path file = data.resolve(folder).resolve(name + ".json");
        return name.matches("[A-Za-z0-9._-]+") && Files.isRegularFile(file) ? Files.readString(file) : null;
    }

    static String formValue(String form, String key) {
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
