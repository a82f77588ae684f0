// Stand-in: second shrunk name of kotlin.jvm.internal.DefaultConstructorMarker.
package xe;

public final class k_2 {
    private k_2() {
    }
}
