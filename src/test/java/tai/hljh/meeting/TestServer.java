package tai.hljh.meeting;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import tai.hljh.meeting.entity.ApiConfig;

/** Starts stubs/server/ConfigServer in-process and points ApiConfig.baseUrl at it. */
public final class TestServer {
    public static HttpServer start(Path dataDir) throws Exception {
        HttpServer server = (HttpServer) Class.forName("ConfigServer")
                .getMethod("start", int.class, Path.class).invoke(null, 0, dataDir);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
        return server;
    }

    public static HttpServer start() throws Exception {
        return start(Paths.get("stubs/server"));
    }

    /** A copy of the server's data with one text replaced, e.g. to open ads for vivo. */
    public static Path dataWith(String from, String to) throws Exception {
        Path dir = Files.createTempDirectory("server");
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.properties")), "UTF-8");
        Files.write(dir.resolve("data.properties"), data.replace(from, to).getBytes("UTF-8"));
        return dir;
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
