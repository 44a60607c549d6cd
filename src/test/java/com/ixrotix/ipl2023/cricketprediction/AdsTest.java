/*
 * Drives AdManager one network at a time without loading served settings. Each test adds a
 * hand-built config to adConfigs, calls that network's load methods and drains the main looper so
 * the loads complete. It then shows ads into fresh FrameLayouts and reads what landed there. The
 * first test also checks the waterfall and that full-screen shows hold their callback until
 * dismissal; the second covers Facebook natives loaded alongside a native banner.
 */
package com.ixrotix.ipl2023.cricketprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixrotix.ipl2023.cricketprediction.Ads.AdManager;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** AdManager's slots, waterfalls and full-screen ads, network by network, from the stand-in SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    /**
     * Reads the headline TextView that NativeTemplate fills inside native_ad_template; throws
     * NullPointerException if the slot holds another layout.
     */
    static String headline(ViewGroup slot) {
        return ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void eachNetworkFillsItsSlotsThroughTheWaterfallAndReleasesCallersOnDismissal() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] networks = {"admob", "adx", "fb", "zenvovel"};
        // The network's own banner and native ids are blank, so the next network of its chain fills in.
        Class<?>[] bannerFallback = {AdManagerAdView.class, AdView.class, AdView.class, AdView.class};
        String[] nativeFallback = {"adx-native-1", "admob-native-1", "admob-native-1", "admob-native-1"};
        // Index i pairs each network with its expected fallbacks. For admob the banner slot gets
        // an AdManagerAdView and the headline ends in adx-native-1; the other three networks get
        // an AdView and admob-native-1.
        for (int i = 0; i < networks.length; i++) {
            String network = networks[i];
            // The fb network's keys are spelled with facebook, so its blank ids go into
            // facebook_banner_id and facebook_native_id.
            String prefix = network.equals("fb") ? "facebook" : network;
            freshApp();
            AdManager ads = AdManager.getInstance(host);
            // ad_frequency 1 lets every interstitial call show an ad, so the dismissal check below
            // always has one to show.
            AdManager.adConfigs.add(config("banner_network", network, "native_network", network,
                    "interstitial_network", network, "app_open_network", network,
                    prefix + "_banner_id", "", prefix + "_native_id", "", "ad_frequency", "1"));
            if (network.equals("admob")) {
                ads.loadAdmobBanner();
                ads.loadAdmobNative();
                ads.loadAdmobInterstitial();
                ads.loadAdmobAppOpen();
            } else if (network.equals("adx")) {
                ads.loadAdxBanner();
                ads.loadAdxNative();
                ads.loadAdxInterstitial();
                ads.loadAdxAppOpen();
            } else if (network.equals("fb")) {
                ads.loadFacebookBanner();
                ads.loadFacebookNative();
                // Facebook has no app open load here, which is why showAutoAd is skipped for fb
                // below.
                ads.loadFacebookInterstitial();
            } else {
                ads.loadZenvovelBanner();
                ads.loadZenvovelNative();
                ads.loadZenvovelInterstitial();
                ads.loadZenvovelAppOpen();
            }
            // The second round shows the fresh loads that replaced the shown ads.
            for (int round = 0; round < 2; round++) {
                // Idling first lets this round's loads finish; in round two these are the
                // replacements requested when round one's ads were shown.
                shadowOf(Looper.getMainLooper()).idle();
                ViewGroup banner = new FrameLayout(host);
                ViewGroup nativeSlot = new FrameLayout(host);
                ads.showBanner(banner);
                ads.showNative(nativeSlot);
                // The network name is the assert message, so a failure says which network broke.
                assertEquals(network, bannerFallback[i], banner.getChildAt(0).getClass());
                assertTrue(network, headline(nativeSlot).endsWith(nativeFallback[i]));
            }
            assertReleasedOnDismissal(network, ads::showInterstitialAd);
            if (!network.equals("fb")) {
                assertReleasedOnDismissal(network, ads::showAutoAd);
            }
        }
    }

    /** The shown ad holds the caller until it is dismissed (the stand-ins dismiss on the looper). */
    private static void assertReleasedOnDismissal(String network, Consumer<AdManager.AdCallback> show) {
        // A one-element array lets the lambda record the call. The callback must not run inside
        // the show call itself, only once the looper delivers the dismissal.
        boolean[] released = {false};
        show.accept(() -> released[0] = true);
        assertFalse(network, released[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(network, released[0]);
    }

    @Test
    public void facebookNativesAreShownWhileANativeBannerIsAlsoLoaded() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance(host);
        // Only the native and native banner settings are given, both pointing at the fb network.
        AdManager.adConfigs.add(config("native_network", "fb", "native_banner_network", "fb"));
        ads.loadFacebookNative();
        ads.loadFacebookNativeBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.nativeBannerLoaded);
        // The same headline in both rounds shows that the native slot is served from native loads
        // and not replaced by the native banner loaded beside it. Idling after each show lets the
        // replacement load.
        for (int round = 0; round < 2; round++) {
            ViewGroup slot = new FrameLayout(host);
            ads.showNative(slot);
            assertEquals("Facebook native ad fb-native-1", headline(slot));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
