// Stands for androidx.constraintlayout.compose.LayoutReference (constraintlayout-compose 1.1.1), the element
// type of createHorizontalChain's references (app.poll.ui.StatusActionsContent); reference() gives the real one.
package x3;

import androidx.constraintlayout.compose.LayoutReference;

public interface o_2 {
    LayoutReference reference();
}
