// Stand-in under an invented name: yj.c_2 is kotlinx.coroutines' default scheduler as R8 left it (the
// dispatcher behind Dispatchers.Default and Dispatchers.IO); the code reads its IO view as yj.c_2.k.
package yj;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class c_2 {
    public static final CoroutineDispatcher k = Dispatchers.getIO();

    private c_2() {
    }
}
