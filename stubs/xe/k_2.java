// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name.
package xe;

public final class k_2 {
    private k_2() {
    }
}
