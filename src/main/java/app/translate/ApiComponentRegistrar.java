/*
 * Builds a TranslateApiClient from four arguments: the Context passed through rl.e, a new
 * ApiRequests built from that same wrapped Context, the TranslateState and the ModelFiles.
 * ServiceComponentRegistrar and TranslatorComponentRegistrar both pass a TranslateApiClient on.
 */
package app.translate;

import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.rl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import internal.ApiRequests;
import internal.TranslateApiClient;
import internal.TranslateState;
import resource.ModelFiles;

/**
 * Creates the translate API client.
 */
public final class ApiComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new TranslateApiClient(rl.e((Context) container.a(Context.class)),
                new ApiRequests(rl.e((Context) container.a(Context.class))),
                (TranslateState) container.a(TranslateState.class),
                (ModelFiles) container.a(ModelFiles.class));
    }
}
