/*
 * Picks what the main area shows: a set destination replaces the current tab's screen, and with
 * none the tab given by route is shown. Both sit in one Box, with the practice session and the
 * login composed after them so they lie on top. Destinations live in the shared
 * LocalDestinationState, which screens write through onOpenDestination and clear through
 * onCloseDestination. The login overlay's visibility is local state, and while it is open the
 * session view model's login is marked pending.
 */
package com.solvanix.android

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.hilt.navigation.compose.hiltViewModel
import app.bootstrap.SessionViewModel
import app.dailyplan.DailyPlanEditScreen
import app.designsystem.WidthSizeClass
import app.melvovo.DraleLorRoute
import app.resources.ResourcesRoute
import app.membership.ui.MembershipRoute
import app.profile.ProfileRoute
import app.home.HomeRoute
import app.home.QuestionDetailRoute
import app.home.practiceSessionFor
import com.solvanix.android.feature.custom.chain.chainPracticeSession
import app.home.topicContextFor
import app.speaking2.PracticeSession
import app.speaking2.SpeakingRoute
import feature.summary.SummaryRoute
import zalrotec.LoginRoute
import androidx.compose.runtime.CompositionLocalProvider
import com.solvanix.android.feature.custom.answer.LocalCustomLoginRequest
import evroria.EvroRiaRoute
import evroria.HubSegment
import evroria.openHubOn
import feature.custom.CustomChatDetailRoute
import feature.custom.ChatIntent
import feature.custom.ChatViewModel
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

/** The current tab's screen, with the login shown over it while a screen has asked for one. */
@Composable
internal fun MainTabContent(
    route: RouteItem,
    practiceSession: PracticeSession?,
    destination: Destination?,
    isWide: Boolean,
    widthSizeClass: WidthSizeClass,
    onPracticeSessionChange: (PracticeSession?) -> Unit,
    onTodayPartSelected: (String) -> Unit,
    onLaunchBlockSelected: () -> Unit,
    onSchedulePastSelected: (Long) -> Unit,
    onOpenProfile: () -> Unit,
    onAddClosed: () -> Unit,
    onSettingsClosed: () -> Unit,
    onHelpSupport: () -> Unit,
    onOpenPracticeScreenChange: (Boolean) -> Unit,
    onOpenSubQuestionsChange: (Boolean) -> Unit,
    onShowScheduleChange: (Boolean) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    onPendingRouteSelected: (RouteItem?) -> Unit,
    onPendingRouteConfirmed: () -> Unit,
    isSettingsShown: Boolean,
    onShowSettingsChange: (Boolean) -> Unit,
    isAddChooserOpen: Boolean,
    onAddChooserOpenChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val sessionViewModel: SessionViewModel = hiltViewModel()
    // Held with remember, not saved state, so it starts false again whenever this composable is
    // composed afresh.
    var isLoginShown by remember { mutableStateOf(false) }
    // What the tab screens call to ask for a login (LoginGate's onLogin, the profile's onLoginClick,
    // ...): the session view model publishes the login that follows only once it is marked pending.
    val onLoginClick = {
        sessionViewModel.markPending()
        isLoginShown = true
    }
    // Skip, close and back all end here: the pending mark is cleared along with the overlay,
    // whereas a successful login below only hides it and leaves the mark set.
    val onLoginDismissed = {
        sessionViewModel.clearPending()
        isLoginShown = false
    }
    // Screens open a destination (a report, the membership page, ...) over the tabs; back closes it.
    val destinationState = LocalDestinationState.current
    // These write the shared state; what shows is still decided by the destination parameter read
    // below.
    val onOpenDestination = { next: Destination -> destinationState.value = next }
    val onCloseDestination = { destinationState.value = null }
    // 定制答案 under a sub-question: the custom tab on its answer segment, with that sub-question linked.
    // The chat's view model is fetched on the tap, so it is made (and loads its history) when first needed.
    val context = LocalContext.current
    // Needs the context to be a ViewModelStoreOwner, or the cast throws. The topic is linked
    // first, then the hub is set to its answer segment, any open destination is closed and the
    // Custom tab is picked and confirmed, so the chat already holds the topic when the tab
    // appears.
    val onCustomAnswer = { question: Question, subQuestion: SubQuestion ->
        ViewModelProvider(context as ViewModelStoreOwner)[ChatViewModel::class.java]
            .onIntent(ChatIntent.LinkTopic(topicContextFor(question, subQuestion)))
        openHubOn(context, HubSegment.Answer)
        onCloseDestination()
        onPendingRouteSelected(RouteItem.Custom)
        onPendingRouteConfirmed()
    }
    Box(modifier) {
        // While a destination is set the route is ignored, so the tab underneath is not composed.
        when (destination) {
            null -> when (route) {
                RouteItem.Index -> IndexTab(onOpenDestination = onOpenDestination)
                // A list action turns the picked question and sub-questions into a practice
                // session, which comes back to this composable as practiceSession and opens the
                // overlay.
                RouteItem.Questions -> HomeRoute(
                    widthSizeClass = widthSizeClass,
                    onListAction = { question, subQuestions, isSubset ->
                        onPracticeSessionChange(practiceSessionFor(question, subQuestions, isSubset))
                    },
                    onSubQuestionAction = onCustomAnswer,
                    onExpandedChange = onOpenSubQuestionsChange,
                )
                // Provides onLoginClick as LocalCustomLoginRequest, so screens anywhere under the
                // custom tab can ask for the login without a callback passed down to them.
                RouteItem.Custom -> CompositionLocalProvider(LocalCustomLoginRequest provides onLoginClick) {
                    EvroRiaRoute(
                        widthClass = widthSizeClass,
                        onChainEvent = { qid, titleCn, titleEn -> onPracticeSessionChange(chainPracticeSession(qid, titleCn, titleEn)) },
                    )
                }
                RouteItem.DraleLor -> DraleLorRoute(
                    onPrivilegeAction = { onOpenDestination(Destination.Membership.INSTANCE) },
                    viewModel = hiltViewModel(),
                )
                RouteItem.Profile -> ProfileRoute(
                    onMembershipClick = { onOpenDestination(Destination.Membership.INSTANCE) },
                    onLoginClick = onLoginClick,
                )
            }
            is Destination.Membership -> {
                // Composed before the route's own content, so any back handler the route adds
                // later takes precedence; otherwise back clears the destination.
                BackHandler(onBack = onCloseDestination)
                MembershipRoute(onBack = onCloseDestination)
            }
            is Destination.EditPlan -> {
                BackHandler(onBack = onCloseDestination)
                DailyPlanEditScreen(onBack = onCloseDestination)
            }
            is Destination.CustomChatDetail -> {
                BackHandler(onBack = onCloseDestination)
                CustomChatDetailRoute(destination, onClose = onCloseDestination)
            }
            // The learning report handles back itself: an open report closes first, then the list.
            is Destination.Summary -> SummaryRoute(onBack = onCloseDestination)
            is Destination.DraleLorReport -> SummaryRoute(
                onBack = onCloseDestination,
                draleLorRecord = destination.record,
                draleLorExamNumber = destination.examNumber,
            )
            is Destination.Resources -> ResourcesRoute(
                onBack = onCloseDestination,
                onOpenMembership = { onOpenDestination(Destination.Membership.INSTANCE) },
                isWide = isWide,
            )
            is Destination.QuestionDetail -> {
                BackHandler(onBack = onCloseDestination)
                // Starting practice here keeps the detail composed under the practice overlay, so
                // leaving the practice returns to it.
                QuestionDetailRoute(
                    question = destination.question,
                    onBack = onCloseDestination,
                    onStartPractice = { question, subQuestions, isSubset ->
                        onPracticeSessionChange(practiceSessionFor(question, subQuestions, isSubset))
                    },
                    onCustomAnswer = onCustomAnswer,
                )
            }
            else -> {
                // Any other destination falls back to its toString text, and back still closes it.
                BackHandler(onBack = onCloseDestination)
                Text(destination.toString())
            }
        }
        // A practice opened from a question shows over the tab and closes when the user leaves it.
        practiceSession?.let { session ->
            DisposableEffect(session) {
                // Keyed on the session: a new session disposes the old effect, which reports
                // false, and then reports true again. Clearing the session removes this block,
                // which reports false.
                onOpenPracticeScreenChange(true)
                onDispose { onOpenPracticeScreenChange(false) }
            }
            // Exiting clears the session through the caller, which removes this overlay and runs
            // the dispose above.
            SpeakingRoute(session, onExit = { onPracticeSessionChange(null) })
        }
        if (isLoginShown) {
            // Composed after every other back handler in this composable, so back dismisses the
            // login before it closes a destination.
            BackHandler(onBack = onLoginDismissed)
            // Success only hides the overlay and leaves the pending mark for the session view
            // model to act on.
            LoginRoute(
                onLoginSucceeded = { isLoginShown = false },
                onSkip = onLoginDismissed,
                onClose = onLoginDismissed,
            )
        }
    }
}
