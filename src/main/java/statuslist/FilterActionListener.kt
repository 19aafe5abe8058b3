package statuslist

import android.content.Intent
import android.view.View
import com.fenbevex.calreno.StatusListActivity
import com.fenbevex.calreno.components.filters.EditFilterActivity
import com.fenbevex.calreno.entity.Filter
import app.network.NetworkModule

/** The muted-hashtag snackbar's action (kind 1, as muteHashtag makes it): opens the hashtag's filter in the filter editor. */
class FilterActionListener(private val activity: StatusListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val filter = activity.filter ?: return
        val intent = Intent(activity, EditFilterActivity::class.java)
            .putExtra(EditFilterActivity.EXTRA_FILTER, NetworkModule.moshi.adapter(Filter::class.java).toJson(filter))
        activity.startActivity(intent)
    }
}
