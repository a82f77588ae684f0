// Stand-in: shrunk name of dagger.hilt.android.components.ViewModelComponent.
package bd;

public interface f_2 extends dagger.hilt.android.components.ViewModelComponent {
}
