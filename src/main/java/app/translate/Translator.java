package app.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

import model.TranslationInput;

/**
 * Standard interface for translator.
 */
public interface Translator extends Closeable, LifecycleObserver {

    /**
     * The Task is raw, so callers cast the result. Once this is observed by a Lifecycle, close
     * runs on ON_DESTROY.
     */
    Task translate(TranslationInput translateRequest);

    /**
     * @param name the model tag to download.
     * @return the download task.
     */
    Task downloadModel(String name);

    /**
     * Clean up the resources.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
