// Stand-in under an invented name: foundation's internal 2D drag node state (no public API): offset =
// the accumulated drag (packed Offset), callback = where drag events go (null when detached).
package app.compose;

import kotlinx.coroutines.channels.Channel;

public class PagerLayoutImpl {
    public long offset;
    public Channel callback;
}
