// Stand-in: shrunk name of kotlin.jvm.internal.DefaultConstructorMarker, the unused last parameter of synthetic constructors.
package xe;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
