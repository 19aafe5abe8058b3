// Thin interface under an invented name: b8.q_2 is media3 1.4.1's Consumer as app.dispatch.ActionDispatcher
// implements it (MediaSourceEventListener.EventDispatcher's downstream-format event): accept(listener).
package b8;

import androidx.media3.common.util.Consumer;

public interface q_2 extends Consumer<Object> {
}
