/*
 * Builds a TranslateResource from the Context and ModelFiles and calls initialize on it before
 * returning. Each caller of create therefore gets back a resource that has already been
 * initialized, typed here only as ModelResource.
 */
package app.translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.TranslateResource;
import resource.ModelFiles;
import resource.ModelResource;

/**
 * Creates and initializes the translate resource.
 */
public final class ContextComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        ModelResource resource = new TranslateResource((Context) container.a(Context.class),
                (ModelFiles) container.a(ModelFiles.class));
        resource.initialize();
        return resource;
    }
}
