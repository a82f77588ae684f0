/*
 * Holds one snapshot of the screen state for a chain of requests: the request path, overview data
 * and its loading flags, per-scheme details and drafts, per-material details and errors,
 * adaptation details, paged history, the running task and one-off messages. All fields are final,
 * so a change means building a new snapshot through copy or copy$default, which keep any field
 * whose mask bit is set. Derived lookups such as getMaterialAdaptationIds, getSchemeId, isVip and
 * getTrackOrDefault read across several fields at once. equals and hashCode cover all 21 fields,
 * so two snapshots are equal only when every field matches.
 */
package brironia;

import com.solvanix.android.core.model.Part2AdaptationDetail;
import com.solvanix.android.core.model.Part2HistoryItem;
import com.solvanix.android.core.model.Part2MaterialDetail;
import com.solvanix.android.core.model.Part2MaterialSummary;
import com.solvanix.android.core.model.Part2Overview;
import com.solvanix.android.core.model.Part2SchemeDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.n0_2;
import kotlin.collections.q0_2;
import kotlin.collections.r0_2;
import kotlin.collections.r_2;
import kotlin.collections.s_2;
import kotlin.text.y_2;
import kotlin.text.z_2;

import xe.k_2;
import xe.t_2;

/**
 * 子任务链的界面状态。
 *
 * adaptations 的 key 为 "materialId.qid"。
 */
public final class BriroNiaUiState {
    /**
     * Ordered request keys. The constructor and copy both pass this to t_2.f, and the masked
     * constructor replaces it with r_2.n() when bit 0x1 is set.
     */
    public final List<RequestKey> path;
    /**
     * May be null, since the constructor never passes it to t_2.f. getTrackOrDefault branches on a
     * null overview, and isVip does the same for the overview it is given.
     */
    public final Part2Overview overview;
    public final boolean overviewLoading;
    public final String overviewError;
    /**
     * Null means no explicit choice. getTrackOrDefault then falls back to the overview's track and
     * finally to "new".
     */
    public final String selectedTrack;
    public final boolean trackSwitching;
    /**
     * Scheme details keyed by scheme id. getSchemeId reads the attached material or example from
     * here.
     */
    public final Map<Long, Part2SchemeDetail> details;
    /**
     * Per-id maps of string to string. The constructor and getter type it only as a raw Map, so
     * the nested type is not checked there.
     */
    public final Map<Long, Map<String, String>> drafts;
    /**
     * Material details keyed by material id. getMaterialAdaptationIds reads each one's summary for
     * adaptedQids.
     */
    public final Map<Long, Part2MaterialDetail> materials;
    public final Map<Long, String> materialErrors;
    /**
     * Each key combines a material id and a qid. getMaterialAdaptationIds splits keys on a
     * "materialId." prefix, while getAdaptation builds keys with SchemeHelper.buildQid, so both
     * must agree on the format.
     */
    public final Map<String, Part2AdaptationDetail> adaptations;
    public final Set<String> adaptFetching;
    /**
     * history, historyHasMore, historyLoading and historyLoaded are separate fields, and no method
     * here ties them together.
     */
    public final List<Part2HistoryItem> history;
    public final boolean historyHasMore;
    public final boolean historyLoading;
    public final boolean historyLoaded;
    /**
     * Nullable. The masked constructor defaults it to null, and hashCode and equals both handle
     * null for it.
     */
    public final RunningTask running;
    public final String taskError;
    public final Map<Long, String> detailErrors;
    /**
     * Nullable one-off message. Like the other nullable fields, it hashes as 0 when absent.
     */
    public final String toast;
    /**
     * isVip ORs this with the overview's vip flag, so true here makes isVip true whatever the
     * overview says.
     */
    public final boolean localVip;

    /**
     * Stores every argument as given. Only the nine collection arguments go through t_2.f first;
     * the overview, the strings and running do not. Collections are kept by reference, with no
     * copy made here.
     */
    public BriroNiaUiState(
            List path,
            Part2Overview overview,
            boolean overviewLoading,
            String overviewError,
            String selectedTrack,
            boolean trackSwitching,
            Map<Long, Part2SchemeDetail> details,
            Map drafts,
            Map<Long, Part2MaterialDetail> materials,
            Map<Long, String> materialErrors,
            Map<String, Part2AdaptationDetail> adaptations,
            Set<String> adaptFetching,
            List history,
            boolean historyHasMore,
            boolean historyLoading,
            boolean historyLoaded,
            RunningTask running,
            String taskError,
            Map<Long, String> detailErrors,
            String toast,
            boolean localVip
    ) {
        t_2.f(path, "path");
        t_2.f(details, "details");
        t_2.f(drafts, "drafts");
        t_2.f(materials, "materials");
        t_2.f(materialErrors, "materialErrors");
        t_2.f(adaptations, "adaptations");
        t_2.f(adaptFetching, "adaptFetching");
        t_2.f(history, "history");
        t_2.f(detailErrors, "detailErrors");
        this.path = path;
        this.overview = overview;
        this.overviewLoading = overviewLoading;
        this.overviewError = overviewError;
        this.selectedTrack = selectedTrack;
        this.trackSwitching = trackSwitching;
        this.details = details;
        this.drafts = drafts;
        this.materials = materials;
        this.materialErrors = materialErrors;
        this.adaptations = adaptations;
        this.adaptFetching = adaptFetching;
        this.history = history;
        this.historyHasMore = historyHasMore;
        this.historyLoading = historyLoading;
        this.historyLoaded = historyLoaded;
        this.running = running;
        this.taskError = taskError;
        this.detailErrors = detailErrors;
        this.toast = toast;
        this.localVip = localVip;
    }

    /**
     * Default-argument form. Each set bit in mask replaces the matching argument, in parameter
     * order from 0x1 for path to 0x100000 for localVip, with a fixed default: false for flags,
     * null for overview, the strings and running, and a helper-supplied value for each collection.
     * marker is not read. Example: mask 0x80000 alone keeps every argument and only forces toast
     * to null.
     */
    public BriroNiaUiState(
            List path,
            Part2Overview overview,
            boolean overviewLoading,
            String overviewError,
            String selectedTrack,
            boolean trackSwitching,
            Map details,
            Map drafts,
            Map materials,
            Map materialErrors,
            Map adaptations,
            Set adaptFetching,
            List history,
            boolean historyHasMore,
            boolean historyLoading,
            boolean historyLoaded,
            RunningTask running,
            String taskError,
            Map detailErrors,
            String toast,
            boolean localVip,
            int mask,
            k_2 marker
    ) {
        this((mask & 1) != 0 ? r_2.n() : path, (mask & 2) != 0 ? null : overview, (mask & 4) != 0 ? false : overviewLoading,
                (mask & 8) != 0 ? null : overviewError, (mask & 0x10) != 0 ? null : selectedTrack,
                (mask & 0x20) != 0 ? false : trackSwitching, (mask & 0x40) != 0 ? n0_2.g() : details,
                (mask & 0x80) != 0 ? n0_2.g() : drafts, (mask & 0x100) != 0 ? n0_2.g() : materials,
                (mask & 0x200) != 0 ? n0_2.g() : materialErrors, (mask & 0x400) != 0 ? n0_2.g() : adaptations,
                (mask & 0x800) != 0 ? q0_2.d() : adaptFetching, (mask & 0x1000) != 0 ? r_2.n() : history,
                (mask & 0x2000) != 0 ? false : historyHasMore, (mask & 0x4000) != 0 ? false : historyLoading,
                (mask & 0x8000) != 0 ? false : historyLoaded, (mask & 0x10000) != 0 ? null : running,
                (mask & 0x20000) != 0 ? null : taskError, (mask & 0x40000) != 0 ? n0_2.g() : detailErrors,
                (mask & 0x80000) != 0 ? null : toast, (mask & 0x100000) != 0 ? false : localVip);
    }

    public final List getPath() {
        return this.path;
    }

    public final Part2Overview getOverview() {
        return this.overview;
    }

    public final boolean isOverviewLoading() {
        return this.overviewLoading;
    }

    public final String getOverviewError() {
        return this.overviewError;
    }

    public final String getSelectedTrack() {
        return this.selectedTrack;
    }

    public final boolean isTrackSwitching() {
        return this.trackSwitching;
    }

    public final Map<Long, Part2SchemeDetail> getDetails() {
        return this.details;
    }

    public final Map getDrafts() {
        return this.drafts;
    }

    public final Map<Long, Part2MaterialDetail> getMaterials() {
        return this.materials;
    }

    public final Map<Long, String> getMaterialErrors() {
        return this.materialErrors;
    }

    /** key = "materialId.qid"。 */
    public final Map<String, Part2AdaptationDetail> getAdaptations() {
        return this.adaptations;
    }

    public final Set<String> getAdaptFetching() {
        return this.adaptFetching;
    }

    public final List getHistory() {
        return this.history;
    }

    public final boolean isHistoryHasMore() {
        return this.historyHasMore;
    }

    public final boolean isHistoryLoading() {
        return this.historyLoading;
    }

    public final boolean isHistoryLoaded() {
        return this.historyLoaded;
    }

    public final RunningTask getRunning() {
        return this.running;
    }

    public final String getTaskError() {
        return this.taskError;
    }

    public final Map<Long, String> getDetailErrors() {
        return this.detailErrors;
    }

    public final String getToast() {
        return this.toast;
    }

    /**
     * 该素材已有变式的 qid 集合：合并素材 summary 的 adaptedQids 与 adaptations 中
     * 以 "materialId." 开头的 key（去掉该前缀）。
     */
    public final Set<String> getMaterialAdaptationIds(long materialId) {
        // The dot is part of the prefix. For materialId 42 the prefix is "42.", and the second
        // loop hands the same prefix to z_2.m0.
        String prefix = materialId + ".";
        Iterable keys = this.adaptations.keySet();
        ArrayList matching = new ArrayList<>();
        Iterator iterator = keys.iterator();

        // First pass: collects, in the map's iteration order, every adaptation key that passes the
        // y_2.E test against the prefix.
        while (iterator.hasNext()) {
            Object key = iterator.next();
            if (y_2.E((String) key, prefix, false, 2, null)) {
                matching.add(key);
            }
        }

        Collection qids = new ArrayList<>(s_2.y(matching, 10));
        int size = matching.size();
        int position = 0;

        // Second pass: maps each kept key through z_2.m0 with the same prefix, keeping the first
        // pass's order.
        while (position < size) {
            Object key = matching.get(position);
            position++;
            qids.add(z_2.m0((String) key, prefix));
        }

        // materialId is boxed to Long here, which matches the map's key type. A missing detail, or
        // a detail without a summary, leaves adaptedQids null.
        Part2MaterialDetail detail = this.materials.get(materialId);
        List adaptedQids = null;
        if (detail != null) {
            Part2MaterialSummary summary = detail.getSummary();
            if (summary != null) {
                adaptedQids = summary.getAdaptedQids();
            }
        }

        // A null adaptedQids is replaced by r_2.n() before E0, so a material with no loaded detail
        // still yields the ids found in adaptations. r0_2.j then combines the two collections into
        // the returned set.
        return r0_2.j(kotlin.collections.z_2.E0(adaptedQids == null ? r_2.n() : adaptedQids), qids);
    }

    public final Part2AdaptationDetail getAdaptation(long materialId, String qid) {
        t_2.f(qid, "qid");
        // Map.get gives null when nothing is stored under the key that SchemeHelper.buildQid forms
        // from materialId and qid.
        return this.adaptations.get(SchemeHelper.INSTANCE.buildQid(materialId, qid));
    }

    /** 方案详情所挂素材的 id：先取 material，没有时取 example；详情未加载时返回 null。 */
    public final Long getSchemeId(long currentSchemeId) {
        // The long id is boxed to Long on return, so callers must handle null before unboxing.
        // Example: with material null and an example id of 7 the result is 7; with both null it is
        // null.
        Part2SchemeDetail detail = this.details.get(currentSchemeId);
        if (detail != null) {
            Part2MaterialSummary material = detail.getMaterial();
            long id;
            if (material != null) {
                id = material.getId();
            } else {
                Part2MaterialSummary example = detail.getExample();
                if (example == null) {
                    return null;
                }
                id = example.getId();
            }
            return id;
        }
        return null;
    }

    /** 服务端标记为 vip，或本地 localVip 为真。 */
    public final boolean isVip(Part2Overview overview) {
        // Reads the overview passed in, not this.overview. A null argument counts as not vip on
        // the server side, which leaves only localVip. The vip value goes through t_2.b with
        // Boolean.TRUE rather than being unboxed directly.
        return (overview != null ? t_2.b(overview.getVip(), Boolean.TRUE) : false) || this.localVip;
    }

    /** 未主动选择时回退到 overview.track，再默认 "new"。 */
    public final String getTrackOrDefault() {
        // A non-null selectedTrack wins even when the overview has a track. Example: selectedTrack
        // null with overview track "old" gives "old"; if the overview is also null, the result is
        // "new".
        String track = this.selectedTrack;
        if (track == null) {
            Part2Overview overview = this.overview;
            String overviewTrack;
            if (overview != null) {
                overviewTrack = overview.getTrack();
            } else {
                overviewTrack = null;
            }
            return overviewTrack == null ? "new" : overviewTrack;
        }
        return track;
    }

    /**
     * Builds a fresh snapshot from all 21 arguments, with the same t_2.f calls on the collections
     * as the constructor. Nothing is taken from this instance, so a caller that wants to keep
     * fields uses copy$default.
     */
    public final BriroNiaUiState copy(
            List path,
            Part2Overview overview,
            boolean overviewLoading,
            String overviewError,
            String selectedTrack,
            boolean trackSwitching,
            Map<Long, Part2SchemeDetail> details,
            Map drafts,
            Map<Long, Part2MaterialDetail> materials,
            Map<Long, String> materialErrors,
            Map<String, Part2AdaptationDetail> adaptations,
            Set<String> adaptFetching,
            List history,
            boolean historyHasMore,
            boolean historyLoading,
            boolean historyLoaded,
            RunningTask running,
            String taskError,
            Map<Long, String> detailErrors,
            String toast,
            boolean localVip
    ) {
        t_2.f(path, "path");
        t_2.f(details, "details");
        t_2.f(drafts, "drafts");
        t_2.f(materials, "materials");
        t_2.f(materialErrors, "materialErrors");
        t_2.f(adaptations, "adaptations");
        t_2.f(adaptFetching, "adaptFetching");
        t_2.f(history, "history");
        t_2.f(detailErrors, "detailErrors");
        return new BriroNiaUiState(
            path, overview, overviewLoading, overviewError, selectedTrack,
            trackSwitching, details, drafts, materials, materialErrors,
            adaptations, adaptFetching, history, historyHasMore, historyLoading,
            historyLoaded, running, taskError, detailErrors, toast, localVip
        );
    }

    /**
     * Each set bit keeps the current state's field instead of the argument, from bit 1 for path up
     * to 1048576 for localVip. This is the reverse of the masked constructor, where a set bit
     * means a default. Example: to change only toast, pass mask 0x17FFFF, which is every bit
     * except 524288. marker is not read.
     */
    public static BriroNiaUiState copy$default(
            BriroNiaUiState state,
            List path,
            Part2Overview overview,
            boolean overviewLoading,
            String overviewError,
            String selectedTrack,
            boolean trackSwitching,
            Map details,
            Map drafts,
            Map materials,
            Map materialErrors,
            Map adaptations,
            Set adaptFetching,
            List history,
            boolean historyHasMore,
            boolean historyLoading,
            boolean historyLoaded,
            RunningTask running,
            String taskError,
            Map detailErrors,
            String toast,
            boolean localVip,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            path = state.path;
        }

        if ((mask & 2) != 0) {
            overview = state.overview;
        }

        if ((mask & 4) != 0) {
            overviewLoading = state.overviewLoading;
        }

        if ((mask & 8) != 0) {
            overviewError = state.overviewError;
        }

        if ((mask & 16) != 0) {
            selectedTrack = state.selectedTrack;
        }

        if ((mask & 32) != 0) {
            trackSwitching = state.trackSwitching;
        }

        if ((mask & 64) != 0) {
            details = state.details;
        }

        if ((mask & 128) != 0) {
            drafts = state.drafts;
        }

        if ((mask & 256) != 0) {
            materials = state.materials;
        }

        if ((mask & 512) != 0) {
            materialErrors = state.materialErrors;
        }

        if ((mask & 1024) != 0) {
            adaptations = state.adaptations;
        }

        if ((mask & 2048) != 0) {
            adaptFetching = state.adaptFetching;
        }

        if ((mask & 4096) != 0) {
            history = state.history;
        }

        if ((mask & 8192) != 0) {
            historyHasMore = state.historyHasMore;
        }

        if ((mask & 16384) != 0) {
            historyLoading = state.historyLoading;
        }

        if ((mask & 32768) != 0) {
            historyLoaded = state.historyLoaded;
        }

        if ((mask & 65536) != 0) {
            running = state.running;
        }

        if ((mask & 131072) != 0) {
            taskError = state.taskError;
        }

        if ((mask & 262144) != 0) {
            detailErrors = state.detailErrors;
        }

        if ((mask & 524288) != 0) {
            toast = state.toast;
        }

        if ((mask & 1048576) != 0) {
            localVip = state.localVip;
        }

        // Delegates to copy, so copy's collection checks apply to every collection argument,
        // whether its bit was set or clear.
        return state.copy(
            path, overview, overviewLoading, overviewError, selectedTrack, trackSwitching, details, drafts, materials, materialErrors,
            adaptations, adaptFetching, history, historyHasMore, historyLoading, historyLoaded, running, taskError, detailErrors, toast, localVip
        );
    }

    /**
     * Lists all 21 fields in declaration order. Collections print through their own toString, so
     * large maps give long output.
     */
    @Override
    public final String toString() {
        return "BriroNiaUiState(" +
                "path=" + this.path +
                ", overview=" + this.overview +
                ", overviewLoading=" + this.overviewLoading +
                ", overviewError=" + this.overviewError +
                ", selectedTrack=" + this.selectedTrack +
                ", trackSwitching=" + this.trackSwitching +
                ", details=" + this.details +
                ", drafts=" + this.drafts +
                ", materials=" + this.materials +
                ", materialErrors=" + this.materialErrors +
                ", adaptations=" + this.adaptations +
                ", adaptFetching=" + this.adaptFetching +
                ", history=" + this.history +
                ", historyHasMore=" + this.historyHasMore +
                ", historyLoading=" + this.historyLoading +
                ", historyLoaded=" + this.historyLoaded +
                ", running=" + this.running +
                ", taskError=" + this.taskError +
                ", detailErrors=" + this.detailErrors +
                ", toast=" + this.toast +
                ", localVip=" + this.localVip +
                ")";
    }

    /**
     * A 31-multiplier fold over all fields in declaration order. Nullable fields contribute 0 when
     * null, while collection fields are hashed directly and would throw NullPointerException if
     * null. It must stay in step with equals whenever fields change.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((this.path.hashCode() * 31 + (this.overview == null ? 0 : this.overview.hashCode())) * 31 + Boolean.hashCode(this.overviewLoading)) * 31 + (this.overviewError == null ? 0 : this.overviewError.hashCode())) * 31 + (this.selectedTrack == null ? 0 : this.selectedTrack.hashCode())) * 31 + Boolean.hashCode(this.trackSwitching)) * 31 + this.details.hashCode()) * 31 + this.drafts.hashCode()) * 31 + this.materials.hashCode()) * 31 + this.materialErrors.hashCode()) * 31 + this.adaptations.hashCode()) * 31 + this.adaptFetching.hashCode()) * 31 + this.history.hashCode()) * 31 + Boolean.hashCode(this.historyHasMore)) * 31 + Boolean.hashCode(this.historyLoading)) * 31 + Boolean.hashCode(this.historyLoaded)) * 31 + (this.running == null ? 0 : this.running.hashCode())) * 31 + (this.taskError == null ? 0 : this.taskError.hashCode())) * 31 + this.detailErrors.hashCode()) * 31 + (this.toast == null ? 0 : this.toast.hashCode())) * 31 + Boolean.hashCode(this.localVip);
    }

    /**
     * Compares fields in the same order as hashCode and returns false at the first mismatch. Flags
     * are compared with !=, and every other field through t_2.b.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BriroNiaUiState)) {
            return false;
        } else {
            BriroNiaUiState that = (BriroNiaUiState) other;
            if (!t_2.b(this.path, that.path)) {
                return false;
            } else if (!t_2.b(this.overview, that.overview)) {
                return false;
            } else if (this.overviewLoading != that.overviewLoading) {
                return false;
            } else if (!t_2.b(this.overviewError, that.overviewError)) {
                return false;
            } else if (!t_2.b(this.selectedTrack, that.selectedTrack)) {
                return false;
            } else if (this.trackSwitching != that.trackSwitching) {
                return false;
            } else if (!t_2.b(this.details, that.details)) {
                return false;
            } else if (!t_2.b(this.drafts, that.drafts)) {
                return false;
            } else if (!t_2.b(this.materials, that.materials)) {
                return false;
            } else if (!t_2.b(this.materialErrors, that.materialErrors)) {
                return false;
            } else if (!t_2.b(this.adaptations, that.adaptations)) {
                return false;
            } else if (!t_2.b(this.adaptFetching, that.adaptFetching)) {
                return false;
            } else if (!t_2.b(this.history, that.history)) {
                return false;
            } else if (this.historyHasMore != that.historyHasMore) {
                return false;
            } else if (this.historyLoading != that.historyLoading) {
                return false;
            } else if (this.historyLoaded != that.historyLoaded) {
                return false;
            } else if (!t_2.b(this.running, that.running)) {
                return false;
            } else if (!t_2.b(this.taskError, that.taskError)) {
                return false;
            } else if (!t_2.b(this.detailErrors, that.detailErrors)) {
                return false;
            } else if (!t_2.b(this.toast, that.toast)) {
                return false;
            } else {
                return this.localVip == that.localVip;
            }
        }
    }
}
