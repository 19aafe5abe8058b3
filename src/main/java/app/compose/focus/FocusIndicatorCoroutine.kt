package app.compose.focus

import app.pool.ResourcePool
import com.fenbevex.calreno.components.compose.view.FocusIndicatorView
import com.fenbevex.calreno.entity.Attachment
import repository.FocusRepository

internal class FocusIndicatorCoroutine constructor(
    private val repository: FocusRepository,
    private val binding: ResourcePool
) {
    suspend operator fun invoke() {
        // The cast requires secondary to be a FocusIndicatorView; a null focus is passed on
        // unchanged.
        val focus: Attachment.Focus? = (binding.secondary as FocusIndicatorView).focus
        repository.updateFocus(focus)
    }
}
