// Stand-in: shrunk name of dagger.hilt.android.internal.managers.ApplicationComponentManager (a
// final class, so it hands on to one): builds the component once, on first request.
package hd;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class d_2 implements od.c_2<Object> {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    /** generatedComponent */
    @Override
    public Object a() {
        return manager.generatedComponent();
    }
}
