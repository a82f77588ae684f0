/*
 * Holds one shared empty module: all five maps are empty and the final flag is false, built once
 * when the class loads.
 */
package app.serialization;

import kotlin.collections.MapsKt;

public abstract class SerializersModules {
    public static final SerializersModule EmptyModule = new SerializersModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);

    public static final SerializersModule getEmptyModule() {
        return EmptyModule;
    }
}
