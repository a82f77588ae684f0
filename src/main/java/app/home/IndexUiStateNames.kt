/*
 * Lets the dashboard view model build and update the Java IndexUiState by field name. The factory
 * defaults all seventeen constructor arguments. The copy defaults each field to the receiver's
 * current value. There is also an alias for the dismiss event's id, and a forward of the article
 * fetch that maps size onto pageSize. today and selectedDate each call LocalDate.now() at call
 * time, in the system default zone, so a state built without them starts on the current day with
 * that day selected.
 */
package app.home

import com.solvanix.android.core.model.ActivityConfig
import com.solvanix.android.core.model.Announcement
import com.solvanix.android.core.model.Article
import com.solvanix.android.core.model.ArticleCategory
import com.solvanix.android.core.model.DailyPlanResponse
import com.solvanix.android.core.model.DailyPlanWeekDay
import com.solvanix.android.core.model.ArticleListResponse
import java.time.LocalDate
import repository.ContentRepository

/** The dashboard view model's name for the home dashboard state. */
typealias DailyPlanUiState = IndexUiState

// IndexUiState is a Java class; these give it the defaulted constructor and the named `copy` that
// the dashboard view model calls. The defaults are those of its mask constructor.

fun DailyPlanUiState(
    isLoading: Boolean = false,
    isRefreshing: Boolean = false,
    todayPlan: DailyPlanResponse? = null,
    weekStatus: List<DailyPlanWeekDay> = emptyList(),
    today: LocalDate = LocalDate.now(),
    selectedDate: LocalDate = LocalDate.now(),
    greeting: String = "你好",
    announcements: List<Announcement> = emptyList(),
    dismissedAnnouncementIds: Set<Long> = emptySet(),
    activity: ActivityConfig = ActivityConfig(),
    shownActivityKey: String? = null,
    articles: List<Article> = emptyList(),
    isLoadingArticles: Boolean = false,
    articlesError: String? = null,
    articleCategories: List<ArticleCategory> = emptyList(),
    selectedArticleCategoryId: String? = null,
    error: String? = null,
): IndexUiState = IndexUiState(
    isLoading, isRefreshing, todayPlan, weekStatus, today, selectedDate, greeting, announcements,
    dismissedAnnouncementIds, activity, shownActivityKey, articles, isLoadingArticles,
    articlesError, articleCategories, selectedArticleCategoryId, error,
)

/**
 * Callers name only the fields that change. For example, copy(isRefreshing = false, error = null)
 * keeps the other fifteen, including dismissedAnnouncementIds, shownActivityKey and the loaded
 * articles. The positional call must match the Java copy's parameter order. The several Boolean
 * and String? fields could trade places without a compile error.
 */
fun IndexUiState.copy(
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    todayPlan: DailyPlanResponse? = this.todayPlan,
    weekStatus: List<DailyPlanWeekDay> = this.weekStatus,
    today: LocalDate = this.today,
    selectedDate: LocalDate = this.selectedDate,
    greeting: String = this.greeting,
    announcements: List<Announcement> = this.announcements,
    dismissedAnnouncementIds: Set<Long> = this.dismissedAnnouncementIds,
    activity: ActivityConfig = this.activity,
    shownActivityKey: String? = this.shownActivityKey,
    articles: List<Article> = this.articles,
    isLoadingArticles: Boolean = this.isLoadingArticles,
    articlesError: String? = this.articlesError,
    articleCategories: List<ArticleCategory> = this.articleCategories,
    selectedArticleCategoryId: String? = this.selectedArticleCategoryId,
    error: String? = this.error,
): IndexUiState = copy(
    isLoading, isRefreshing, todayPlan, weekStatus, today, selectedDate, greeting, announcements,
    dismissedAnnouncementIds, activity, shownActivityKey, articles, isLoadingArticles,
    articlesError, articleCategories, selectedArticleCategoryId, error,
)

/** The dashboard view model's name for [HomeEvent.DismissAnnouncement.id]. */
val HomeEvent.DismissAnnouncement.announcementId: Long get() = id

/** [ContentRepository.fetchArticleList] under the argument names the dashboard passes. */
suspend fun ContentRepository.fetchArticleList(page: Int, size: Int): Result<ArticleListResponse> =
    fetchArticleList(page = page, pageSize = size)
