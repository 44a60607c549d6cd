/*
 * Packs curried getter and setter functions, each taking a receiver T, into a PropertyBinding.
 */
package com.zenvovel.ads

fun <T, U> bind(
    getter: (T) -> () -> U, setter: (T) -> (U) -> Any?
) = PropertyBinding(getter, setter)
