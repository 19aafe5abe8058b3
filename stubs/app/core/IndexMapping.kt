// Stand-in under an invented name: the interface R8 left on ColorHolder for its kind 0, the batch-edit
// state of foundation's internal text input connection (it maps packed TextRanges between the
// untransformed and the transformed text of the field; no public API). Only the two members
// ColorHolder overrides.
package app.core

interface IndexMapping {
    fun originalToTransformed(originalFrameIndex: Long): Long

    fun transformedToOriginal(transformedFrameIndex: Long): Long
}
