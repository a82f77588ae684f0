package brironia

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Rect

/**
 * The hosted tour's registry, provided as LocalTourState: the bounds of each anchor and of the
 * scrolling viewport, in root pixels. Only anchors whose ids are in [anchorIds] are scrolled to.
 */
class Part2TourAnchors {
    val anchors: MutableMap<String, Rect> = mutableStateMapOf()
    val anchorIds: MutableSet<String> = mutableSetOf()
    var viewport: Rect? = null
}
