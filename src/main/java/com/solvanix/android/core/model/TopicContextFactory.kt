package com.solvanix.android.core.model

/** Builds a [TopicContext] from the chat's topic fields, as [ChatTopicInfo.toTopicContext] names them. */
fun TopicContext(
    originalQuestionId: String,
    questionTitle: String,
    topicName: String,
    categoryName: String?,
    subQuestionId: String?,
    questionText: String?,
    subQuestionText: String?,
): TopicContext = TopicContext(
    questionId = originalQuestionId,
    titleEn = questionTitle,
    titleCn = topicName,
    category2 = categoryName,
    subQuestionId = subQuestionId,
    subQuestionText = subQuestionText ?: questionText,
)
