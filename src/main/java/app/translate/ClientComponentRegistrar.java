/*
 * Builds a ModelClient from six dependencies: SdkContext, Context, TranslateState, ModelFiles,
 * Settings and the TranslateApiClient type that ApiComponentRegistrar constructs.
 * ManagerComponentRegistrar then passes a ModelClient into ModelManagerCore, so this client sits
 * between the API client and the model manager core.
 */
package app.translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.SdkContext;
import core.Settings;
import internal.ModelClient;
import internal.TranslateApiClient;
import internal.TranslateState;
import resource.ModelFiles;

/**
 * Creates the model client.
 */
public final class ClientComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new ModelClient(
                (SdkContext) container.a(SdkContext.class),
                (Context) container.a(Context.class),
                (TranslateState) container.a(TranslateState.class),
                (TranslateApiClient) container.a(TranslateApiClient.class),
                (ModelFiles) container.a(ModelFiles.class),
                (Settings) container.a(Settings.class));
    }
}
