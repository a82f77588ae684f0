// Stand-in: shrunk name of dagger.hilt.android.internal.builders.FragmentComponentBuilder.
package ed;

public interface c_2 extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
