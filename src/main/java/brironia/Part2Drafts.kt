package brironia

import com.solvanix.android.core.model.Part2Overview
import com.solvanix.android.core.model.Part2SchemeDetail

/**
 * The story-slot drafts of a scheme: each answer is keyed by its slot's index as a string.
 */
object Part2Drafts {
    /** An overview has content when it lists schemes or excluded question groups. */
    fun hasContent(overview: Part2Overview): Boolean = overview.schemes.isNotEmpty() || overview.excluded.isNotEmpty()

    /** Keeps the non-blank answers of the scheme's own slots; without a detail every key is kept. */
    fun normalizeDraft(detail: Part2SchemeDetail?, draft: Map<String, String>): Map<String, String> {
        val slotKeys = detail?.slots?.map { it.idx.toString() }?.toSet()
        return draft.filter { (key, value) -> value.isNotBlank() && (slotKeys == null || key in slotKeys) }
    }

    /** A stored user id is positive; anything else means no user. */
    fun userIdOf(userId: Long?): Long? = userId?.takeIf { it > 0 }

    /** The answers as sent to the server: trimmed, the empty ones left out. */
    fun trimStrings(draft: Map<String, String>?): Map<String, String> =
        draft.orEmpty().mapValues { it.value.trim() }.filterValues { it.isNotEmpty() }

    /** The key of one question's adaptation of a material, "materialId.qid". */
    fun buildRevision(materialId: Long, qid: String): String = SchemeHelper.buildQid(materialId, qid)

    /**
     * The slots' values the server already holds; with [withExamples] set, a slot without one takes
     * its example.
     */
    fun fillFromReadiness(detail: Part2SchemeDetail, withExamples: Boolean): Map<String, String> =
        detail.slots.mapNotNull { slot ->
            val value = slot.value?.takeIf { it.isNotBlank() }
                ?: slot.example?.takeIf { withExamples && it.isNotBlank() }
            value?.let { slot.idx.toString() to it }
        }.toMap()

    /**
     * The draft a freshly loaded scheme starts from: null keeps a draft already in memory; else the
     * stored draft, else the values the server holds, else nothing.
     */
    fun pickPrefillValues(
        detail: Part2SchemeDetail,
        current: Map<String, String>?,
        stored: Map<String, String>?,
    ): Map<String, String>? {
        if (!current.isNullOrEmpty()) return null
        if (!stored.isNullOrEmpty()) return stored
        return fillFromReadiness(detail, false).takeIf { it.isNotEmpty() }
    }
}
