package com.solvanix.android.core.model

import app.dictionary.Part2AdaptGroup
import kotlinx.serialization.Serializable

/**
 * Part2 题目的适配结果。
 * 各字段均可缺省，解码时缺失字段取默认值。
 */
@Serializable
data class Part2Adaptation(
    val focusCn: String = "",
    val changesCn: List<String> = emptyList(),
    val sections: List<Part2AdaptSection> = emptyList(),
    val incompleteSections: Int = 0,
    val stats: Part2AdaptStats = Part2AdaptStats(),
    val question: Part2AdaptQuestion? = null,
    /** 原 cue 条目，section 按条目的 no 引用。 */
    val bullets: List<Part2CueBullet>? = null,
    /** 原 cue 中未被任何 section 承载的条目 no。 */
    private val uncoveredBullets: List<Int>? = null
) {
    val hasBullets: Boolean get() = !bullets.isNullOrEmpty()

    /** status 为 SKIP 的 section。 */
    val skippedSections: List<Part2AdaptSection>
        get() = sections.filter { it.sectionStatus == SectionStatus.SKIP }

    /**
     * 按 section 把原 cue 条目分组：status 为 SKIP 的 section 不进列表；
     * 每条 cue 只归入首个引用它的 section；引用不存在的 no 静默跳过；
     * 没有条目的 section 并入上一组（尚无分组时单独成组）。
     */
    fun groupBulletsBySection(): List<Part2AdaptGroup> {
        // If several bullets share a no, associateBy keeps the last one.
        val cues = (bullets ?: emptyList()).associateBy { it.no }
        val used = HashSet<Int>()
        val groups = mutableListOf<Part2AdaptGroup>()
        sections.forEach { section ->
            if (section.sectionStatus == SectionStatus.SKIP) return@forEach
            val bulletNos = section.bulletNos ?: emptyList()
            // used.add returns false for a no already taken, so a cue repeated in this or an
            // earlier section is dropped; unknown nos give null before add and are never marked
            // used.
            val items = bulletNos.mapNotNull { no -> cues[no]?.takeIf { used.add(no) } }

            // The first kept section starts a group even when it has no items.
            if (items.isNotEmpty() || groups.isEmpty()) {
                groups.add(Part2AdaptGroup(items, listOf(section)))
            } else {
                // 没有条目的 section 并入上一组。
                val last = groups.last()
                groups[groups.lastIndex] = last.copy(last.bullets, last.sections + section)
            }
        }
        return groups
    }

    /** uncoveredBullets 所列 no 对应的原 cue 条目。 */
    val uncoveredBulletEntries: List<Part2CueBullet>
        get() {
            val covered = (uncoveredBullets ?: emptyList()).toHashSet()
            // Result follows bullets order, not uncoveredBullets order; nos absent from bullets
            // yield nothing.
            return (bullets ?: emptyList()).filter { it.no in covered }
        }
}
