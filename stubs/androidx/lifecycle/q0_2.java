// Stand-in: shrunk name of androidx.lifecycle.ViewModelProvider; c_2 is its Factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class q0_2 {
    private q0_2() {
    }

    public interface c_2 extends ViewModelProvider.Factory {
        /** A c_2 that hands every request on to the given factory. */
        static c_2 of(ViewModelProvider.Factory factory) {
            return new c_2() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}
