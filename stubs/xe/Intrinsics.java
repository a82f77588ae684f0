// Stand-in for kotlin.jvm.internal.Intrinsics under a second shrunk name; the same members as xe.t_2.
package xe;

public final class Intrinsics extends t_2 {
}
