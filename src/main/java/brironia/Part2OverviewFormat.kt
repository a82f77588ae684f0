package brironia

import com.solvanix.android.core.model.Part2Overview

/** The overview's texts: its track's title and the summary line under the header. */
object Part2OverviewFormat {
    /** A track switch is shown only when there is more than one track to pick from. */
    fun hasMultipleTracks(overview: Part2Overview): Boolean = (overview.tracks?.size ?: 0) > 1

    /** The label of the track the overview is for; empty when the server names none. */
    fun trackTitle(overview: Part2Overview): String =
        overview.tracks?.firstOrNull { it.code == overview.track }?.label.orEmpty()

    /**
     * "season · track · N 套方案 · 覆盖 M 题"; the track is left out when the track switch already
     * shows it, and an empty season or track adds nothing.
     */
    fun buildSummaryLabel(seasonLabel: String?, trackTitle: String, schemeCount: Int, covered: Int, hasTracks: Boolean): String =
        listOfNotNull(
            seasonLabel?.takeIf { it.isNotEmpty() },
            trackTitle.takeIf { !hasTracks && it.isNotEmpty() },
            "$schemeCount 套方案",
            "覆盖 $covered 题",
        ).joinToString(" · ")
}
