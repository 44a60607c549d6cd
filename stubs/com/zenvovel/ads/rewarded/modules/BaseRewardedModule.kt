// Stand-in for the ad library's rewarded module base class, which the repository lacks.
package com.zenvovel.ads.rewarded.modules

import android.content.Context
import com.zenvovel.ads.AdResponse
import com.zenvovel.ads.events.modules.AdModule

abstract class BaseRewardedModule(context: Context, response: AdResponse, listener: Listener) :
    AdModule(context, response, null) {

    interface Listener
}
