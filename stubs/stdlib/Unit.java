// Stand-in for kotlin.Unit under a fifth name; its INSTANCE is ee.c1_2.a.
package stdlib;

public interface Unit {
    Unit INSTANCE = ee.c1_2.a;
}
