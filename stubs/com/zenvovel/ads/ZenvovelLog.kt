// Stand-in for the ad library's logger, which the repository lacks.
package com.zenvovel.ads

import android.util.Log

object ZenvovelLog {
    fun e(message: String, throwable: Throwable?) = Log.e("Ads", message, throwable)
}
