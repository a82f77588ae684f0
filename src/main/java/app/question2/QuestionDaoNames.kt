package app.question2

import app.question.QuestionDao
import com.solvanix.android.core.database.entity.QuestionEntity
import com.solvanix.android.core.database.entity.SubQuestionEntity
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

// The names QuestionRepository uses for the DAO calls and the entity mappers in QuestionMappingKt.

internal fun QuestionDao.observeQuestionEntities() = getQuestions()

internal fun QuestionDao.observeSubQuestionEntities(questionId: String) = getSubQuestions(questionId)

internal suspend fun QuestionDao.getSortOrders() = getQuestionSortOrders()

internal suspend fun QuestionDao.insertQuestions(questions: List<QuestionEntity>) = upsertQuestions(questions)

internal suspend fun QuestionDao.insertSubQuestions(subQuestions: List<SubQuestionEntity>) = upsertSubQuestions(subQuestions)

internal fun Question.toEntity(sortOrder: Int): QuestionEntity = QuestionMappingKt.questionToEntity(this, sortOrder)

internal fun SubQuestion.toEntity(questionId: String): SubQuestionEntity = QuestionMappingKt.subQuestionToEntity(this, questionId)

internal fun QuestionEntity.toModel(): Question = QuestionMappingKt.entityToQuestion(this)

internal fun SubQuestionEntity.toModel(): SubQuestion = QuestionMappingKt.entityToSubQuestion(this)
