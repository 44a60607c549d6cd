/*
 * Exercises two parts of the ad library from Java: AdImageCache.shouldCacheImage, a Kotlin suspend
 * function run to completion with runBlocking, and the reflective module factories. Image cases
 * write small files to a JUnit temporary folder, address them by file URI, and count the entries
 * in the app's cache directory to see whether a copy was made. Module creation is given Kotlin
 * class handles built with JvmClassMappingKt, and one class with an unsuitable constructor checks
 * the factory's failure path.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import com.zenvovel.ads.events.modules.AdModule;
import com.zenvovel.ads.rewarded.modules.BaseRewardedModule;
import com.zenvovel.ads.rewarded.modules.DefaultRewardedModule;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image caching before an ad shows, and ad module creation. */
@RunWith(RobolectricTestRunner.class)
public class AdModulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Has the (context, response, params) constructor, which createModule can call.
     */
    public static class GoodModule extends AdModule {
        public GoodModule(Context context, AdResponse response, Bundle params) {
            super(context, response, params);
        }
    }

    /**
     * Offers only a context constructor, so createModule is expected to return null for it rather
     * than throw.
     */
    public static class BadModule extends AdModule {
        public BadModule(Context context) {
            super(context, new AdResponse(null, null), null);
        }
    }

    /**
     * The lambda's second argument is the continuation Kotlin passes to a suspend function,
     * letting Java call shouldCacheImage inside runBlocking on the current thread.
     */
    private boolean shouldCache(AdFormat format, String url) throws Exception {
        AdImageCache cache = new AdImageCache(new AdResponse(format, url));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.shouldCacheImage(app, c));
    }

    @Test
    public void shouldCacheImage() throws Exception {
        // A non-image format passes with no URL at all, while an image with a blank URL fails.
        assertTrue(shouldCache(AdFormat.HTML, null));
        assertFalse(shouldCache(AdFormat.IMAGE, " "));
        for (String name : new String[] {"ad.png", "ad.gif"}) {
            File image = folder.newFile(name);
            Files.write(image.toPath(), new byte[] {1, 2, 3});
            // Counting before each call shows exactly one cache file added per image, for both the
            // png and gif names.
            int before = app.getCacheDir().list().length;
            assertTrue(shouldCache(AdFormat.IMAGE, image.toURI().toString()));
            assertEquals(before + 1, app.getCacheDir().list().length);
        }
        // A file URI pointing to nothing yields false rather than an exception.
        assertFalse(shouldCache(AdFormat.IMAGE, new File(folder.getRoot(), "missing.png").toURI().toString()));
    }

    @Test
    public void createModule() {
        AdResponse response = new AdResponse(AdFormat.IMAGE, null);
        AdModule module = AdModuleFactoryKt.createModule(JvmClassMappingKt.getKotlinClass(GoodModule.class), app, response, null);
        assertTrue(module instanceof GoodModule);
        assertNull(AdModuleFactoryKt.createModule(JvmClassMappingKt.getKotlinClass(BadModule.class), app, response, null));
        // The empty anonymous Listener compiles only because Listener declares no abstract
        // methods; for this response the loader picks DefaultRewardedModule.
        BaseRewardedModule rewarded = RewardedModuleLoader.INSTANCE.createModule(app, response, new BaseRewardedModule.Listener() {});
        assertTrue(rewarded instanceof DefaultRewardedModule);
    }
}
