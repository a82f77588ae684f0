package feature.summary

import com.solvanix.android.core.model.DraleLor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Suspend-функция для загрузки списка частей экзамена.
 * Параллельно загружает отчёты для каждой части и формирует список MockPartExport.
 *
 * @property exam экзамен, для которого загружаются части
 * @property viewModel ViewModel с репозиторием
 */
internal class PartsLoader(
    private val exam: DraleLor,
    private val viewModel: PracticeViewModel
) : suspend (CoroutineScope) -> List<MockPartExport> {

    /**
     * Загружает все части экзамена параллельно.
     * Для каждой части получает отчёт, если questionId не пустой.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MockPartExport> {
        val parts = listOf(
            Triple("Part 1", exam.part1Title, exam.part1Score) to exam.part1QuestionId,
            Triple("Part 2", exam.part2Title, exam.part2Score) to exam.part2QuestionId,
            Triple("Part 3", exam.part3Title, exam.part3Score) to exam.part3QuestionId
        )

        // Each part is fetched in its own async. awaitAll keeps the Part 1, 2, 3 order, whatever
        // finishes first.
        return parts.map { (part, questionId) ->
            scope.async {
                // A null or blank questionId makes no request, and the part is exported with a
                // null report.
                val report = if (questionId.isNullOrBlank()) {
                    null
                } else {
                    // getOrNull turns a failed request into a null report instead of an exception.
                    viewModel.repository.getDraleLorReport(exam.draleLorId, questionId).getOrNull()
                }
                MockPartExport(
                    part.first,
                    part.second,
                    part.third,
                    report
                )
            }
        }.awaitAll()
    }
}
