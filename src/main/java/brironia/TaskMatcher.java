/*
 * Decides whether a running task belongs to a request key: a material task must meet a scheme key
 * with the same scheme id, and an adapt task must meet an adapt key with the same material id and
 * qid.
 */
package brironia;

import ee.z_2;

import xe.t_2;

/** 运行任务与请求 key 的匹配。 */
public abstract class TaskMatcher {
    public static final boolean matchesRunning(RunningTask task, RequestKey key) {
        t_2.f(task, "<this>");
        RunningTask.TaskKind taskKind = task.getKind();
        // A material kind matches only a SchemeKey with the same scheme id; a null key or any
        // other key gives false.
        if (taskKind instanceof RunningTask.TaskKind.MaterialTaskKind) {
            if (!(key instanceof RequestKey.SchemeKey)) {
                return false;
            }

            if (((RequestKey.SchemeKey) key).getSchemeId() == ((RunningTask.TaskKind.MaterialTaskKind) taskKind).getSchemeId()) {
                return true;
            }
        } else {
            // Any kind other than the two handled here reaches the throw.
            if (!(taskKind instanceof RunningTask.TaskKind.AdaptTaskKind)) {
                throw new z_2();
            }

            if (key instanceof RequestKey.AdaptKey) {
                if (((RequestKey.AdaptKey) key).getMaterialId() == ((RunningTask.TaskKind.AdaptTaskKind) taskKind).getMaterialId()) {
                    // qid is compared through t_2.b, not ==.
                    if (t_2.b(((RequestKey.AdaptKey) key).getQid(), ((RunningTask.TaskKind.AdaptTaskKind) taskKind).getQid())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
