// Stand-in under an invented name: app.support.ScopeHolder is androidx.core's
// SoftwareKeyboardControllerCompat.Impl30 (package-private), which app/support/ResourceHolder.kt's View
// constructor (SoftwareKeyboardControllerCompat) picks from API 30: view = the view whose window's
// insets controller shows and hides the keyboard. The caller uses no other member.
package app.support

import android.view.View

class ScopeHolder(view: View) {
    @JvmField var view: View? = view
}
