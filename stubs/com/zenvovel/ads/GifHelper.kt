// Stand-in for the ad library's GIF helper, which the repository lacks.
package com.zenvovel.ads

import com.zenvovel.ads.MimeTypes.isGifUrl

object GifHelper {
    fun isGifUrl(url: String?) = url.isGifUrl()
}
