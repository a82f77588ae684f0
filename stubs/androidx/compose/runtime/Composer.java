// Stand-in for androidx.compose.runtime.Composer: runs composable code and turns what it emits into plain Android views.
package androidx.compose.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One composition. Each pass clears the views and runs the content again; remembered values are
 * kept per calling source line and per occurrence of that line in the pass. Groups, skipping and
 * tracing do nothing: every composable body runs.
 */
public class Composer {
    /** Compared by identity: what rememberedValue gives for a slot that holds nothing yet. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    /** A remembered value that must let go of something when it leaves the composition. */
    public interface Forgettable {
        void forget();
    }

    private static final List<Composer> live = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final StackWalker WALKER = StackWalker.getInstance();
    private static Composer current;

    public final Context context;
    public final FrameLayout root;
    private final kotlin.jvm.functions.Function0<?> content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Object> slots = new HashMap<>();
    private final HashMap<String, Integer> counts = new HashMap<>();
    private HashSet<String> touched = new HashSet<>();
    private String pendingKey;
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private HashMap<CompositionLocal<?>, Object> locals = new HashMap<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private boolean scheduled;
    private boolean disposed;
    /** The topmost dialog's or sheet's dismiss request in this pass, and the back callback that calls it. */
    private Runnable dismissOnBack;
    private OnBackPressedCallback backCallback;

    protected Composer(Context context, kotlin.jvm.functions.Function0<?> content) {
        this.context = context;
        this.root = new FrameLayout(context);
        this.content = content;
    }

    /** The composition whose content is running now; composables called without a composer use it. */
    public static u0.Composer current() {
        if (current == null) {
            throw new IllegalStateException("Composable called outside a composition");
        }
        return (u0.Composer) current;
    }

    /** Starts a composition of content, run now and again after every state change. */
    public static u0.Composer compose(Context context, kotlin.jvm.functions.Function0<?> content) {
        // Compositions do not outlive their application: those of another (an earlier run's) end here.
        // Content set again on the same activity replaces its earlier content, which ends too.
        for (Composer other : live) {
            if (other.context == context || other.context.getApplicationContext() != context.getApplicationContext()) {
                other.dispose();
            }
        }
        u0.Composer composer = new u0.Composer(context, content);
        live.add(composer);
        ((Composer) composer).pass();
        return composer;
    }

    /**
     * Any state write: every live composition runs again on the main looper, once. A write made by
     * the composition that is running (rememberUpdatedState, say) reads its own value already.
     */
    public static void invalidateAll() {
        Object application = currentApplication();
        for (Composer composer : live) {
            if (application != null && composer.context.getApplicationContext() != application) {
                // A composition of an earlier application in this process (each Robolectric test
                // has its own) is done: it recomposes no more.
                composer.dispose();
            } else if (composer != current) {
                composer.invalidate();
            }
        }
    }

    /** The process's application (ActivityThread.currentApplication), or null when it cannot be read. */
    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::pass);
        }
    }

    public void dispose() {
        disposed = true;
        if (backCallback != null) {
            backCallback.remove();
        }
        live.remove(this);
        for (Object value : slots.values()) {
            forget(value);
        }
        slots.clear();
    }

    void pass() {
        scheduled = false;
        if (disposed) {
            return;
        }
        Composer previous = current;
        current = this;
        counts.clear();
        touched = new HashSet<>();
        pendingKey = null;
        dismissOnBack = null;
        locals = new HashMap<>();
        nodes.clear();
        root.removeAllViews();
        LayoutNode body = new LayoutNode();
        body.view = new FrameLayout(context);
        root.addView(body.view);
        nodes.add(body);
        try {
            content.invoke();
        } finally {
            current = previous;
        }
        for (Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> slot = it.next();
            if (!touched.contains(slot.getKey())) {
                it.remove();
                forget(slot.getValue());
            }
        }
        List<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
        // A dialog is a window of its own: back goes to it first, so its callback is added last, after the screen's.
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (dismissOnBack != null && context instanceof OnBackPressedDispatcherOwner) {
            Runnable onBack = dismissOnBack;
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBack.run();
                }
            };
            ((OnBackPressedDispatcherOwner) context).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    private static void forget(Object value) {
        if (value instanceof Forgettable) {
            ((Forgettable) value).forget();
        }
    }

    // ---- Slots: the calling source line (the first frame outside the stand-ins) keys them.

    private static boolean isLibrary(String className) {
        int dot = className.indexOf('.');
        String top = dot < 0 ? "" : className.substring(0, dot);
        return className.startsWith("androidx.") || className.startsWith("java.") || className.startsWith("jdk.")
                || className.startsWith("kotlin") || className.startsWith("sun.")
                || (top.length() <= 2 && !top.equals("je") && !top.equals("te") && !top.equals("tf"))
                || STAND_IN_PACKAGES.contains(top);
    }

    /** Stand-in packages whose names are longer than the shrunk ones. */
    private static final java.util.Set<String> STAND_IN_PACKAGES = java.util.Set.of("runtime", "composable", "dialog");

    private String siteKey(String kind) {
        String site = WALKER.walk(frames -> frames.filter(frame -> !isLibrary(frame.getClassName())).findFirst()
                .map(frame -> frame.getClassName() + "." + frame.getMethodName() + ":" + frame.getLineNumber()).orElse("?"));
        String key = kind + site;
        key = key + "#" + counts.merge(key, 1, Integer::sum);
        touched.add(key);
        return key;
    }

    /** rememberedValue: the value kept at this call site, or EMPTY. */
    public Object f() {
        pendingKey = siteKey("r");
        return slots.containsKey(pendingKey) ? slots.get(pendingKey) : EMPTY;
    }

    /** updateRememberedValue: keeps value at the site of the last rememberedValue. */
    public void J(Object value) {
        if (pendingKey != null) {
            Object old = slots.put(pendingKey, value);
            if (old != value) {
                forget(old);
            }
            pendingKey = null;
        }
    }

    /** The value kept at this call site while keys stay equal; otherwise calculation's new value. */
    public Object remember(Object[] keys, kotlin.jvm.functions.Function0<?> calculation) {
        return keyed(siteKey("r"), keys, calculation);
    }

    /** Like remember, for effects: the old value is forgotten when the keys change. */
    public Object effect(Object[] keys, kotlin.jvm.functions.Function0<?> create) {
        return keyed(siteKey("e"), keys, create);
    }

    private Object keyed(String key, Object[] keys, kotlin.jvm.functions.Function0<?> create) {
        Keyed held = (Keyed) slots.get(key);
        if (held != null && Arrays.equals(held.keys, keys)) {
            return held.value;
        }
        if (held != null) {
            held.forget();
        }
        Object value = create.invoke();
        slots.put(key, new Keyed(keys, value));
        return value;
    }

    /** A value kept with its keys; a slot that is left or replaced forgets the value. */
    private static final class Keyed implements Forgettable {
        final Object[] keys;
        final Object value;

        Keyed(Object[] keys, Object value) {
            this.keys = keys;
            this.value = value;
        }

        @Override
        public void forget() {
            Composer.forget(value);
        }
    }

    /** Runs block after this pass, once everything in it is composed. */
    public void afterPass(Runnable block) {
        afterPass.add(block);
    }

    /** changed: whether value differs from the one this call site saw in the last pass. */
    public boolean changedValue(Object value) {
        String key = siteKey("c");
        boolean known = slots.containsKey(key);
        Object old = slots.put(key, value);
        return !known || !Objects.equals(old, value);
    }

    public boolean k(Object value) {
        return changedValue(value);
    }

    public boolean S(Object value) {
        return changedValue(value);
    }

    public boolean c(boolean value) {
        return changedValue(value);
    }

    public boolean h(int value) {
        return changedValue(value);
    }

    public boolean i(long value) {
        return changedValue(value);
    }

    public boolean g(float value) {
        return changedValue(value);
    }

    public boolean l(double value) {
        return changedValue(value);
    }

    // ---- Groups, skipping, defaults and tracing: nothing to do, and nothing is skipped.

    /** startRestartGroup. */
    public u0.Composer p(int key) {
        return (u0.Composer) this;
    }

    /** endRestartGroup: no scope, as every pass recomposes from the root. */
    public u0.v3_2 v() {
        return null;
    }

    /** getSkipping. */
    public boolean s() {
        return false;
    }

    /** skipToGroupEnd. */
    public void y() {
    }

    public boolean getSkipping() {
        return s();
    }

    public void skipToGroupEnd() {
        y();
    }

    /** startReplaceableGroup(key): groups do nothing here. */
    public void e(int key) {
    }

    /** endReplaceableGroup(). */
    public void O() {
    }

    /** startReplaceGroup. */
    public void T(int key) {
    }

    /** endReplaceGroup. */
    public void I() {
    }

    /** startDefaults. */
    public void o() {
    }

    /** endDefaults. */
    public void Q() {
    }

    /** getDefaultsInvalid. */
    public boolean F() {
        return true;
    }

    /**
     * getInserting: each pass builds its views anew. A value kept right after this is a new node's
     * (Updater.set), not the slot of an earlier rememberedValue, so that slot is let go.
     */
    public boolean m() {
        pendingKey = null;
        return true;
    }

    // ---- Composition locals.

    /** consume. */
    public Object A(CompositionLocal<?> local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
    }

    /** Runs content with the given values provided. */
    public void provide(ProvidedValue<?>[] values, Runnable content) {
        HashMap<CompositionLocal<?>, Object> saved = locals;
        locals = new HashMap<>(saved);
        for (ProvidedValue<?> value : values) {
            locals.put(value.local, value.value);
        }
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }

    /** getCurrentCompositionLocalMap. */
    public u0.e0_2 E() {
        return u0.e0_2.EMPTY;
    }

    // ---- Nodes and views.

    /** getApplier. */
    public Object t() {
        return nodes;
    }

    /** startReusableNode. */
    public void r() {
    }

    /** createNode: the node's view joins the current parent when its measure policy or modifier is set. */
    public void B(kotlin.jvm.functions.Function0<?> factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        node.parent = nodes.get(nodes.size() - 1);
        node.context = context;
        nodes.add(node);
    }

    /** useNode. */
    public void H() {
    }

    /** endNode. */
    public void P() {
        nodes.remove(nodes.size() - 1).group();
    }

    /** apply: block gets the current node and value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void w(Object value, kotlin.jvm.functions.Function2 block) {
        block.invoke(nodes.get(nodes.size() - 1), value);
    }

    /** The view group that emitted views join now. */
    public ViewGroup parent() {
        return nodes.get(nodes.size() - 1).group();
    }

    /** Adds view to the current parent, with what modifier asks of it. */
    public <V extends View> V emit(V view, Modifier modifier) {
        parent().addView(view);
        LayoutNode.applyModifier(view, modifier);
        return view;
    }

    /** Adds group to the current parent and runs content with group as the parent. */
    public void group(ViewGroup group, Modifier modifier, Runnable content) {
        emit(group, modifier);
        LayoutNode node = new LayoutNode();
        node.view = group;
        nodes.add(node);
        try {
            content.run();
        } finally {
            nodes.remove(node);
        }
    }

    /** Dialogs and sheets: an overlay that back dismisses (onDismissRequest), ahead of the screen's own back handling. */
    public void overlay(Runnable onBack, Runnable content) {
        dismissOnBack = onBack;
        overlay(content);
    }

    /** Dialogs, sheets and popups: content goes into a layer on top of everything else. */
    public void overlay(Runnable content) {
        FrameLayout layer = new FrameLayout(context);
        root.addView(layer);
        LayoutNode node = new LayoutNode();
        node.view = layer;
        nodes.add(node);
        try {
            content.run();
        } finally {
            nodes.remove(node);
        }
    }

    // ---- Source-level member names, as compiled callers that hold this type call them.

    public static final Companion Companion = new Companion();

    /** Composer.Companion: getEmpty() (compiled: a()) is what rememberedValue gives for an empty slot. */
    public static class Companion {
        public Object getEmpty() {
            return EMPTY;
        }

        public Object a() {
            return EMPTY;
        }
    }

    public Composer startRestartGroup(int key) {
        return p(key);
    }

    public ScopeUpdateScope endRestartGroup() {
        return v();
    }

    public boolean changed(Object value) {
        return changedValue(value);
    }

    public boolean changed(long value) {
        return changedValue(value);
    }

    public boolean changed(int value) {
        return changedValue(value);
    }

    public boolean changed(float value) {
        return changedValue(value);
    }

    public boolean changed(boolean value) {
        return changedValue(value);
    }

    public boolean changedInstance(Object value) {
        return changedValue(value);
    }

    public void startReplaceGroup(int key) {
        T(key);
    }

    public void endReplaceGroup() {
        I();
    }

    public Object rememberedValue() {
        return f();
    }

    public void updateRememberedValue(Object value) {
        J(value);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return E();
    }

    public Object getApplier() {
        return t();
    }

    public void startReusableNode() {
        r();
    }

    public boolean getInserting() {
        return m();
    }

    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        B(factory);
    }

    public void useNode() {
        H();
    }

    public void endNode() {
        P();
    }

    @SuppressWarnings("rawtypes")
    public void apply(Object value, kotlin.jvm.functions.Function2 block) {
        w(value, block);
    }

    public Object consume(CompositionLocal<?> local) {
        return A(local);
    }
}
