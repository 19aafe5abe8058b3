// Stand-in under an invented name: the restart lambda of an animation composable
// (app.core.DispatchLambda's default kind: a(changed, composer) re-runs it).
package z;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d0_2 {
    private final Function2<Composer, Integer, Unit> content;

    public d0_2(Function2<Composer, Integer, Unit> content) {
        this.content = content;
    }

    public void a(int changed, Composer composer) {
        content.invoke(composer, changed);
    }
}
