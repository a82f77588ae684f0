package app.lifecycle2

import android.os.Looper

object AppLifecycle {
    /**
     * True on the main thread, where a view's bindings may be touched.
     */
    fun isReady(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
