// Stand-in for the ad library's device data providers used by AdRequestData, which the repository lacks.
package com.zenvovel.ads

import android.content.Context
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import com.zenvovel.ads.api.submodels.UserLocation
import java.util.TimeZone

object AppInfoProvider {
    fun provide(context: Context) = AppInfo(
        packageName = context.packageName,
        version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    )
}

object BatteryProvider {
    fun provide(context: Context) = (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)?.let {
        BatteryInfo(level = it.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY), charging = it.isCharging)
    }
}

object CellularProvider {
    fun provide(context: Context) = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let {
        // Reading cells needs the location permission; without it the cell is left out.
        val cid = when (val cell = runCatching { it.allCellInfo?.firstOrNull() }.getOrNull()) {
            is CellInfoGsm -> cell.cellIdentity.cid.toLong()
            is CellInfoLte -> cell.cellIdentity.ci.toLong()
            else -> null
        }
        CellularInfo(it.networkOperatorName, it.networkOperator, cid?.let(::CellIdentity))
    }
}

object DeviceProvider {
    fun provide(context: Context) = context.resources.let {
        DeviceInfo(
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            language = it.configuration.locales[0].toLanguageTag(),
            screenWidth = it.displayMetrics.widthPixels,
            screenHeight = it.displayMetrics.heightPixels
        )
    }
}

object LocationProvider {
    /** Null without a location or without consent. */
    fun provide(@Suppress("UNUSED_PARAMETER") context: Context, location: Location?, consent: Boolean) =
        location?.takeIf { consent }?.let { UserLocation(it.latitude, it.longitude, it.accuracy) }
}

object UserProvider {
    fun provide(context: Context) = UserInfo(
        locale = context.resources.configuration.locales[0].toLanguageTag(),
        timezone = TimeZone.getDefault().id
    )
}

object AppsProvider {
    fun provide(context: Context) = context.packageManager.getInstalledPackages(0).map {
        AppData(it.packageName, it.versionName)
    }
}
