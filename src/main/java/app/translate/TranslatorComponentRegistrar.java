/*
 * Builds the TranslatorImpl.Factory that TranslatorProvider.getTranslator fetches from SdkContext
 * and calls create on with the caller's options. Seven dependencies go in: ModelManagerCore is
 * requested through container.b, while TranslateService, TranslateState, TranslateApiClient,
 * TaskExecutor, TranslateResource and ResourceGuard.Factory come through container.a.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.ResourceGuard;
import core.TaskExecutor;
import internal.ModelManagerCore;
import internal.TranslateApiClient;
import internal.TranslateResource;
import internal.TranslateService;
import internal.TranslateState;
import internal.TranslatorImpl;

/**
 * Creates the translator factory.
 */
public final class TranslatorComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new TranslatorImpl.Factory(container.b(ModelManagerCore.class),
                (TranslateService) container.a(TranslateService.class),
                (TranslateState) container.a(TranslateState.class),
                (TranslateApiClient) container.a(TranslateApiClient.class),
                (TaskExecutor) container.a(TaskExecutor.class),
                (TranslateResource) container.a(TranslateResource.class),
                (ResourceGuard.Factory) container.a(ResourceGuard.Factory.class));
    }
}
