// Stand-in under an invented name: gj.a_2 is kotlin.jvm.functions.Function0 as R8 left it; the app's
// classes implement a, and invoke hands on to it, so an instance is a real Function0. It extends the raw
// interface, so an instance passes where a typed one is asked for; it is a functions.Action0 (the readable
// twin), which app.poll.ui.ShowTagsLambda, the restart of PollComposables.renderVoteOption, holds.
package gj;

public interface a_2 extends functions.Action0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
