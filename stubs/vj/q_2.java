// Stand-in under an invented name: vj.q_2 is kotlinx.coroutines.flow.internal.FusibleFlow as the
// first-commit copies of the read-only shared and state flows (uj.x0_2, uj.y0_2) implement it:
// b(context, capacity, overflow) = fuse, with R8's BufferOverflow ordinal + 1. Only those app-made
// flows implement it, so the code's own interface serves.
package vj;

import kotlin.coroutines.CoroutineContext;

public interface q_2 {
    kotlinx.coroutines.flow.Flow b(CoroutineContext context, int capacity, int overflow);
}
