// Stand-in under an invented name: runtime-saveable's internal SaveableHolder (the SaverScope of
// rememberSaveable) as a list saver reads its registry (j) (app.core.DispatchLambda kind 17:
// `t1.b_2 scope` is back to the first-commit line; SaverScope.canBeSaved is the public form).
package t1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

public final class b_2 implements SaverScope {
    public SaveableStateRegistry j;

    public b_2(SaveableStateRegistry registry) {
        this.j = registry;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return j == null || j.canBeSaved(value);
    }
}
