// Stand-in for the ad library's network type enum, which the repository lacks.
package com.zenvovel.ads.network.models

enum class NetworkType { BLUETOOTH, CELLULAR, ETHERNET, WIFI }
