// Stand-in for the ad library's property binding, which the repository lacks.
package com.zenvovel.ads

class PropertyBinding<T, U>(val getter: (T) -> () -> U, val setter: (T) -> (U) -> Any?)
