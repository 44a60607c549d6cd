// Stand-in for the ad library's consent manager, which the repository lacks.
package com.zenvovel.ads.consent

import android.content.Context

object ConsentManager {

    private const val KEY = "consent"
    private val listeners = ArrayList<(ConsentManager) -> Unit>()

    private fun prefs(context: Context) = context.getSharedPreferences("ad_consent", Context.MODE_PRIVATE)

    fun canRequestPersonalizedAds(context: Context) = prefs(context).getBoolean(KEY, false)

    fun canCollectData(context: Context) = prefs(context).getBoolean(KEY, false)

    fun addListener(listener: (ConsentManager) -> Unit) {
        listeners.add(listener)
    }

    /** Stores the user's consent; listeners hear of a change. */
    fun setConsent(context: Context, consent: Boolean) {
        if (consent == canRequestPersonalizedAds(context)) return
        prefs(context).edit().putBoolean(KEY, consent).apply()
        listeners.toList().forEach { it(this) }
    }
}
