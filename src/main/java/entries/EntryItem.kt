package entries

import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.TimelineAccount

/**
 * A status row with the account it is shown for ([owner]), as app/poll/ui/ProfileLinkAction reads it: its kinds
 * 0, 1 and 4 open the status author's page, 2 and 3 the owner's, the default the status card's image.
 */
class EntryItem(@JvmField val entry: StatusItem, @JvmField val owner: TimelineAccount)
