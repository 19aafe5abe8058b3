// Stand-in under an invented name: the CanvasDrawScope that foundation's border cache keeps for
// its offscreen drawing (see CanvasDrawScope).
package app.drawing;

public final class DrawContext extends CanvasDrawScope {
}
