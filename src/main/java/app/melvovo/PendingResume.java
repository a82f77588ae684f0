/*
 * Records where an interrupted exam can be picked up: a part index, a sub-question index within
 * that part, and a part total. Instances are immutable values. equals and hashCode use all three
 * ints, so two resume points match only when part, sub-index and total all agree. DraleLorUiState
 * keeps one as its nullable pendingResume.
 */
package app.melvovo;

public final class PendingResume {
    public final int partIndex;
    public final int partTotal;
    public final int subIndexInPart;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingResume)) {
            return false;
        }
        PendingResume pendingResume = (PendingResume) other;
        return this.partIndex == pendingResume.partIndex && this.subIndexInPart == pendingResume.subIndexInPart && this.partTotal == pendingResume.partTotal;
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.partIndex) * 31) + Integer.hashCode(this.subIndexInPart)) * 31) + Integer.hashCode(this.partTotal);
    }

    @Override
    public String toString() {
        // Prints the name PendingDraleLorResume, not the class name.
        return "PendingDraleLorResume(partIndex=" + this.partIndex + ", subIndexInPart=" + this.subIndexInPart + ", partTotal=" + this.partTotal + ")";
    }

    /**
     * The arguments come in the order partIndex, subIndexInPart, partTotal, which is not the order
     * the fields are declared in.
     */
    public PendingResume(int partIndex, int subIndexInPart, int partTotal) {
        this.partIndex = partIndex;
        this.subIndexInPart = subIndexInPart;
        this.partTotal = partTotal;
    }

    public final int getPartIndex() {
        return this.partIndex;
    }

    public final int getSubIndexInPart() {
        return this.subIndexInPart;
    }

    public final int getPartTotal() {
        return this.partTotal;
    }
}
