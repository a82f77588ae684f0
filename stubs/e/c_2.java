// Stand-in: shrunk name of androidx.activity.contextaware.OnContextAvailableListener.
package e;

public interface c_2 extends androidx.activity.contextaware.OnContextAvailableListener {
}
