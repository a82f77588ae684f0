// Stand-in for kotlin.Unit under a fourth name; its INSTANCE is ee.c1_2.a.
package base;

public interface Unit {
    Unit INSTANCE = ee.c1_2.a;
}
