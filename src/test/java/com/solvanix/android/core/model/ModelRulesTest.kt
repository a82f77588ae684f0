/*
 * Pins down computed properties of the core model classes and ApiResponse decoding with a lenient
 * Json. Covered are PracticeHistoryItem's title and category fallbacks, when a PrivilegeQuota
 * counts as unlimited, correction type labels, and when StructuredFeedback counts as having
 * content.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {
    /**
     * ignoreUnknownKeys lets the payload's extra field decode without an error.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun historyTitleFallsBackFromBlankChineseToEnglishToPlaceholder() {
        assertEquals("爱好", PracticeHistoryItem(titleCn = "爱好", titleEn = "Hobbies").displayTitle)
        // A whitespace-only Chinese title counts as missing, so the English one is used.
        assertEquals("Hobbies", PracticeHistoryItem(titleCn = "  ", titleEn = "Hobbies").displayTitle)
        // An empty English title with the default Chinese one falls through to the placeholder.
        assertEquals("未知题目", PracticeHistoryItem(titleEn = "").displayTitle)
    }

    @Test
    fun historyCategoryDefaultsOnlyWhenNull() {
        assertEquals("Part1", PracticeHistoryItem().effectiveCategory2)
        // An empty string is kept as is; only null gets the default Part1.
        assertEquals("", PracticeHistoryItem(category2 = "").effectiveCategory2)
        assertEquals("Part2", PracticeHistoryItem(category2 = "Part2").effectiveCategory2)
    }

    @Test
    fun apiResponseNeedsOnlyCode() {
        val full = json.decodeFromString<ApiResponse<PracticeHistoryItem>>(
            """{"code":200,"msg":"ok","data":{"id":7,"titleEn":"Music","extra":1}}"""
        )
        assertEquals(200, full.code)
        assertEquals("ok", full.msg)
        assertEquals(7L, full.data?.id)
        assertEquals("Music", full.data?.displayTitle)

        // Only code is required; data and msg decode as null when absent.
        val bare = json.decodeFromString<ApiResponse<PracticeHistoryItem>>("""{"code":401}""")
        assertNull(bare.data)
        assertNull(bare.msg)
    }

    @Test
    fun quotaIsUnlimitedByFlagOrMinusOneRemaining() {
        assertTrue(PrivilegeQuota(isUnlimited = true, remainingCount = 0).hasUnlimitedQuota)
        // remainingCount −1 alone means unlimited, while a null flag with 0 remaining does not.
        assertTrue(PrivilegeQuota(remainingCount = -1).hasUnlimitedQuota)
        assertFalse(PrivilegeQuota(isUnlimited = null, remainingCount = 0).hasUnlimitedQuota)
    }

    @Test
    fun feedbackCorrectionTypesAndCompleteness() {
        assertEquals("语法", StructuredFeedback.Correction(type = "Grammar").localizedType)
        // Types without a localized label pass through unchanged.
        assertEquals("Idiom", StructuredFeedback.Correction(type = "Idiom").localizedType)
        assertFalse(StructuredFeedback.empty.hasContent)
        // Scores alone and a blank betterAnswer do not count as content.
        assertFalse(StructuredFeedback(scores = StructuredFeedback.Scores(overall = 6.5), betterAnswer = " ").hasContent)
        assertTrue(StructuredFeedback(betterAnswer = "I enjoy reading.").hasContent)
    }
}
