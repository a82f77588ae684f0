package app.part2link

// Part2LinkUiState is a Java class; these give it the defaulted form and the copy the ViewModel uses.

/** Every field at its default: all bits of both masks set. */
fun Part2LinkUiState(): Part2LinkUiState = Part2LinkUiState(
    Part2LinkStep.SELECT_TYPE, null, "", false, emptyList<Any>(), false, emptyList<Any>(), emptySet<Any>(),
    emptyList<Any>(), null, false, null, emptyMap<Any, Any>(), "", null, false, null, null, null,
    emptyMap<Any, Any>(), emptySet<Any>(), true, null, null, false, null, null, false, null, emptyList<Any>(), false,
    1, false, false, -1, 3, null,
)

fun Part2LinkUiState.copy(
    playingText: String? = this.playingText,
    pronouncingWord: String? = this.pronouncingWord,
    showBetaBadge: Boolean = this.showBetaBadge,
) = copy(
    step, labelId, labelName, isLoadingRecommend, recommendCombos, isLoadingQuestions, questionPool,
    selectedQuestionIds, pickedQuestions, selectedComboId, isGeneratingCard, cardResult, cardAnswers, cardOtherNote,
    sessionId, isGeneratingScript, scriptResult, playingText, loadingTtsText, translations, translatingTexts,
    showBetaBadge, selectedWord, wordEntry, isLookingUpWord, pronouncingWord, message, needsLoginPrompt,
    privilegeBlockMessage, historyItems, isLoadingHistory, historyPage, hasMoreHistory, cameFromHistory,
)
