// Stand-in for the ad library's default rewarded module, which the repository lacks.
package com.zenvovel.ads.rewarded.modules

import android.content.Context
import com.zenvovel.ads.AdResponse

class DefaultRewardedModule(context: Context, response: AdResponse, listener: Listener) :
    BaseRewardedModule(context, response, listener)
