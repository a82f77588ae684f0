package resource;

/**
 * The category of a downloadable model.
 */
public enum ModelCategory {
    TRANSLATE
}
