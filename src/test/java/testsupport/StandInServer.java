package testsupport;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the stand-in server (stubs/server) in its own JVM when nothing answers on 127.0.0.1:443,
 * and stops only a server it started. Run from the project folder, after stubs/server/prepare.sh.
 */
public class StandInServer {
    private static final Path INSTALLS = Path.of("target/stub-server/installs.log");
    private static Process process;

    public static synchronized void start() throws Exception {
        start("stubs/server/data");
    }

    /** Starts it on the given data folder. */
    public static synchronized void start(String data) throws Exception {
        if (process != null || answers()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Both output streams go to server.log, which is overwritten on each launch; the launch
        // throws IOException if the target/stub-server folder is missing.
        process = new ProcessBuilder(java, "stubs/server/StubServer.java", data, "target/stub-server/stub.jks")
                .redirectErrorStream(true).redirectOutput(new File("target/stub-server/server.log")).start();
        // Up to 300 polls 100 ms apart, about 30 seconds; if the port is still silent after that,
        // start() simply returns.
        for (int i = 0; i < 300 && !answers(); i++) {
            if (!process.isAlive()) {
                throw new IllegalStateException("stand-in server ended; see target/stub-server/server.log");
            }
            Thread.sleep(100);
        }
    }

    public static synchronized void stop() throws InterruptedException {
        if (process != null) {
            // Waiting for the exit means a later start() cannot find the old server still
            // answering and skip the launch.
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    /** The number of installs the server has recorded (lines of its installs.log). */
    public static int installCount() throws IOException {
        return Files.exists(INSTALLS) ? Files.readAllLines(INSTALLS).size() : 0;
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            // A refused or timed-out connect, with a 200 ms limit, counts as no server.
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
