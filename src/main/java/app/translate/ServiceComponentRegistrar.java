/*
 * Builds a TranslateService from the TranslateApiClient, ModelFiles and TranslateState.
 * TranslatorComponentRegistrar passes a TranslateService into TranslatorImpl.Factory, so the
 * service sits between the API client and the translators it creates.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.TranslateApiClient;
import internal.TranslateService;
import internal.TranslateState;
import resource.ModelFiles;

/**
 * Creates the translate service.
 */
public final class ServiceComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new TranslateService(
                (TranslateApiClient) container.a(TranslateApiClient.class),
                (ModelFiles) container.a(ModelFiles.class),
                (TranslateState) container.a(TranslateState.class));
    }
}
