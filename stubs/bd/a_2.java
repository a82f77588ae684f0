// Stand-in: shrunk name of dagger.hilt.android.components.ActivityComponent.
package bd;

public interface a_2 extends dagger.hilt.android.components.ActivityComponent {
}
