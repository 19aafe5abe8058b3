/*
 * Ties one registration key of a dispatcher to a lifecycle. On start it records the consumer and
 * contract as the key's active callback. It then hands over any result that arrived while
 * inactive: a value already in the pending results map, or a raw ActivityResult in the pending
 * bundle. On stop the active callback is dropped, and on destroy the dispatcher unregisters the
 * key.
 */
package result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.BundleUtils;

import contract.ResultContract;

import dispatch.ResultDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements LifecycleEventObserver {
    public final ResultConsumer consumer;
    public final ResultContract registry;

    public final String key;
    public final ResultDispatcher owner;

    public SavedStateObserver(ResultDispatcher activity, String key, ResultConsumer consumer, ResultContract registry) {
        this.owner = activity;
        this.key = key;
        this.consumer = consumer;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Map map = this.owner.activeCallbacks;
        Lifecycle.Event start = Lifecycle.Event.ON_START;
        String str = this.key;
        if (start == event) {
            Bundle bundle = this.owner.pendingBundle;
            LinkedHashMap linkedHashMap = this.owner.pendingResults;
            map.put(str, new CallbackRecord(this.registry, this.consumer));
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                // Removed before delivery, so the same pending value reaches the consumer once.
                linkedHashMap.remove(str);
                this.consumer.accept(obj);
            }
            ActivityResult activityResult = (ActivityResult) BundleUtils.getParcelable(bundle, str, ActivityResult.class);
            if (activityResult != null) {
                // The raw result is removed from the bundle so it is consumed once, and the
                // contract turns its Intent and code into the value the consumer receives.
                bundle.remove(str);
                this.consumer.accept(this.registry.parseResult(activityResult.data, activityResult.resultCode));
                return;
            }
            return;
        }
        Lifecycle.Event stop = Lifecycle.Event.ON_STOP;
        if (stop == event) {
            map.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            this.owner.unregister(str);
        }
    }
}
