// Stand-in for the ad library's ad server reply, which the repository lacks.
package com.zenvovel.ads

data class AdResponse(val format: AdFormat?, val imageUrl: String?)
