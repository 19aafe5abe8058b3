// Stand-in under an invented name: ll.g_2 is a class R8 merged from two libraries' classes, as the
// code uses it:
// - Material's SnackbarManager (package-private in Material): E() = getInstance(), j = its lock,
//   J(key) = isCurrentOrNext(callback), which Snackbar answers publicly as isShownOrQueued();
// - androidx.lifecycle's ViewModelProvider: new g_2(store, factory, extras) and I(modelClass, key)
//   = get(key, modelClass), handed on to the real provider;
// - activity-compose's navigation event dispatcher (ContinuationTask case 18): new g_2(dispatcher) over
//   the activity's OnBackPressedDispatcher, and b(dispatcher, callback) registers the event callback there.
package ll;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import events.EventCallback;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class g_2 {
    private static final g_2 MANAGER = new g_2();

    public final Object j = new Object();
    private final ViewModelProvider provider;
    private final OnBackPressedDispatcher backDispatcher;

    private g_2() {
        this.provider = null;
        this.backDispatcher = null;
    }

    public g_2(Object store, Object factory, Object extras) {
        this.provider = new ViewModelProvider((ViewModelStore) store, (ViewModelProvider.Factory) factory, (CreationExtras) extras);
        this.backDispatcher = null;
    }

    public g_2(OnBackPressedDispatcher backDispatcher) {
        this.provider = null;
        this.backDispatcher = backDispatcher;
    }

    /** Registers the back handler's event callback with the dispatcher. */
    public static void b(g_2 dispatcher, EventCallback callback) {
        dispatcher.backDispatcher.addCallback(callback);
    }

    /** SnackbarManager.getInstance(). */
    public static g_2 E() {
        return MANAGER;
    }

    /** isCurrentOrNext(callback): the snackbar under that key is shown or queued. */
    public final boolean J(od.g_2 key) {
        return key != null && key.snackbar.isShownOrQueued();
    }

    /** get(key, modelClass); modelClass is a KClass or a Class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ViewModel I(Object modelClass, String key) {
        Class cls = modelClass instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) modelClass) : (Class) modelClass;
        return provider.get(key, cls);
    }

    /** The back dispatcher's onBackPressed(): its enabled back callback runs, else the activity's own back. */
    public final void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
