/*
 * Immutable snapshot of the home screen: loading flags, today's plan and week status, the current
 * and selected dates, a greeting, announcements with their dismissed ids, an activity config, and
 * articles with their categories and an optional category filter. Every field is set once in the
 * primary constructor, and changes go through copy or copy$default, which build a new instance.
 * The getters below derive view data on each call rather than caching it: popup versus banner
 * announcements, category-filtered articles, plan counts, the formatted month and the week strip
 * from WeekDays. equals, hashCode and toString each cover all seventeen fields.
 */
package app.home;

import com.solvanix.android.core.model.ActivityConfig;
import com.solvanix.android.core.model.Announcement;
import com.solvanix.android.core.model.Article;
import com.solvanix.android.core.model.ArticleCategory;
import com.solvanix.android.core.model.DailyPlanResponse;
import com.solvanix.android.core.model.DailyPlanWeekDay;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.q0_2;
import kotlin.collections.r_2;
import kotlin.text.z_2;

import xe.k_2;

/**
 * The list and set arguments are stored as passed, with no copy, so later changes to them show
 * through this state and through its equals and hashCode. A new field must be added to the
 * constructors, both copy methods, equals, hashCode, toString and a new mask bit.
 */
public final class IndexUiState {
    public final List<Announcement> announcements;
    public final ActivityConfig activity;
    public final List<ArticleCategory> articleCategories;
    public final String articlesError;
    public final boolean isLoading;
    public final boolean isLoadingArticles;
    public final boolean isRefreshing;
    /**
     * May be null; isActivityShown treats null, or any value for which z_2.X returns true, as not
     * shown.
     */
    public final String shownActivityKey;

    /**
     * May be null. Only null turns off filtering in getFilteredArticles; any other value,
     * including an empty string, is matched against each article's category.
     */
    public final String selectedArticleCategoryId;

    /**
     * getFilteredArticles may return this same list object.
     */
    public final List<Article> articles;

    /**
     * Holds announcement ids. Both announcement getters filter against getId().
     */
    public final Set<Long> dismissedAnnouncementIds;

    public final String greeting;

    /**
     * Read by getFormattedDate and getWeekDates.
     */
    public final LocalDate selectedDate;

    /**
     * Defaults to LocalDate.now() in the mask constructor, in a separate call from the
     * selectedDate default.
     */
    public final LocalDate today;

    /**
     * May be null; getTodayCount and getTodayProgress return 0 while it is.
     */
    public final DailyPlanResponse todayPlan;

    public final List<DailyPlanWeekDay> weekStatus;

    /**
     * Nine reference arguments are each handed to xe.t_2.f with their name before any field is
     * assigned. The other five references (todayPlan, shownActivityKey, articlesError,
     * selectedArticleCategoryId, error) are stored without that step, and hashCode treats them as
     * nullable.
     */
    public IndexUiState(boolean isLoading, boolean isRefreshing, DailyPlanResponse todayPlan, List weekStatus, LocalDate today, LocalDate selectedDate, String greeting, List announcements, Set dismissedAnnouncementIds, ActivityConfig activity, String shownActivityKey, List articles, boolean isLoadingArticles, String articlesError, List articleCategories, String selectedArticleCategoryId, String error) {
        xe.t_2.f(weekStatus, "weekStatus");
        xe.t_2.f(today, "today");
        xe.t_2.f(selectedDate, "selectedDate");
        xe.t_2.f(greeting, "greeting");
        xe.t_2.f(announcements, "announcements");
        xe.t_2.f(dismissedAnnouncementIds, "dismissedAnnouncementIds");
        xe.t_2.f(activity, "activity");
        xe.t_2.f(articles, "articles");
        xe.t_2.f(articleCategories, "articleCategories");
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.todayPlan = todayPlan;
        this.weekStatus = weekStatus;
        this.today = today;
        this.selectedDate = selectedDate;
        this.greeting = greeting;
        this.announcements = announcements;
        this.dismissedAnnouncementIds = dismissedAnnouncementIds;
        this.activity = activity;
        this.shownActivityKey = shownActivityKey;
        this.articles = articles;
        this.isLoadingArticles = isLoadingArticles;
        this.articlesError = articlesError;
        this.articleCategories = articleCategories;
        this.selectedArticleCategoryId = selectedArticleCategoryId;
        this.error = error;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public IndexUiState(boolean isLoading, boolean isRefreshing, DailyPlanResponse todayPlan, List weekStatus, LocalDate today, LocalDate selectedDate, String greeting, List announcements, Set dismissedAnnouncementIds, ActivityConfig activity, String shownActivityKey, List articles, boolean isLoadingArticles, String articlesError, List articleCategories, String selectedArticleCategoryId, String error, int mask, k_2 marker) {
        // Bit n of mask stands for the n-th parameter counting from zero, so isLoading is 1 and
        // error is 65536. For example, mask 80 (16 + 64) replaces today with LocalDate.now() and
        // greeting with the fixed literal, and keeps every other argument. today and selectedDate
        // call LocalDate.now() separately, so their defaults can differ if the call straddles
        // midnight.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isRefreshing, (mask & 4) != 0 ? null : todayPlan, (mask & 8) != 0 ? r_2.n() : weekStatus, (mask & 16) != 0 ? LocalDate.now() : today, (mask & 32) != 0 ? LocalDate.now() : selectedDate, (mask & 64) != 0 ? "你好" : greeting, (mask & 128) != 0 ? r_2.n() : announcements, (mask & 256) != 0 ? q0_2.d() : dismissedAnnouncementIds, (mask & 512) != 0 ? new ActivityConfig() : activity, (mask & 1024) != 0 ? null : shownActivityKey, (mask & 2048) != 0 ? r_2.n() : articles, (mask & 4096) != 0 ? false : isLoadingArticles, (mask & 8192) != 0 ? null : articlesError, (mask & 16384) != 0 ? r_2.n() : articleCategories, (mask & 32768) != 0 ? null : selectedArticleCategoryId, (mask & 65536) != 0 ? null : error);
    }


    // Each set bit in mask keeps the current value of the matching field.
    public static IndexUiState copy$default(IndexUiState indexUiState, boolean isLoading, boolean isRefreshing, DailyPlanResponse todayPlan, List weekStatus, LocalDate today, LocalDate selectedDate, String greeting, List announcements, Set dismissedAnnouncementIds, ActivityConfig activity, String shownActivityKey, List articles, boolean isLoadingArticles, String articlesError, List articleCategories, String selectedArticleCategoryId, String error, int mask, Object marker) {
        // The mask meaning is the reverse of the defaulting constructor's: a set bit keeps the
        // field and a clear bit takes the argument. For example, mask 131070 (all seventeen bits
        // except bit 0) yields a copy that differs only in isLoading. indexUiState must not be
        // null, since its fields are read before copy runs.
        return indexUiState.copy((mask & 1) != 0 ? indexUiState.isLoading : isLoading, (mask & 2) != 0 ? indexUiState.isRefreshing : isRefreshing, (mask & 4) != 0 ? indexUiState.todayPlan : todayPlan, (mask & 8) != 0 ? indexUiState.weekStatus : weekStatus, (mask & 16) != 0 ? indexUiState.today : today, (mask & 32) != 0 ? indexUiState.selectedDate : selectedDate, (mask & 64) != 0 ? indexUiState.greeting : greeting, (mask & 128) != 0 ? indexUiState.announcements : announcements, (mask & 256) != 0 ? indexUiState.dismissedAnnouncementIds : dismissedAnnouncementIds, (mask & 512) != 0 ? indexUiState.activity : activity, (mask & 1024) != 0 ? indexUiState.shownActivityKey : shownActivityKey, (mask & 2048) != 0 ? indexUiState.articles : articles, (mask & 4096) != 0 ? indexUiState.isLoadingArticles : isLoadingArticles, (mask & 8192) != 0 ? indexUiState.articlesError : articlesError, (mask & 16384) != 0 ? indexUiState.articleCategories : articleCategories, (mask & 32768) != 0 ? indexUiState.selectedArticleCategoryId : selectedArticleCategoryId, (mask & 65536) != 0 ? indexUiState.error : error);
    }

    /**
     * Repeats the constructor's xe.t_2.f steps, then builds a fresh instance that the constructor
     * checks again.
     */
    public final IndexUiState copy(boolean isLoading, boolean isRefreshing, DailyPlanResponse todayPlan, List weekStatus, LocalDate today, LocalDate selectedDate, String greeting, List announcements, Set dismissedAnnouncementIds, ActivityConfig activity, String shownActivityKey, List articles, boolean isLoadingArticles, String articlesError, List articleCategories, String selectedArticleCategoryId, String error) {
        xe.t_2.f(weekStatus, "weekStatus");
        xe.t_2.f(today, "today");
        xe.t_2.f(selectedDate, "selectedDate");
        xe.t_2.f(greeting, "greeting");
        xe.t_2.f(announcements, "announcements");
        xe.t_2.f(dismissedAnnouncementIds, "dismissedAnnouncementIds");
        xe.t_2.f(activity, "activity");
        xe.t_2.f(articles, "articles");
        xe.t_2.f(articleCategories, "articleCategories");
        return new IndexUiState(isLoading, isRefreshing, todayPlan, weekStatus, today, selectedDate, greeting, announcements, dismissedAnnouncementIds, activity, shownActivityKey, articles, isLoadingArticles, articlesError, articleCategories, selectedArticleCategoryId, error);
    }

    public final ActivityConfig getActivity() {
        return this.activity;
    }

    /**
     * Returns false when shownActivityKey is null or z_2.X returns true for it. Otherwise the
     * result is xe.t_2.b of the key and activity.getUrl(). The null test runs first, so z_2.X
     * never receives null.
     */
    public final boolean isActivityShown() {
        String str = this.shownActivityKey;
        return (str == null || z_2.X(str)) != true && xe.t_2.b(this.shownActivityKey, this.activity.getUrl());
    }

    public final List getAnnouncements() {
        return this.announcements;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexUiState)) {
            return false;
        }
        IndexUiState indexUiState = (IndexUiState) other;
        if (this.isLoading != indexUiState.isLoading) {
            return false;
        }
        if (this.isRefreshing != indexUiState.isRefreshing) {
            return false;
        }
        if (!xe.t_2.b(this.todayPlan, indexUiState.todayPlan)) {
            return false;
        }
        if (!xe.t_2.b(this.weekStatus, indexUiState.weekStatus)) {
            return false;
        }
        if (!xe.t_2.b(this.today, indexUiState.today)) {
            return false;
        }
        if (!xe.t_2.b(this.selectedDate, indexUiState.selectedDate)) {
            return false;
        }
        if (!xe.t_2.b(this.greeting, indexUiState.greeting)) {
            return false;
        }
        if (!xe.t_2.b(this.announcements, indexUiState.announcements)) {
            return false;
        }
        if (!xe.t_2.b(this.dismissedAnnouncementIds, indexUiState.dismissedAnnouncementIds)) {
            return false;
        }
        if (!xe.t_2.b(this.activity, indexUiState.activity)) {
            return false;
        }
        if (!xe.t_2.b(this.shownActivityKey, indexUiState.shownActivityKey)) {
            return false;
        }
        if (!xe.t_2.b(this.articles, indexUiState.articles)) {
            return false;
        }
        if (this.isLoadingArticles != indexUiState.isLoadingArticles) {
            return false;
        }
        if (!xe.t_2.b(this.articlesError, indexUiState.articlesError)) {
            return false;
        }
        if (!xe.t_2.b(this.articleCategories, indexUiState.articleCategories)) {
            return false;
        }
        if (!xe.t_2.b(this.selectedArticleCategoryId, indexUiState.selectedArticleCategoryId)) {
            return false;
        }
        if (!xe.t_2.b(this.error, indexUiState.error)) {
            return false;
        }
        return true;
    }

    public final List getArticleCategories() {
        return this.articleCategories;
    }

    public final List getArticles() {
        return this.articles;
    }

    public final String getArticlesError() {
        return this.articlesError;
    }

    @Override
    public int hashCode() {
        // Folds the seventeen fields with the usual multiply-by-31 pattern, in the same order as
        // equals. The five nullable references add 0 when null; the others are dereferenced
        // directly.
        int code = ((Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.isRefreshing)) * 31) + (this.todayPlan == null ? 0 : this.todayPlan.hashCode());

        return (((((((((((((code * 31 + this.weekStatus.hashCode()) * 31 + this.today.hashCode()) * 31 + this.selectedDate.hashCode()) * 31 + this.greeting.hashCode()) * 31 + this.announcements.hashCode()) * 31 + this.dismissedAnnouncementIds.hashCode()) * 31 + this.activity.hashCode()) * 31 + (this.shownActivityKey == null ? 0 : this.shownActivityKey.hashCode())) * 31 + this.articles.hashCode()) * 31 + Boolean.hashCode(this.isLoadingArticles)) * 31 + (this.articlesError == null ? 0 : this.articlesError.hashCode())) * 31 + this.articleCategories.hashCode()) * 31 + (this.selectedArticleCategoryId != null ? this.selectedArticleCategoryId.hashCode() : 0)) * 31 + (this.error != null ? this.error.hashCode() : 0);
    }

    public final int getTodayCount() {
        DailyPlanResponse dailyPlanResponse = this.todayPlan;
        // Returns the plan's completed count, or 0 without a plan.
        if (dailyPlanResponse != null) {
            return dailyPlanResponse.getCompletedCount();
        }
        return 0;
    }

    public final int getLayoutType() {
        // The same value for every state; no field is read.
        return 2;
    }

    public final Set getDismissedAnnouncementIds() {
        return this.dismissedAnnouncementIds;
    }

    public final String getError() {
        return this.error;
    }

    public final List getFilteredArticles() {
        String str = this.selectedArticleCategoryId;
        // Only null skips filtering, and that branch returns the articles field itself rather than
        // a copy. The filtering branch always returns a new ArrayList.
        if (str == null) {
            return this.articles;
        }
        Iterable iterable = this.articles;
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            // Keeps an article when xe.t_2.b of its category and the selected id holds. Article
            // order is preserved, and an id that matches nothing gives an empty list.
            if (xe.t_2.b(((Article) element).getCategory(), str)) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    public final String getGreeting() {
        return this.greeting;
    }

    public final String getFormattedDate() {
        // The pattern gives the year digits, a literal character, the month number without zero
        // padding and another literal. The day is left out, so every day of one month formats the
        // same. It reads selectedDate, not today, and builds a new formatter on each call.
        String format = this.selectedDate.format(DateTimeFormatter.ofPattern("yyyy年M月"));
        xe.t_2.e(format, "format(...)");
        return format;
    }

    // Highest-priority popup announcement that has not been dismissed, or null.
    public final Announcement getPopupAnnouncement() {
        Iterable source = this.announcements;
        Collection popups = new ArrayList();
        for (Object element : source) {
            Announcement announcement = (Announcement) element;
            // One pass keeps announcements whose id is not in dismissedAnnouncementIds and for
            // which xe.t_2.b of the display mode and "popup" holds. Everything else undismissed
            // goes to getSortedNonPopupAnnouncements.
            if (!this.dismissedAnnouncementIds.contains(announcement.getId())
                    && xe.t_2.b(announcement.getDisplayMode(), "popup")) {
                popups.add(element);
            }
        }
        Iterator iterator = ((List) popups).iterator();
        // With no candidates the result is null.
        if (!iterator.hasNext()) {
            return null;
        }
        Object maxElem = iterator.next();
        // A lone candidate is returned without its priority being read.
        if (!iterator.hasNext()) {
            return (Announcement) maxElem;
        }
        int maxValue = ((Announcement) maxElem).getPriority();
        do {
            Object candidate = iterator.next();
            int priority = ((Announcement) candidate).getPriority();
            // Strict less-than keeps the earliest of equal priorities: with priorities 3, 5, 5 the
            // candidate at position 1 wins.
            if (maxValue < priority) {
                maxElem = candidate;
                maxValue = priority;
            }
        } while (iterator.hasNext());
        return (Announcement) maxElem;
    }

    public final String getSelectedArticleCategoryId() {
        return this.selectedArticleCategoryId;
    }

    public final LocalDate getSelectedDate() {
        return this.selectedDate;
    }

    public final DailyPlanResponse getTodayPlan() {
        return this.todayPlan;
    }

    public final int getTodayProgress() {
        DailyPlanResponse dailyPlanResponse = this.todayPlan;
        // Returns the plan's total count, or 0 without a plan.
        if (dailyPlanResponse != null) {
            return dailyPlanResponse.getTotalCount();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Lists all seventeen fields in constructor order.
        return "IndexUiState(isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", todayPlan=" + this.todayPlan + ", weekStatus=" + this.weekStatus + ", today=" + this.today + ", selectedDate=" + this.selectedDate + ", greeting=" + this.greeting + ", announcements=" + this.announcements + ", dismissedAnnouncementIds=" + this.dismissedAnnouncementIds + ", activity=" + this.activity + ", shownActivityKey=" + this.shownActivityKey + ", articles=" + this.articles + ", isLoadingArticles=" + this.isLoadingArticles + ", articlesError=" + this.articlesError + ", articleCategories=" + this.articleCategories + ", selectedArticleCategoryId=" + this.selectedArticleCategoryId + ", error=" + this.error + ")";
    }

    // Non-popup announcements that have not been dismissed, highest priority first.
    public final List getSortedNonPopupAnnouncements() {
        Iterable source = this.announcements;
        Collection banners = new ArrayList();
        for (Object element : source) {
            Announcement announcement = (Announcement) element;
            // Uses the negation of the popup test, so each undismissed announcement lands in
            // exactly one of this list or the popup candidates.
            if (!this.dismissedAnnouncementIds.contains(announcement.getId())
                    && !xe.t_2.b(announcement.getDisplayMode(), "popup")) {
                banners.add(element);
            }
        }
        // Hands the filtered list and a new AnnouncementOrder to kotlin.collections.z_2.s0 and
        // returns its result.
        return kotlin.collections.z_2.s0(banners, new AnnouncementOrder());
    }

    public final List getWeekStatus() {
        return this.weekStatus;
    }

    public final List getWeekDates() {
        // Rebuilt on every call from today, selectedDate and weekStatus; nothing is cached here.
        return WeekDays.buildWeekDates(this.today, this.selectedDate, this.weekStatus);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingArticles() {
        return this.isLoadingArticles;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    /**
     * Declared after the methods but assigned last in the constructor. It may be null and defaults
     * to null under mask bit 65536.
     */
    public final String error;
}
