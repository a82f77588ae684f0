// Stand-in for androidx.compose.foundation.interaction.InteractionSourceKt under another name: a
// source no gesture reaches, so it emits nothing.
package interaction;

public final class InteractionSourceKt {
    public static MutableInteractionSource MutableInteractionSource() {
        return new MutableInteractionSource() {
            @Override
            public kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> getInteractions() {
                return kotlinx.coroutines.flow.FlowKt.emptyFlow();
            }
        };
    }
}
