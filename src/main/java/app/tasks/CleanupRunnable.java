/*
 * Wraps one AdaptationMapper so that AdaptationMapper.cleanup can be handed off as a Runnable and
 * run later.
 */
package app.tasks;

public final class CleanupRunnable implements Runnable {

    public final AdaptationMapper owner;

    public CleanupRunnable(AdaptationMapper cameraState) {
        this.owner = cameraState;
    }

    @Override
    public final void run() {
        AdaptationMapper.cleanup(this.owner);
    }
}
