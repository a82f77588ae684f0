package view.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

interface ViewSizeResolver<T : View> : SizeResolver {

    val view: T

    /**
     * @return null if the dimension isn't known, [Dimension.Undefined] if the dimension is WRAP_CONTENT,
     * otherwise a [Dimension.Pixels] instance.
     */
    val widthDimension: Dimension?
        get() {
            // Missing layout params count as -1, the MATCH_PARENT value, so the measured view
            // width is used.
            val params = view.layoutParams
            return dimensionFor(
                params?.width ?: -1,
                view.width,
                if (shouldSubtractPadding()) view.paddingLeft + view.paddingRight else 0,
            )
        }

    /**
     * @return null if the dimension isn't known, [Dimension.Undefined] if the dimension is WRAP_CONTENT,
     * otherwise a [Dimension.Pixels] instance.
     */
    val heightDimension: Dimension?
        get() {
            val params = view.layoutParams
            return dimensionFor(
                params?.height ?: -1,
                view.height,
                if (shouldSubtractPadding()) view.paddingTop + view.paddingBottom else 0,
            )
        }

    /**
     * @return null if any dimensions are null, otherwise a concrete size.
     */
    private val size: Size?
        get() {
            // If either dimension is unknown, the whole size is unknown.
            val widthDimen = widthDimension ?: return null
            val heightDimen = heightDimension ?: return null
            return Size(widthDimen, heightDimen)
        }

    /**
     * @param paramSize Either ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, or `size` in pixels.
     * @param viewSize Either getWidth() or getHeight() from the containing View.
     * @param paddingSize Either getPaddingLeft() + getPaddingRight() if getting the width of the view, or getPaddingTop() + getPaddingBottom() if getting the height of the view.
     *
     * @return null if the dimension isn't known, [Dimension.Undefined] if the dimension is WRAP_CONTENT,
     * otherwise a [Dimension.Pixels] instance.
     */
    private fun dimensionFor(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Undefined
        }

        // Layout params size minus padding, e.g. 300 with 16 + 16 padding gives 268; zero or
        // negative falls through.
        val adjustedParamSize = paramSize - paddingSize
        if (adjustedParamSize > 0) {
            return Dimension(adjustedParamSize)
        }

        // A view that has not been laid out has size 0, so the dimension stays unknown.
        val adjustedViewSize = viewSize - paddingSize
        if (adjustedViewSize > 0) {
            return Dimension(adjustedViewSize)
        }

        // We don't have a valid size.
        return null
    }

    /**
     * Whether the view's padding is subtracted from the measured dimensions.
     */
    fun shouldSubtractPadding(): Boolean = true

    /**
     * Suspend until the size is valid.
     */
    override suspend fun resolve(): Size {
        // Is the current size is valid?
        val currentSize = size
        // Fast path: when both dimensions are already known, return without suspending or
        // registering a listener.
        if (currentSize != null) return currentSize

        // Slow path: wait for a draw then try again.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = this@ViewSizeResolver.size
                    if (size != null) {
                        // Set resumed to true so that any accidental calls to onPreDraw
                        // don't cause us to resume multiple times.
                        removePreDrawListener(viewTreeObserver, this)
                        // The flag keeps the continuation from being resumed more than once if
                        // onPreDraw runs again.
                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true lets the pending draw go ahead; the listener only observes.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Removing the listener on cancellation keeps an abandoned request from staying
            // attached to the view.
            continuation.invokeOnCancellation {
                removePreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    private fun removePreDrawListener(
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener,
    ) {
        // A dead observer cannot be used, so the listener is removed through the view's current
        // observer instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            // The view tree observer is dead, we need to request the view to remove the listener for us.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
