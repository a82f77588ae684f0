package core;

/**
 * The kind of a downloadable model.
 */
public enum ModelKind {
    TRANSLATE
}
