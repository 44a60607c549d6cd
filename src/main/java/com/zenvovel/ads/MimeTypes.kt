/*
 * Finds a MIME type from a URL's file extension and tests whether a URL points to a GIF.
 */
package com.zenvovel.ads

import android.webkit.MimeTypeMap

internal object MimeTypes {

    fun getMimeType(url: String?): String? {
        val extension = url?.let { MimeTypeMap.getFileExtensionFromUrl(it) }
            ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    fun String?.isGifUrl() = "image/gif".equals(getMimeType(this), ignoreCase = true)

}
