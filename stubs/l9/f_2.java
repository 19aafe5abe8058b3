// Stand-in under an invented name: l9.f_2 is WorkManager's OnConstraintsStateChangedListener (work
// 2.10): told each new constraints state (l9.c_2) of a work spec (p9.m). app.calreno.coroutines2.
// MultiStateCoroutine case 4 hands one the states of a spec's constraints.
package l9;

public interface f_2 {
    void a(p9.m workSpec, c_2 state);
}
