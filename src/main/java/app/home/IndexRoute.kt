/*
 * Renders the dashboard from the view model's state flow and reports taps back as HomeEvent values
 * through onIntent. The exceptions are the article retry, which calls loadArticles(true) directly,
 * the plan card, which calls onOpenPlan, and article or activity links, which start an ACTION_VIEW
 * intent. The scrolling content sits inside a pull-to-refresh box. The announcement popup and the
 * activity popup are drawn after it, outside the list. Each shows only while the state asks for
 * it, so closing one is a view-model state change, not local UI state.
 */
package app.home

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.getFallbackFontFamilies
import com.solvanix.android.core.model.Announcement
import com.solvanix.android.core.model.Article
import java.time.LocalDate

/**
 * The home dashboard: greeting, today's plan progress (tapping it opens the plan page), the week
 * strip with date selection, banner and popup announcements, the activity card and popup, and the
 * article list with its category tabs.
 */
@Composable
fun IndexRoute(
    onOpenPlan: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DailyPlanViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on every new state. Because state is a delegated local, lambdas
    // below read the latest value when they run, not the value from when they were built.
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // Every intent lambda below goes through this bound reference to the same view model.
    val onIntent = viewModel::onIntent
    // Pulling the list down asks for a forced reload of the plan (articles keep their cache).
    PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = { onIntent(HomeEvent.Refresh) }, modifier = modifier) {
        // Items are emitted in a fixed order, top to bottom: header, error row, banners, plan
        // card, week strip, activity card, category tabs, article error, articles.
        LazyColumn(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Column {
                    Text(text = state.greeting, fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies())
                    Text(text = state.formattedDate, fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
                }
            }
            // The row exists only while state.error is non-null. Its retry sends the same Refresh
            // as the pull gesture.
            state.error?.let { message ->
                item { LoadErrorRow(message = message, onRetry = { onIntent(HomeEvent.Refresh) }) }
            }
            // The cast throws ClassCastException if an element is not an Announcement. Dismiss
            // sends this banner's id back to the view model.
            state.sortedNonPopupAnnouncements.forEach { announcement ->
                item {
                    AnnouncementBanner(
                        announcement = announcement as Announcement,
                        onDismiss = { onIntent(HomeEvent.DismissAnnouncement(announcement.id)) },
                    )
                }
            }
            // When tapped, the plan opens for state.selectedDate as it is at that moment, so
            // picking another day in the week strip changes which plan opens.
            item {
                TodayPlanCard(
                    completed = state.todayCount,
                    total = state.todayProgress,
                    onClick = { onOpenPlan(state.selectedDate) },
                )
            }
            item {
                @Suppress("UNCHECKED_CAST")
                val weekRows = listOf(state.weekDates as List<WeekDayUi>)
                LazyRow {
                    // The tapped day's string goes through LocalDate.parse. It must be ISO form
                    // such as 2024-01-05; anything else throws DateTimeParseException.
                    items(weekRows.size) { index ->
                        IndexedRowContent(weekRows, 320.dp) { date -> onIntent(HomeEvent.SelectDate(LocalDate.parse(date))) }
                            .renderItem(this, index)
                    }
                }
            }
            // The card shows whenever the activity is enabled, even with a blank url. Tapping it
            // asks the view model to show the popup again.
            if (state.activity.enabled) {
                item { ActivityCard(title = state.activity.title, subtitle = state.activity.subtitle, onClick = { onIntent(HomeEvent.ReopenActivityPopup) }) }
            }
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The All tab comes first, then one tab per article category. Both report the
                    // chosen id through SelectArticleCategory, and the All tab may report null.
                    item { AllCategoryTab(state.selectedArticleCategoryId) { onIntent(HomeEvent.SelectArticleCategory(it)) }.renderAllTab(this) }
                    items(state.articleCategories.size) { index ->
                        CategoryTabContent(state.articleCategories, state.selectedArticleCategoryId) { onIntent(HomeEvent.SelectArticleCategory(it)) }
                            .renderCategory(this, index)
                    }
                }
            }
            // This retry skips the view-model event and reloads only the articles, passing true.
            state.articlesError?.let { message ->
                item { LoadErrorRow(message = message, onRetry = { viewModel.loadArticles(true) }) }
            }
            state.filteredArticles.forEach { article ->
                item {
                    // The article's url is opened by whatever app handles ACTION_VIEW. NEW_TASK is
                    // added because the activity is started from a plain context.
                    ArticleRow(article = article as Article, onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(article.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    })
                }
            }
        }
    }
    // Both an outside tap and the button send DismissAnnouncement with this id. The dialog stays
    // until popupAnnouncement in the state becomes null or changes.
    state.popupAnnouncement?.let { announcement ->
        AlertDialog(
            onDismissRequest = { onIntent(HomeEvent.DismissAnnouncement(announcement.id)) },
            title = { Text(text = announcement.title, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies()) },
            text = { Text(text = announcement.content, fontFamily = getFallbackFontFamilies()) },
            confirmButton = {
                TextButton(onClick = { onIntent(HomeEvent.DismissAnnouncement(announcement.id)) }) {
                    Text(text = "知道了", fontFamily = getFallbackFontFamilies())
                }
            },
        )
    }
    val activity = state.activity
    // All three conditions must hold. For example, an enabled activity with a blank url shows the
    // card but never this popup, and once isActivityShown is true the popup stays away until the
    // state resets it.
    if (activity.enabled && activity.url.isNotBlank() && !state.isActivityShown) {
        AlertDialog(
            onDismissRequest = { onIntent(HomeEvent.DismissActivityPopup) },
            title = { Text(text = activity.title, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies()) },
            text = {
                Column {
                    Text(text = activity.subtitle, fontFamily = getFallbackFontFamilies())
                    // Tapping the tip sends DismissActivityPopup before starting the viewer, so
                    // the popup is marked as handled even though the user leaves the app.
                    Box(Modifier.clickable {
                        onIntent(HomeEvent.DismissActivityPopup)
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }) {
                        IndexRouteComposables.tipTextLambda.invoke(currentComposer, 0)
                    }
                }
            },
            confirmButton = {
                ButtonKt.c(
                    { onIntent(HomeEvent.DismissActivityPopup) }, Modifier, true, null, null, null, null, null, null,
                    IndexRouteComposables.knowButtonLambda, currentComposer, 0, 0,
                )
            },
            dismissButton = {
                Box(Modifier.clickable { onIntent(HomeEvent.DismissActivityPopup) }) {
                    IndexRouteComposables.closeButtonLambda.invoke(currentComposer, 0)
                }
            },
        )
    }
}

/**
 * Stacks the error heading content, the message and a retry button. The caller's onRetry decides
 * what gets reloaded.
 */
@Composable
private fun LoadErrorRow(message: String, onRetry: () -> Unit) {
    Column {
        IndexRouteComposables.loadErrorLambda.invoke(currentComposer, 0)
        Text(text = message, fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
        ButtonKt.c(onRetry, Modifier, true, null, null, null, null, null, null, IndexRouteComposables.retryButtonLambda, currentComposer, 0, 0)
    }
}

/**
 * weight(1f) gives the text column all width left after the close control, so long titles wrap
 * instead of pushing the control off the row.
 */
@Composable
private fun AnnouncementBanner(announcement: Announcement, onDismiss: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = announcement.title, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies())
            Text(text = announcement.content, fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
        }
        Box(Modifier.clickable(onClick = onDismiss)) {
            IndexRouteComposables.closeNoticeLambda.invoke(currentComposer, 0)
        }
    }
}

/**
 * With completed 2 and total 5, the second line reads 已完成 2/5. The whole column is the click
 * target.
 */
@Composable
private fun TodayPlanCard(completed: Int, total: Int, onClick: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        Text(text = "今日计划", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies())
        Text(text = "已完成 $completed/$total", fontFamily = getFallbackFontFamilies())
    }
}

/**
 * The whole row, premium label included, is one click target that calls onClick.
 */
@Composable
private fun ActivityCard(title: String, subtitle: String, onClick: () -> Unit) {
    Row(modifier = Modifier.clickable(onClick = onClick), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        IndexRouteComposables.premiumLabelLambda.invoke(currentComposer, 0)
        Column {
            Text(text = title, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies())
            Text(text = subtitle, fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
        }
    }
}

/**
 * The digest line is shown only for a non-null, non-blank digest, so null or "  " leaves just the
 * title.
 */
@Composable
private fun ArticleRow(article: Article, onClick: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        Text(text = article.title, fontWeight = FontWeight.SemiBold, fontFamily = getFallbackFontFamilies())
        article.digest?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
        }
    }
}

/** One article category tab: its label, stressed while selected. */
@Composable
internal fun ArticleCategoryTabContent(label: String, selected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is inside the touch area and the tappable
    // region is larger than the text.
    Text(
        text = label,
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        fontFamily = getFallbackFontFamilies(),
    )
}

/** One day of the week strip: its short name and day of month, with a dot when it has a plan. */
@Composable
internal fun ArticlesFooter(article: WeekDayUi, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The weekday name turns bold only when selected. The day number turns bold when selected or
    // when it is today.
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Text(
            text = article.weekdayShort,
            fontWeight = if (article.isSelected) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = getFallbackFontFamilies(),
        )
        Text(
            text = article.date.dayOfMonth.toString(),
            fontWeight = if (article.isSelected || article.isToday) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = getFallbackFontFamilies(),
        )
        // Days without a plan get no dot. For days with one, isCompleted picks between the two
        // fixed colors.
        if (article.hasPlan) {
            ArticleCardLabel(if (article.isCompleted) Color(0xFF34C759) else Color(0xFFFF9500)).composeContent()
        }
    }
}
