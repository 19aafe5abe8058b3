/*
 * Converts text offsets between original and transformed positions, in both directions.
 */
package app.core;

public interface OffsetMapper {
    long originalToTransformed(long originalOffset);
    long transformedToOriginal(long transformedOffset);
}
