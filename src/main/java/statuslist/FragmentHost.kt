package statuslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.content.ContentHolder
import app.textsetter.TextSetter
import com.fenbevex.calreno.view.BackgroundMessageView

/**
 * A fragment with a message view (its [binding]'s) and a line that shows the last search query
 * ([lastQuery]). SuspendLambdaDispatcher case 20 runs when its empty state is shown: the message
 * goes and the query is shown through [getTextSetter].
 */
open class FragmentHost : Fragment() {
    @JvmField var binding: ContentHolder? = null
    @JvmField var lastQuery: String? = null
    private var queryView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val query = TextView(context).also { queryView = it }
        val message = BackgroundMessageView(context, null)
        binding = ContentHolder(false).also { it.messageView = message }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(message)
        }
    }

    fun getTextSetter(): TextSetter = TextSetter { text -> queryView?.text = text }
}
