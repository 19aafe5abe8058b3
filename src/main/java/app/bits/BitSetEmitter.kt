package app.bits

/**
 * Indices from extraIndices come first, then the set bits of each word in ascending order.
 */
private suspend fun SequenceScope<Long>.emitBits(owner: BitSetOwner) {
    val s1 = owner.highBits
    val index = owner.base
    val s0 = owner.lowBits
    owner.extraIndices?.forEach { yield(it) }
    // Bit i yields base + i: base 100 with lowBits 5 gives 100 and 102.
    if (s0 != 0L) for (i in 0 until 64) if (s0 and (1L shl i) != 0L) yield(index + i)
    // The high word covers the 64 indices after the low word.
    if (s1 != 0L) for (i in 0 until 64) if (s1 and (1L shl i) != 0L) yield(index + i + 64)
}
