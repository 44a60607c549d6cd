// Stand-in for the ad library's image cacher, which the repository lacks.
package com.zenvovel.ads

import android.content.Context

object ImageCacher {
    /** Downloads the URL into the cache folder; true on success. */
    fun cache(context: Context, url: String) = ImageFileCache.cache(context, url)
}
