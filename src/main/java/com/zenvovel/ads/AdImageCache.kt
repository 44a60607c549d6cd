/*
 * Answers whether an ad is ready as far as its image goes: non-image formats pass as true, while
 * image ads return whether caching their URL succeeded, off the main thread.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdImageCache(private val adResponse: AdResponse) {

    suspend fun shouldCacheImage(context: Context) = if (adResponse.format == AdFormat.IMAGE) {
        cacheImage(context)
    } else true

    /* PRIVATE */

    private suspend fun cacheImage(context: Context) = withContext(Dispatchers.Default) {
        // A null or blank URL fails without trying either cache.
        val url = adResponse.imageUrl ?: return@withContext false

        if (url.isBlank()) return@withContext false

        return@withContext if (GifHelper.isGifUrl(url)) ImageFileCache.cache(context, url)
        else ImageCacher.cache(context, url)
    }

}
