/*
 * An immutable float rectangle given by left, top, width and height, with right, bottom and the
 * center points derived on each call. Geometry helpers return new instances: inset grows or
 * shrinks the rect while clamping its size at zero, intersect clips to another rect or yields
 * null, and copy$default rebuilds the rect with chosen fields kept.
 */
package brironia;

import xe.t_2;

public final class Part2TourRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public Part2TourRect(float left, float top, float width, float height) {
        super();
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getRight() {
        return this.left + this.width;
    }

    public final float getBottom() {
        return this.top + this.height;
    }

    public final float getCenterX() {
        return this.left + this.width / 2.0F;
    }

    public final float getCenterY() {
        return this.top + this.height / 2.0F;
    }

    /**
     * A zero or negative width or height counts as empty, and computeLayout treats an empty target
     * as no target.
     */
    public final boolean isEmpty() {
        boolean empty;
        if (this.width <= 0.0F || this.height <= 0.0F) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    /** 与 other 的交集；不相交时返回 null。 */
    public final Part2TourRect intersect(Part2TourRect other) {
        t_2.f(other, "other");
        // Edges that only touch give r == l or b == t and count as no overlap, so the result is
        // null rather than a zero-size rect. Example: (0,0,10,10) with (10,0,5,5) returns null.
        float l = Math.max(this.left, other.left);
        float t = Math.max(this.top, other.top);
        float r = Math.min(this.getRight(), other.getRight());
        float b = Math.min(this.getBottom(), other.getBottom());
        return !(r <= l) && !(b <= t) ? new Part2TourRect(l, t, r - l, b - t) : null;
    }

    /**
     * Positive dx and dy shrink the rect on each side; negative values grow it. Size clamps at 0
     * while left and top still move. Example: (0,0,10,10).inset(6,6) gives (6,6,0,0).
     */
    public final Part2TourRect inset(float dx, float dy) {
        return new Part2TourRect(this.left + dx, this.top + dy, Math.max(0.0F, this.width - dx * 2.0F), Math.max(0.0F, this.height - dy * 2.0F));
    }

    public final Part2TourRect copy(float left, float top, float width, float height) {
        return new Part2TourRect(left, top, width, height);
    }

    /**
     * A set bit keeps that field of rect: 1 for left, 2 for top, 4 for width, 8 for height. marker
     * is not read.
     */
    public static Part2TourRect copy$default(Part2TourRect rect, float left, float top, float width, float height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            left = rect.left;
        }

        if ((mask & 2) != 0) {
            top = rect.top;
        }

        if ((mask & 4) != 0) {
            width = rect.width;
        }

        if ((mask & 8) != 0) {
            height = rect.height;
        }

        return rect.copy(left, top, width, height);
    }

    @Override
    public final String toString() {
        return "Part2TourRect(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.width)) * 31 + Float.hashCode(this.height);
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
     * Float.hashCode values used in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Part2TourRect)) {
            return false;
        } else {
            Part2TourRect that = (Part2TourRect) other;
            if (Float.compare(this.left, that.left) != 0) {
                return false;
            } else if (Float.compare(this.top, that.top) != 0) {
                return false;
            } else if (Float.compare(this.width, that.width) != 0) {
                return false;
            } else {
                return Float.compare(this.height, that.height) == 0;
            }
        }
    }
}
