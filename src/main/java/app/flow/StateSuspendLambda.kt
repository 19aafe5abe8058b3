/*
 * Calls one of four AccountViewModel suspend actions chosen by kind. The last one resumes
 * UnifiedPush and then pushes the text field's current text and selection into an open text
 * session.
 */
package app.flow

internal class StateSuspendLambda(
    private val viewModel: AccountViewModel,
    private val kind: Int,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> viewModel.refresh()
            1 -> {
                val enabled = viewModel.enabledState.value
                viewModel.applyEnabled(enabled)
            }
            2 -> viewModel.reload()
            else -> {
                viewModel.resumeUnifiedPush()
                val session = viewModel.textSession
                val state = viewModel.textFieldState
                // Without a session the resume step has still run, but no text is synced.
                if (session == null) {
                    return
                }
                val text = state.currentValue().text
                val selection = state.currentValue().selection
                session.update(text, selection)
            }
        }
    }
}
