/*
 * Turns a horizontal drag offset and fling velocity into a page step, with a helper for damping
 * the offset.
 */
package pronunciation;

public final class GestureDirection {
    public static final GestureDirection INSTANCE = new GestureDirection();

    public final float combinedOffset(float offset, float velocity) {
        return offset + velocity * 0.5f;
    }

    public final float dampedOffset(float offset, boolean damped) {
        return damped ? offset * 0.25f : offset;
    }

    // Returns 1 for a left swipe, -1 for a right swipe, 0 when nothing should happen.
    public final int resolveSwipeDirection(float offset, float velocity, boolean enabled, boolean atFirst, boolean atLast) {
        float combinedOffset = combinedOffset(offset, velocity);
        // Either |offset| over 70 or |offset + velocity/2| over 220 passes; e.g. offset -50 with
        // velocity -400 gives -250 and passes, yet the sign of offset alone picks the direction.
        boolean pastThreshold = Math.abs(offset) > 70.0f || Math.abs(combinedOffset) > 220.0f;
        if (!enabled || !pastThreshold) return 0;
        if (offset < 0.0f && !atLast) return 1;
        if (offset <= 0.0f || atFirst) return 0;
        return -1;
    }
}
