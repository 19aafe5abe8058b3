package app.filters;

import app.functions.Action0;
import com.fenbevex.calreno.components.filters.FiltersActivity;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The add button's reference to FiltersActivity.launchEditFilterActivity (app/status/ComposableLambda case 26):
 * invoked, it opens the edit screen on a new filter (no filter given).
 */
public final class FilterActivityReference extends FunctionReferenceImpl implements Action0 {
    public FilterActivityReference(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((FiltersActivity) receiver).launchEditFilterActivity(null);
        return Unit.INSTANCE;
    }
}
