// Stand-in: shrunk name of dagger.hilt.android.components.ActivityRetainedComponent.
package bd;

public interface b_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
