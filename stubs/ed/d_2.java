// Stand-in: shrunk name of dagger.hilt.android.internal.builders.ServiceComponentBuilder.
package ed;

public interface d_2 extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
