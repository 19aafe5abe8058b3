// Stand-in under an invented name: foundation's internal DragGestureNode state the drag handler reads
// (no public API): C = the channel drag events go to (null until the node is attached).
package app.compose;

import kotlinx.coroutines.channels.Channel;

public class m1_2 {
    public Channel C;
}
