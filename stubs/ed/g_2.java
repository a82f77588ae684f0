// Stand-in: shrunk name of dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder.
package ed;

public interface g_2 extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
