// Stand-in for the ad library's ad settings (child-directed flag), which the repository lacks.
package com.zenvovel.ads

import android.content.Context

object AdSettings {

    private const val KEY = "child_directed"
    private val listeners = ArrayList<Listener>()

    private fun prefs(context: Context) = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE)

    fun isChildDirected(context: Context) = prefs(context).getBoolean(KEY, false)

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /** Stores the flag; listeners hear of a change. */
    fun setChildDirected(context: Context, restricted: Boolean) {
        if (restricted == isChildDirected(context)) return
        prefs(context).edit().putBoolean(KEY, restricted).apply()
        listeners.toList().forEach { it.onAgeRestrictedChanged(restricted) }
    }

    interface Listener {
        fun onAgeRestrictedChanged(restricted: Boolean)
    }
}
