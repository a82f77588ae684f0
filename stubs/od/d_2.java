// Stand-in: shrunk name of dagger.hilt.internal.GeneratedComponentManagerHolder (the interface
// Hilt's generated Application and Activity bases implement).
package od;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface d_2 extends c_2<Object>, GeneratedComponentManagerHolder {
    /** componentManager */
    c_2<?> getComponentManager();

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    default Object generatedComponent() {
        return a();
    }
}
