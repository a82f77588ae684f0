// Stand-in: shrunk name of dagger.hilt.internal.GeneratedComponent.
package od;

public interface b_2 extends dagger.hilt.internal.GeneratedComponent {
}
