package app.resources

import app.dictionary.DictionaryEntry
import com.solvanix.android.core.model.ResourceContentResponse
import com.solvanix.android.core.model.StudyResource

// ResourcesUiState is a Java class; these give it the no-argument constructor and the named `copy`
// that StudyViewModel calls. The defaults are those of its mask constructor. StudyViewModel names
// the `selected` field selectedResourceId.

fun ResourcesUiState(): ResourcesUiState = ResourcesUiState(
    false, false, false, ResourcesTab.RESOURCES, emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(),
    null, null, emptyList<Any>(), 0, null, null, null, null, null, false, null,
)

val ResourcesUiState.selectedResourceId: StudyResource? get() = selected

fun ResourcesUiState.copy(
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    isLoadingArticles: Boolean = this.isLoadingArticles,
    selectedTab: ResourcesTab = this.selectedTab,
    resources: List<Any?> = this.resources,
    children: List<Any?> = this.children,
    // The navigation stack is read as a list of Any, so its entries come here untyped.
    selectedResourceId: Any? = this.selected,
    navigationStack: List<Any?> = this.navigationStack,
    contentResource: StudyResource? = this.contentResource,
    content: ResourceContentResponse? = this.content,
    articles: List<Any?> = this.articles,
    articleTotal: Int = this.articleTotal,
    resourcesLoadError: String? = this.resourcesLoadError,
    articlesLoadError: String? = this.articlesLoadError,
    message: String? = this.message,
    selectedWord: String? = this.selectedWord,
    wordEntry: DictionaryEntry? = this.wordEntry,
    isLookingUpWord: Boolean = this.isLookingUpWord,
    pronouncingWord: String? = this.pronouncingWord,
) = copy(
    isLoading, isRefreshing, isLoadingArticles, selectedTab, resources, children, selectedResourceId as StudyResource?,
    navigationStack, contentResource, content, articles, articleTotal, resourcesLoadError, articlesLoadError, message,
    selectedWord, wordEntry, isLookingUpWord, pronouncingWord,
)
