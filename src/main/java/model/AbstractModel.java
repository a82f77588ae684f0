package model;

import java.util.Objects;

import core.ModelKind;
import resource.ModelCategory;

/**
 * A model the app may download: its name (null for a base model), its category and its kind.
 * Models are equal when all three are.
 */
public abstract class AbstractModel {
    private final String modelName;
    private final ModelCategory category;
    private final ModelKind kind;

    protected AbstractModel(String modelName, ModelCategory category, ModelKind kind) {
        this.modelName = modelName;
        this.category = category;
        this.kind = kind;
    }

    public abstract String getNormalizedLanguage();

    public abstract String getUniqueKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractModel that = (AbstractModel) o;
        return Objects.equals(modelName, that.modelName) && category == that.category && kind == that.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelName, category, kind);
    }
}
