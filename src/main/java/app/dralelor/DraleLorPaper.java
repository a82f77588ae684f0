/*
 * Immutable value holder pairing one DraleLor with its list of DraleLorPart entries. Equals,
 * hashCode and toString all derive from those two fields, so two papers with an equal record and
 * equal part lists compare equal.
 */
package app.dralelor;

import com.solvanix.android.core.model.DraleLor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DraleLorPaper {
    public final DraleLor draleLor;

    public final List<DraleLorPart> parts;

    /**
     * Both arguments throw an exception when null. The list reference is kept as given, so later
     * changes the caller makes to it show up here and change hashCode.
     */
    public DraleLorPaper(DraleLor draleLor, List<DraleLorPart> parts) {
        Intrinsics.checkNotNullParameter(draleLor, "draleLor");
        Intrinsics.checkNotNullParameter(parts, "parts");
        this.draleLor = draleLor;
        this.parts = parts;
    }

    public final DraleLor getDraleLor() {
        return this.draleLor;
    }

    public final List<DraleLorPart> getParts() {
        return this.parts;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraleLorPaper)) {
            return false;
        }
        DraleLorPaper that = (DraleLorPaper) other;
        if (!Intrinsics.areEqual(this.draleLor, that.draleLor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parts, that.parts)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.draleLor.hashCode() * 31) + this.parts.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DraleLorPaper(draleLor=" + this.draleLor + ", parts=" + this.parts + ")";
    }
}
