package app.core

// Scrolls by the amount rounded away from zero; if smooth, then passes scrollTarget to owner.A.g.
internal class ScrollCoroutine(
    private val owner: ScrollHost,
    private val amount: Float,
    private val smooth: Boolean,
    private val scrollTarget: c2.c_2,
) {
    suspend fun invoke() {
        val state = owner.F
        var delta = amount
        // NaN and infinite amounts pass through unrounded. Example: 2.1 becomes 3, -2.1 becomes
        // -3, and 0 stays 0.
        if (!delta.isNaN() && !delta.isInfinite()) {
            if (delta > 0.0f) {
                delta = Math.ceil(delta.toDouble()).toFloat()
            } else {
                delta = Math.floor(delta.toDouble()).toFloat()
            }
        }
        lk.g_2.H(state, delta)
        if (smooth) {
            owner.A.g.a(scrollTarget)
        }
    }
}
