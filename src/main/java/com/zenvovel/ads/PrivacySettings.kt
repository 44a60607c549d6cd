/*
 * Keeps the AppLovin consent and age-restriction flags in step with the app's settings. initialize
 * pushes the current values once, then registers listeners that push later changes.
 */
package com.zenvovel.ads

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.zenvovel.ads.consent.ConsentManager

internal object PrivacySettings {

    fun initialize(context: Context) {
        setUserConsent(context)
        setAgeRestricted(context)

        ConsentManager.addListener {
            setUserConsent(context, it.canRequestPersonalizedAds(context))
        }

        AdSettings.addListener(AgeRestrictionListener(context))
    }

    /**
     * When no value is passed, the current consent answer is read. Errors from the SDK are caught
     * and returned as false.
     */
    private fun setUserConsent(
        context: Context,
        consent: Boolean = ConsentManager.canRequestPersonalizedAds(context)
    ) = runCatching {
        AppLovinPrivacySettings.setHasUserConsent(consent, context)
    }.isSuccess

    private fun setAgeRestricted(
        context: Context,
        restricted: Boolean = AdSettings.isChildDirected(context)
    ) = runCatching {
        AppLovinPrivacySettings.setIsAgeRestrictedUser(restricted, context)
    }.isSuccess

    class AgeRestrictionListener(
        private val context: Context
    ) : AdSettings.Listener {
        override fun onAgeRestrictedChanged(restricted: Boolean) {
            setAgeRestricted(context, restricted)
        }
    }

}
