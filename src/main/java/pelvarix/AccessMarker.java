package pelvarix;

/**
 * Marks a constructor as meant for the owner of its class only; callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
