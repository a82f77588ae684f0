// Stand-in: shrunk name of dagger.hilt.android.internal.builders.ViewComponentBuilder.
package ed;

public interface e_2 extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
