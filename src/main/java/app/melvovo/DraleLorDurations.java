/*
 * Maps an exam part index to its time limit in seconds: part 0 gets 300, part 1 gets 120, and any
 * other index, negative included, falls to the default of 300.
 */
package app.melvovo;

public abstract class DraleLorDurations {
    public static final int getPartDurationSeconds(int partIndex) {
        return partDurationSeconds(partIndex);
    }

    public static final int partDurationSeconds(int partIndex) {
        switch (partIndex) {
            case 0:
                return 300;
            case 1:
                return 120;
            default:
                return 300;
        }
    }
}
