// Stand-in for kotlinx.coroutines.Deferred under its shrunk name: the real interface, for a result of any type.
package kf;

public interface x0_2 extends kotlinx.coroutines.Deferred<Object> {
}
