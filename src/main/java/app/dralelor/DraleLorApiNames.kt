/*
 * Each function forwards to an existing ChatApi method with the same values. completeDraleLor
 * binds the three scores to the named part parameters. getMockRecords passes pageSize by name, so
 * parameters between userId and pageSize keep their declared defaults.
 */
package app.dralelor

import app.network.ChatApi
import com.solvanix.android.core.model.Question

// The names DraleLorRepository uses for the mock-exam endpoints and the part matcher.

internal suspend fun ChatApi.getQuestionList() = getSpeakingQuestions()

internal suspend fun ChatApi.submitSpeakingAsync(
    userId: Long,
    topicId1: String,
    topicName1: String?,
    topicId2: String,
    topicName2: String?,
    topicId3: String,
    topicName3: String?,
) = createDraleLor(userId, topicId1, topicName1, topicId2, topicName2, topicId3, topicName3)

internal suspend fun ChatApi.completeDraleLor(draleLorId: String, score1: Double, score2: Double, score3: Double) =
    completeDraleLor(draleLorId, part1Score = score1, part2Score = score2, part3Score = score3)

internal suspend fun ChatApi.getMockRecords(userId: Long, pageSize: Int) = getDraleLorRecords(userId, pageSize = pageSize)

/**
 * True exactly when QuestionPartMatcherKt.matchesPart accepts question for partNo. The matching
 * rule itself lives there.
 */
internal fun isPart(question: Question, partNo: Int): Boolean = QuestionPartMatcherKt.matchesPart(question, partNo)
