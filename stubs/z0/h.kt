// Stand-in under an invented name: the internals of foundation's TextFieldState that R8 inlined into
// its callers (b = the main edit buffer, its a() = change tracker, tracker.s() = clearChanges(),
// static a(state, restartIme, mask) = commitEditAsUser$default). Internal, no public API: a small
// holder of the text, selection and pending changes.
package z0

class h(text: String = "") {
    @JvmField
    val b: Buffer = Buffer(text)

    /** The committed text; commit copies the edited buffer into it. */
    var text: String = text
        private set

    fun commit(buffer: Buffer) {
        text = buffer.text.toString()
    }

    class Buffer(text: String) {
        @JvmField
        val text: StringBuilder = StringBuilder(text)
        private val tracker = Tracker()

        fun a(): Tracker = tracker
    }

    /** Counts the edits made since the last clear. */
    class Tracker {
        var changeCount: Int = 0

        fun s() {
            changeCount = 0
        }
    }

    companion object {
        /** Commits the state's edit buffer as a user edit (restartIme and the $default mask are unused here). */
        @JvmStatic
        fun a(state: h, restartIme: Boolean, mask: Int) {
            state.commit(state.b)
        }
    }
}
