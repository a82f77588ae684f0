// Stand-in for androidx.compose.foundation.interaction.PressInteractionKt under its shrunk name: a is collectIsPressedAsState, never pressed here.
package u;

public final class k_2 {
    public static androidx.compose.runtime.SnapshotMutableStateImpl<Boolean> a(h_2 source, androidx.compose.runtime.Composer composer,
            int changed) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(false);
    }
}
