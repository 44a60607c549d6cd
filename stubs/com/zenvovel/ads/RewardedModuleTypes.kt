// Stand-in for the ad library's rewarded module type checks, which the repository lacks.
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.rewarded.modules.BaseRewardedModule
import kotlin.reflect.KClass

/** Every module type takes every response. */
fun KClass<out BaseRewardedModule>.supports(@Suppress("UNUSED_PARAMETER") response: AdResponse) = true

/** Builds the module through its (Context, AdResponse, Listener) constructor. */
fun KClass<out BaseRewardedModule>.create(
    context: Context,
    response: AdResponse,
    listener: BaseRewardedModule.Listener
): BaseRewardedModule = java
    .getConstructor(Context::class.java, AdResponse::class.java, BaseRewardedModule.Listener::class.java)
    .newInstance(context, response, listener)
