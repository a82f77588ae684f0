package com.solvanix.android.feature.custom.chain

import app.speaking2.PracticeSession
import com.solvanix.android.core.model.SubQuestion

/**
 * The speaking practice of one adapted Part 2 question ("练这道题"): its cue card is the one
 * question asked, in the words the adaptation page shows.
 */
fun chainPracticeSession(qid: String, titleCn: String?, titleEn: String?): PracticeSession =
    PracticeSession(
        qid,
        listOf(SubQuestion(subQuestionId = qid, questionId = qid, subQuestionNo = 1, contentEn = titleEn ?: titleCn.orEmpty(), contentCn = titleCn, isPart2 = 1)),
        "PRACTICE",
        null,
        0,
        "Part2",
        false,
    )
