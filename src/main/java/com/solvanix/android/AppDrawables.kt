package com.solvanix.android

/** The app's drawables that composables load by id. */
object AppDrawables {
    @JvmField
    val logo: Int = R.drawable.logo
}
