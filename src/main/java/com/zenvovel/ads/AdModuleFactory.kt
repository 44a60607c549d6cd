/*
 * Builds an AdModule subclass by reflection from its public (Context, AdResponse, Bundle)
 * constructor; any failure, such as a missing or throwing constructor, is logged and yields null.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Bundle
import com.zenvovel.ads.events.modules.AdModule
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun KClass<out AdModule>.createModule(
    context: Context,
    adResponse: AdResponse,
    params: Bundle?
): AdModule? = runCatching {
    java.getConstructor(Context::class.java, AdResponse::class.java, Bundle::class.java).newInstance(context, adResponse, params)
}.getOrElse {
    ZenvovelLog.e(it.message ?: "Caught an exception", it)
    null
}
