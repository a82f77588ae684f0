// Stand-in for kotlin.Unit under a second shrunk name; the same type and instance as ee.c1_2.
package ee;

public final class Unit extends c1_2 {
}
