/*
 * Builds a ModelManagerCore from a ModelStore and a ModelClient. The core then feeds both
 * TranslateModelManager and, through container.b, the TranslatorImpl.Factory.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.ModelClient;
import internal.ModelManagerCore;
import internal.ModelStore;

/**
 * Creates the model manager core.
 */
public final class ManagerComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new ModelManagerCore((ModelStore) container.a(ModelStore.class),
                (ModelClient) container.a(ModelClient.class));
    }
}
