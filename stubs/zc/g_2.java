// Stand-in: shrunk name of dagger.MembersInjector.
package zc;

public interface g_2<T> extends dagger.MembersInjector<T> {
}
