/*
 * Collects app, battery, cellular, device, location, network, user and installed-app data into one
 * object that Gson serializes under the annotated keys. The no-argument constructor leaves every
 * field null. The Context constructor fills each field from its provider, and private setters keep
 * the fields unchanged after that.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Location
import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.api.submodels.UserLocation

open class AdRequestData() {

    @SerializedName("app")
    private var app: AppInfo? = null

    @SerializedName("battery")
    var battery: BatteryInfo? = null
        private set

    @SerializedName("cellular")
    var cellular: CellularInfo? = null
        private set

    @SerializedName("device")
    private var device: DeviceInfo? = null

    @SerializedName("location")
    var location: UserLocation? = null
        private set

    @SerializedName("network")
    var network: NetworkData? = null
        private set

    @SerializedName("user")
    var user: UserInfo? = null
        private set

    @SerializedName("apps")
    var apps: List<AppData>? = null
        private set

    constructor(
        context: Context,
        location: Location? = null,
        hasUserConsent: Boolean = true
    ) : this() {
        app = AppInfoProvider.provide(context)
        battery = BatteryProvider.provide(context)
        cellular = CellularProvider.provide(context)
        device = DeviceProvider.provide(context)
        this.location = LocationProvider.provide(context, location, true)
        network = NetworkDataFactory.create(context)
        user = UserProvider.provide(context)

        // The apps list is gathered only when hasUserConsent is true, which is the default;
        // otherwise it stays null, and Gson leaves null fields out of the JSON by default.
        apps = if (hasUserConsent) AppsProvider.provide(context) else null
    }

}
