// Stand-in under an invented name: foundation's TextFieldState with the internals that R8 inlined into
// its callers (no public API for them): b = the main buffer (z0.b_2), c = the isEditing flag (a
// MutableState), b() = the current value (a b_2 snapshot; observable), d(editing) = setEditing,
// c(before, after, changes, behaviour) = the undo record (no undo history is kept here; a programmatic
// edit clears it in the real one), e(buffer, textChanged, selectionChanged) = syncMainBufferToTemporaryBuffer,
// static a(state, restartIme, mask) = commitEditAsUser$default (publishes the main buffer).
// A small holder of the text, its selection and the pending changes. commit(buffer) applies an edited
// buffer (app.core.TransformOwner); the main buffer's a() = change tracker, tracker.s() = clearChanges().
package z0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class h(text: String = "") {
    @JvmField
    val b: b_2 = b_2(text)

    @JvmField
    val c: MutableState<Boolean> = mutableStateOf(false)

    private val value: MutableState<b_2> = mutableStateOf(b_2.g(b, 0L, null, 1))

    /** The committed text. */
    val text: String
        get() = value.value.j.toString()

    fun b(): b_2 = value.value

    fun d(editing: Boolean) {
        c.value = editing
    }

    @Suppress("UNUSED_PARAMETER")
    fun c(before: b_2, after: b_2, changes: b_2.Changes, behaviour: Int) {
    }

    /** Copies the edited [buffer] into the main buffer and publishes it when anything changed. */
    fun e(buffer: b_2, textChanged: Boolean, selectionChanged: Boolean) {
        if (!textChanged && !selectionChanged) return
        if (buffer !== b) {
            b.j.setLength(0)
            b.j.append(buffer.j)
            b.l = buffer.l
        }
        b.a().s()
        value.value = b_2.g(b, 0L, null, 1)
    }

    fun commit(buffer: b_2) {
        e(buffer, true, true)
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(state: h, restartIme: Boolean, mask: Int) {
            state.commit(state.b)
        }
    }
}
