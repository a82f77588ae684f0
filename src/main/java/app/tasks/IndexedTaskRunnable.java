/*
 * Captures an AdaptationMapper and an int index so that AdaptationMapper.runIndexed can later run,
 * as a Runnable, with that same pair.
 */
package app.tasks;

public final class IndexedTaskRunnable implements Runnable {

    public final AdaptationMapper owner;
    public final int index;

    public IndexedTaskRunnable(AdaptationMapper outer, int labelId) {
        this.owner = outer;
        this.index = labelId;
    }

    @Override
    public final void run() {
        AdaptationMapper.runIndexed(this.owner, this.index);
    }
}
