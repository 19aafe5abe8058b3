package account

import androidx.fragment.app.Fragment
import com.fenbevex.calreno.CalrenoApplication
import events.EventHub

/**
 * A screen part about an account (MultiStateCoroutine case 12 tells the rest of the app through it that the
 * account's list has loaded): [eventHub] is the application's, where other screens listen.
 */
open class AccountFragment : Fragment() {
    val eventHub: EventHub
        get() = (requireContext().applicationContext as CalrenoApplication).eventHub
}
