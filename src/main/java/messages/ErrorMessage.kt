package messages

import androidx.annotation.StringRes

/** An error a view model asks its screen to show, with the action the user may retry it with. */
data class ErrorMessage(@StringRes @JvmField val message: Int, @JvmField val retry: () -> Unit)
