package app.speaking2

// VoiceSelectionUiState is a Java class; these give it the no-argument constructor and the named
// `copy` that TtsViewModel calls. The defaults are those of its mask constructor.

fun VoiceSelectionUiState(): VoiceSelectionUiState =
    VoiceSelectionUiState(true, emptyList<Any>(), VoiceFilter.ALL, null)

fun VoiceSelectionUiState.copy(
    isLoading: Boolean = this.isLoading,
    voices: List<Any?> = this.voices,
    filter: VoiceFilter = this.filter,
    errorMessage: String? = this.errorMessage,
) = copy(isLoading, voices, filter, errorMessage)
