package app.view

import android.content.Context

/**
 * The Android context a view works in, as formatters are handed it on each call.
 */
typealias ViewContext = Context
