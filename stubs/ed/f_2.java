// Stand-in: shrunk name of dagger.hilt.android.internal.builders.ViewModelComponentBuilder.
package ed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface f_2 extends ViewModelComponentBuilder {
    @Override
    f_2 savedStateHandle(SavedStateHandle handle);

    @Override
    f_2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    @Override
    bd.f_2 build();
}
