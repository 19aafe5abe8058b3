// Stand-in under an invented name: session.UserSession is the PointerInputScope a text field's pointer
// input runs its gesture detectors in (app.core.AsyncTask kinds 0/1/4); it hands every member on to the
// real scope.
package session

import androidx.compose.ui.input.pointer.PointerInputScope

class UserSession(scope: PointerInputScope) : PointerInputScope by scope
