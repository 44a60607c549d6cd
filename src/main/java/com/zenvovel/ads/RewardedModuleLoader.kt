/*
 * Creates a rewarded module from the first type that supports the response. The sequence is lazy,
 * so later types are never built, and first() throws when none match.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.rewarded.modules.BaseRewardedModule
import com.zenvovel.ads.rewarded.modules.DefaultRewardedModule

internal object RewardedModuleLoader {

    private val REWARDED_MODULE_TYPES = sequenceOf(DefaultRewardedModule::class)

    fun createModule(
        context: Context,
        response: AdResponse,
        listener: BaseRewardedModule.Listener
    ): BaseRewardedModule = REWARDED_MODULE_TYPES
    .filter { it.supports(response) }
    .map { it.create(context, response, listener) }
    .first()

}
