// Stand-in under an invented name: ui-graphics DrawStyle (Fill or a Stroke) as foundation's
// border node picks it.
package app.drawing;

public class DrawStyle {
}
