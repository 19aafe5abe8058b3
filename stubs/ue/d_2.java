// Stand-in under an invented name: ue.d_2 is a value the app hands to a handler (app.coroutine.DispatchedAction
// kind 11) whose only member the code reads is the field a (app.jobs.ConverterFunction kind 10 maps a value to
// it); what else it holds is not in the first commit.
package ue;

public final class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
