package app.dailyplan

import app.question2.QuestionRepository

/** Loads the questions of one part ("Part1" to "Part3"), which the list endpoint takes as category2. */
suspend fun QuestionRepository.loadQuestions(title: String): Result<Unit> = loadQuestions(category2 = title)
