/*
 * Provides a value taken from a lazily created object, which is forced on each invoke: ten listed
 * kinds return its s(), and every other kind returns n() when the object is a k_2 and x5.a_2.b
 * otherwise.
 */
package app.coroutine;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.k_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object viewModelLazy;

    public ViewModelLazyProvider(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16: {
                return ((c1_2) ((Lazy) viewModelLazy).getValue()).s();
            }
            default: {
                c1_2 value = (c1_2) ((Lazy) viewModelLazy).getValue();
                // A value of another type, or null, falls back to x5.a_2.b.
                k_2 provider = value instanceof k_2 ? (k_2) value : null;
                return provider != null ? provider.n() : x5.a_2.b;
            }
        }
    }
}
