/*
 * Returns a new TranslateState on each call with no dependencies; the API client, model client,
 * service and translator factory all take one.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.TranslateState;

/**
 * Creates the shared translate state.
 */
public final class DefaultComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new TranslateState();
    }
}
