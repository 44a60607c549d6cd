/*
 * Shared setup for the app's Robolectric test classes: StandInServer runs once per class, and
 * before each test Retrofit is loaded as on Android, app is fetched, and the non-final static
 * fields of AdManager and AdPrefs are reset. waitUntil, served and config are the helpers tests
 * use to wait for server replies and to build AdConfig values from the server's ad settings file.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfig;
import unnamed.AdPrefs;

/**
 * Base of the app's Robolectric tests: the stand-in server runs, and the ad state that AdManager
 * and AdPrefs keep in static fields starts empty for every test, as on a fresh start of the app.
 */
public abstract class AppTest {
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        StandInServer.stop();
    }

    @Before
    public void freshApp() throws ReflectiveOperationException {
        // Must run before anything loads Retrofit; once retrofit2.Platform is loaded,
        // Class.forName does not run its initializer again, so later calls change nothing.
        retrofitOnAndroid();
        app = RuntimeEnvironment.getApplication();
        reset(AdManager.class);
        reset(AdPrefs.class);
    }

    /**
     * Retrofit hands replies to the main looper, as the app expects, only on Android's VM, which it
     * tells by the VM's name. Robolectric runs on a JVM, so Retrofit first loads under Android's name.
     */
    private static void retrofitOnAndroid() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading the class runs its static initialization under the borrowed name; finally
            // restores the real name even if loading fails.
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds; replies from the server arrive later. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked after each idle; the wait fails after 20 seconds and sleeps 20
        // ms between rounds so server threads can reply.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The ad settings the stand-in server keeps for the app, as JSON. */
    public static JsonObject served() throws Exception {
        // The path is relative to the working directory, so tests must run from the directory that
        // holds stubs.
        return JsonParser.parseString(Files.readString(
                Path.of("stubs/server/data/adsettings/com.ixrotix.ipl2023.cricketprediction.json"))).getAsJsonObject();
    }

    /** The served ad settings with the given fields changed (name, value, name, value...). */
    public static AdConfig config(String... fields) throws Exception {
        JsonObject json = served();
        // Fields come in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException,
        // and values are set as JSON strings, so config("splash_ad_type", "off") changes only that
        // key.
        for (int i = 0; i < fields.length; i += 2) {
            json.addProperty(fields[i], fields[i + 1]);
        }
        return new Gson().fromJson(json, AdConfig.class);
    }

    /**
     * Lists are cleared in place, so references held elsewhere stay valid; boolean and int fields
     * become false and 0, other object fields null; static finals and other primitives such as
     * long keep their values.
     */
    private static void reset(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof List) {
                ((List<?>) value).clear();
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else if (field.getType() == int.class) {
                field.setInt(null, 0);
            } else if (!field.getType().isPrimitive()) {
                field.set(null, null);
            }
        }
    }
}
