package feature.summary

/**
 * Suspend-функция для комбинирования множеств идентификаторов.
 * Возвращает пару множеств.
 */
internal class SetCombiner : suspend (Set<String>, Set<String>) -> Pair<Set<String>, Set<String>> {

    /**
     * Комбинирует два множества идентификаторов в пару.
     * Не вызывает UI действий.
     */
    override suspend fun invoke(
        pinnedPracticeIds: Set<String>,
        pinnedDraleLorIds: Set<String>
    ): Pair<Set<String>, Set<String>> {
        // Both sets pass through unchanged. Practice ids come first, mock exam ids second, as
        // SelectionUpdater expects.
        return Pair(pinnedPracticeIds, pinnedDraleLorIds)
    }
}
