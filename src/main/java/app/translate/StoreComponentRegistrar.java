/*
 * Returns a new, argument-free ModelStore on each call; ManagerComponentRegistrar passes a
 * ModelStore into ModelManagerCore.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.ModelStore;

/**
 * Creates the model store.
 */
public final class StoreComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new ModelStore();
    }
}
