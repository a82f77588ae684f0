// Stand-in: shrunk name of dagger.hilt.components.SingletonComponent.
package nd;

public interface a_2 extends dagger.hilt.components.SingletonComponent {
}
