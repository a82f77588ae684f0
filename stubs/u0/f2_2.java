// Stand-in for androidx.compose.runtime.MutableIntState under its shrunk name: e() reads, m(v) writes.
package u0;

public interface f2_2 {
    int e();

    void m(int value);
}
