/*
 * Returns a ModelManager.Registration pairing TranslateModel.class with the TranslateModelManager
 * type, requested through container.b rather than container.a as in most other factories here.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.TranslateModelManager;
import model.ModelManager;

/**
 * Creates the model manager registration for {@link TranslateModel}.
 */
public final class ModelComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new ModelManager.Registration(TranslateModel.class, container.b(TranslateModelManager.class));
    }
}
