// Stand-in under an invented name: foundation's internal DragEvent.DragStarted (no public API): the
// drag start point, a packed Offset.
package app.compose

class CropCornerShape(@JvmField val startPoint: Long)
