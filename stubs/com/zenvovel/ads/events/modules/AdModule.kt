// Stand-in for the ad library's ad module base class, which the repository lacks.
package com.zenvovel.ads.events.modules

import android.content.Context
import android.os.Bundle
import com.zenvovel.ads.AdResponse

abstract class AdModule(context: Context, response: AdResponse, params: Bundle?)
