// Stand-in for the ad library's ad format enum, which the repository lacks.
package com.zenvovel.ads

enum class AdFormat { IMAGE, HTML, VIDEO }
