// Stand-in for kotlin.Unit under a third name; its INSTANCE is ee.c1_2.a, which is a core.Unit.
package core;

public interface Unit {
    Unit INSTANCE = ee.c1_2.a;
}
