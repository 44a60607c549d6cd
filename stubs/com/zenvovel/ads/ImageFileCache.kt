// Stand-in for the ad library's file cache for GIF images, which the repository lacks.
package com.zenvovel.ads

import android.content.Context
import java.io.File
import java.net.URL

object ImageFileCache {
    /** Downloads the URL into the cache folder; true on success. */
    fun cache(context: Context, url: String) = runCatching {
        URL(url).openStream().use { input ->
            File(context.cacheDir, "img_" + Integer.toHexString(url.hashCode())).outputStream().use { input.copyTo(it) }
        }
    }.isSuccess
}
