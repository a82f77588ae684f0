/*
 * Holds all home-screen state in one MutableStateFlow, which the UI reads through the read-only
 * uiStateFlow. Every change replaces that state with a copy. Init starts the first plan and
 * article loads, then subscribes to speaking events, plan events, saved preferences and session
 * changes. Each of these either reloads data or patches the state. loadDailyPlan drops stale
 * results using requestSeq, loadArticles skips requests within a one-hour window, and UI actions
 * arrive through onIntent.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.AnnouncementPrefs
import app.consent.SessionStore
import app.speaking.SpeakingRepository
import config.ConfigRepository
import dailyplan.DailyPlanRepository
import dailyplan.PlanAnalytics
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ContentRepository

class DailyPlanViewModel(
    private val dailyPlanRepository: DailyPlanRepository,
    private val configRepository: ConfigRepository,
    private val resourcesRepository: ContentRepository,
    private val sessionStore: SessionStore,
    private val indexPreferences: AnnouncementPrefs,
) : ViewModel() {

    /**
     * The greeting is computed once from the clock at construction, and each completed plan load
     * recomputes it.
     */
    private val uiState = MutableStateFlow(DailyPlanUiState(greeting = greeting()))
    val uiStateFlow: StateFlow<DailyPlanUiState> = uiState.asStateFlow()
    // 最近一次成功加载每日计划时的日期
    private var selectedDate: LocalDate? = null
    /**
     * Set only after a successful article fetch. While it is null, the cache check in loadArticles
     * never skips.
     */
    private var lastLoadMillis: Long? = null
    /**
     * Incremented on every loadDailyPlan call. Only the coroutine whose captured value still
     * matches is allowed to write its results.
     */
    private var requestSeq = 0

    init {
        loadDailyPlan()
        loadArticles()
        viewModelScope.launch {
            // loadDailyPlan only launches a coroutine, so markHandled runs right after the reload
            // starts, not after it finishes.
            SpeakingRepository.events.collect {
                loadDailyPlan()
                SpeakingRepository.markHandled()
            }
        }
        viewModelScope.launch {
            PlanAnalytics.events.collect { event ->
                handleDailyPlanEvent(event)
                PlanAnalytics.markHandled()
            }
        }
        viewModelScope.launch {
            // Saved ids are strings, and any that do not parse as Long are dropped: "12" and "x"
            // become {12}.
            indexPreferences.dismissedIds.collect { ids ->
                uiState.update { it.copy(dismissedAnnouncementIds = ids.mapNotNull { id -> id.toLongOrNull() }.toSet()) }
            }
        }
        viewModelScope.launch {
            indexPreferences.activityShownVersion.collect { version ->
                uiState.update { it.copy(shownActivityKey = version) }
            }
        }
        // 会话版本变化（账号切换）：清空旧账号的计划数据并刷新
        viewModelScope.launch {
            sessionStore.sessionVersion
                .drop(1) // 跳过初始发射，启动加载由 init 负责
                .collect {
                    // This must be cleared first, because loadDailyPlan keeps the previous plan
                    // and week status when a result fails or is skipped while logged out.
                    uiState.update { it.copy(todayPlan = null, weekStatus = emptyList()) }
                    loadDailyPlan()
                    loadArticles()
                }
        }
    }

    /**
     * An event date that is missing or unparsable counts as today. A plan for the selected date is
     * applied directly and only weekly status is refetched. The same date without a plan triggers
     * a full reload, and any other date refreshes weekly status only.
     */
    private fun handleDailyPlanEvent(event: PlanAnalytics.Event) {
        val eventDate = event.date?.let { date ->
            runCatching { LocalDate.parse(date) }.getOrNull()
        } ?: LocalDate.now()
        val selected = uiState.value.selectedDate
        val plan = event.plan
        if (plan != null && eventDate == selected) {
            uiState.update { it.copy(todayPlan = plan) }
            loadFavorites()
            return
        }
        if (eventDate == selected) {
            loadDailyPlan()
        } else {
            loadFavorites()
        }
    }

    /** @param force true 时忽略 1 小时缓存强制刷新 */
    fun loadArticles(force: Boolean = false) {
        val now = System.currentTimeMillis()
        val cached = lastLoadMillis
        // A call skips only when it is not forced, articles are non-empty and the last success is
        // under an hour old. With a load at 10:00, a call at 10:30 skips and one at 11:01 fetches.
        if (!force && cached != null && now - cached < ARTICLES_CACHE_MS && uiState.value.articles.isNotEmpty()) return
        viewModelScope.launch {
            uiState.update { it.copy(isLoadingArticles = true, articlesError = null) }
            // Null lists in the response keep the current values. A null or blank error message
            // falls back to the default text.
            resourcesRepository.fetchArticleList(page = 1, size = 10)
                .onSuccess { r ->
                    uiState.update { it.copy(isLoadingArticles = false, articles = r.articles ?: it.articles, articleCategories = r.categories ?: it.articleCategories, articlesError = null) }
                    // Uses the time captured before the request, so cache age is counted from when
                    // the request started.
                    lastLoadMillis = now
                }
                .onFailure { e ->
                    uiState.update { it.copy(isLoadingArticles = false, articlesError = e.message?.takeIf { m -> m.isNotBlank() } ?: "文章加载失败") }
                }
        }
    }

    /** @param force true 时标记为下拉刷新状态 */
    fun loadDailyPlan(force: Boolean = false) {
        // 请求序列号：用户快速切换日期时，只认最后一次加载结果
        val seq = ++requestSeq
        viewModelScope.launch {
            // Once a forced load sets isRefreshing, later loads keep it true until one of them
            // completes.
            uiState.update { it.copy(isLoading = true, isRefreshing = force || it.isRefreshing, error = null) }
            val loggedIn = sessionStore.isLoggedIn()
            // The date comes from the UI's selected date, not from the private selectedDate field.
            val dateStr = uiState.value.selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            // When logged out, both calls are skipped and return null, so the old plan and week
            // status remain and no error is shown. The four requests run one after another.
            val dailyPlanResult = if (loggedIn) dailyPlanRepository.loadPlan(dateStr) else null
            val favResult = if (loggedIn) dailyPlanRepository.loadWeeklyPlans() else null
            val announcementsResult = configRepository.fetchAnnouncements()
            val activityResult = configRepository.fetchActivityConfig()
            // A stale load returns without clearing isLoading, and the newer load resets it when
            // it completes.
            if (seq != requestSeq) return@launch  // 已有更新的加载请求，丢弃过时结果
            val stillLoggedIn = sessionStore.isLoggedIn()
            uiState.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    todayPlan = dailyPlanResult?.getOrNull() ?: it.todayPlan,
                    weekStatus = favResult?.getOrNull() ?: it.weekStatus,
                    greeting = greeting(),
                    announcements = announcementsResult.getOrNull() ?: it.announcements,
                    activity = activityResult.getOrNull() ?: it.activity,
                    error = if (loggedIn && stillLoggedIn) {
                        // The plan's error takes precedence over the weekly-status error. The
                        // error is shown only if the session was logged in both before and after
                        // the requests.
                        listOfNotNull(
                            dailyPlanResult?.exceptionOrNull()?.message,
                            favResult?.exceptionOrNull()?.message,
                        ).firstOrNull()
                    } else {
                        null
                    },
                )
            }
            // 仅在成功取回后标记已加载，失败后可重试
            if (dailyPlanResult?.isSuccess == true) {
                // Records today's date, not the requested date. onDayChanged compares this value
                // against the current day.
                selectedDate = LocalDate.now()
            }
        }
    }

    /** 日期变更时刷新内容 */
    fun onDayChanged() {
        // If a plan has loaded before on an earlier day, the UI's today and selected date move to
        // now and articles are force-fetched. The plan reload always happens.
        val today = LocalDate.now()
        if (selectedDate != null && selectedDate != today) {
            uiState.update { it.copy(today = today, selectedDate = today) }
            loadArticles(true)
        }
        loadDailyPlan()
    }

    /**
     * Failures are ignored and leave the current week status unchanged.
     */
    private fun loadFavorites() {
        if (!sessionStore.isLoggedIn()) return
        viewModelScope.launch {
            dailyPlanRepository.loadWeeklyPlans().onSuccess { fav ->
                uiState.update { it.copy(weekStatus = fav) }
            }
        }
    }

    fun selectDate(date: LocalDate) {
        // Reselecting the same date does nothing. When logged out, only the selection changes.
        if (uiState.value.selectedDate == date) return
        uiState.update { it.copy(selectedDate = date) }
        // 未登录时切换日期不拉取计划
        if (!sessionStore.isLoggedIn()) return
        loadDailyPlan()
    }

    fun onIntent(intent: HomeEvent) {
        when (intent) {
            HomeEvent.Refresh -> {
                // 下拉刷新强制重拉每日计划，文章仍遵守 1 小时缓存
                loadDailyPlan(true)
                loadArticles()
            }
            HomeEvent.DismissError -> uiState.update { it.copy(error = null) }
            is HomeEvent.SelectDate -> selectDate(intent.date)
            is HomeEvent.DismissAnnouncement -> {
                // The id is added to memory immediately so the announcement hides at once, then
                // saved asynchronously. The dismissedIds collector later replaces the set with the
                // saved values.
                val id = intent.announcementId
                uiState.update { current ->
                    current.copy(dismissedAnnouncementIds = current.dismissedAnnouncementIds + id)
                }
                viewModelScope.launch {
                    indexPreferences.addDismissedId(id)
                }
            }
            HomeEvent.ReopenActivityPopup -> {
                // Clearing the key lets the popup show again. This is not saved, so a later
                // emission from activityShownVersion sets the key again.
                uiState.update { it.copy(shownActivityKey = null) }
            }
            HomeEvent.DismissActivityPopup -> {
                // 当前弹窗以 url 为标识，关闭时持久化该 url，避免同一活动再次自动弹出
                val version = uiState.value.activity.url
                // A blank url leaves both state and preferences unchanged.
                if (version.isNotBlank()) {
                    uiState.update { it.copy(shownActivityKey = version) }
                    viewModelScope.launch {
                        indexPreferences.setActivityShownVersion(version)
                    }
                }
            }
            is HomeEvent.SelectArticleCategory -> {
                uiState.update { it.copy(selectedArticleCategoryId = intent.categoryId) }
            }
        }
    }

    companion object {
        /**
         * Equals 3,600,000 ms.
         */
        private const val ARTICLES_CACHE_MS = 60 * 60 * 1000L  // 1 小时

        fun greeting(): String {
            // Hours 0–11 give the morning greeting, 12–17 the afternoon greeting and 18–23 the
            // evening greeting, so 17:59 still counts as afternoon.
            val hour = LocalTime.now().hour
            return when {
                hour < 12 -> "早上好！"
                hour < 18 -> "下午好！"
                else -> "晚上好！"
            }
        }
    }
}
