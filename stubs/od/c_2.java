// Stand-in: shrunk name of dagger.hilt.internal.GeneratedComponentManager; a() is its
// generatedComponent(), which Hilt's runtime calls under the real name.
package od;

import dagger.hilt.internal.GeneratedComponentManager;

public interface c_2<T> extends GeneratedComponentManager<T> {
    /** generatedComponent */
    T a();

    @Override
    default T generatedComponent() {
        return a();
    }
}
