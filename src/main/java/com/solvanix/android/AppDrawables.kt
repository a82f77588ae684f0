package com.solvanix.android

/** Drawables the Java screens load by id. */
object AppDrawables {
    /** The app logo in the navigation rail's header. */
    @JvmField
    val logo: Int = R.drawable.logo
}
