// Stand-in: shrunk name of HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
package dagger.hilt.android.internal.lifecycle;

public interface g_2 extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
