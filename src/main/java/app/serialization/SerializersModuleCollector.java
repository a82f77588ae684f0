package app.serialization;

/**
 * Receives the content of a {@link SerializersModule} (see {@link SerializersModule#dumpTo}): the
 * library's collector.
 */
public interface SerializersModuleCollector extends kotlinx.serialization.modules.SerializersModuleCollector {
}
