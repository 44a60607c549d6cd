/*
 * Checks that PrivacySettings.initialize copies the library's consent and child-directed settings
 * into AppLovin's privacy settings and keeps following them afterwards. Consent is set before
 * initialize; both settings then change without initialize being called again, so the second pair
 * of assertions only passes if the changes are observed.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.zenvovel.ads.consent.ConsentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Consent and age restriction are pushed to AppLovin, and again on change. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    @Test
    public void initializePushesAndFollowsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        ConsentManager.INSTANCE.setConsent(app, true);
        PrivacySettings.INSTANCE.initialize(app);
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app));
        assertFalse(AppLovinPrivacySettings.isAgeRestrictedUser(app));

        ConsentManager.INSTANCE.setConsent(app, false);
        AdSettings.INSTANCE.setChildDirected(app, true);
        assertFalse(AppLovinPrivacySettings.hasUserConsent(app));
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(app));
    }
}
