// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: b is Dispatchers.IO.
package kf;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class g1_2 {
    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }
}
