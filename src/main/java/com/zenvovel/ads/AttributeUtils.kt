/*
 * Reads styled attributes from an optional attribute set, returning null when no set is given;
 * callers must recycle the returned array.
 */
package com.zenvovel.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

@SuppressLint("Recycle")
@Suppress("unused")
fun obtainAttributes(set: AttributeSet?, context: Context, attrs: IntArray): TypedArray? {
    return set?.let { context.obtainStyledAttributes(it, attrs) }
}
