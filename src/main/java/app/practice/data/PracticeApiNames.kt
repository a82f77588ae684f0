package app.practice.data

import app.network.ChatApi

// The names PracticeRepository uses for the practice and mock-exam record endpoints.

internal suspend fun ChatApi.deletePracticeRecord(practiceId: String) = deletePractice(practiceId)

internal suspend fun ChatApi.getDraleLorRecords(userId: Long, size: Int) = getDraleLorRecords(userId, pageSize = size)
