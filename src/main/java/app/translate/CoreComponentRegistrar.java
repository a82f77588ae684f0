/*
 * Builds a TranslateModelManager from a ModelManagerCore and a TranslateResource.
 * ModelComponentRegistrar registers the TranslateModelManager type against TranslateModel, linking
 * the model class to this manager.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.ModelManagerCore;
import internal.TranslateModelManager;
import internal.TranslateResource;

/**
 * Creates the translate model manager.
 */
public final class CoreComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new TranslateModelManager((ModelManagerCore) container.a(ModelManagerCore.class),
                (TranslateResource) container.a(TranslateResource.class));
    }
}
