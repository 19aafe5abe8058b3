// Stand-in under an invented name: h1.d_2 is an R8-merged class of compose lambdas without captures; kind 9
// is the one app.jobs.ComposeCache builds: the timeline list's last item (LazyListScope.item content), a
// spacer as tall as the main screen's floating action button area (ListEnd in d_2Content.kt), so the last
// status can be scrolled out from under the button.
package h1;

import androidx.compose.runtime.Composer;

public final class d_2 implements kotlin.jvm.functions.Function3<Object, Composer, Integer, kotlin.Unit> {
    public d_2(int kind) {
        if (kind != 9) {
            throw new UnsupportedOperationException("h1.d_2 kind " + kind + " is not in this stand-in");
        }
    }

    @Override
    public kotlin.Unit invoke(Object scope, Composer composer, Integer changed) {
        d_2Content.ListEnd(composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
