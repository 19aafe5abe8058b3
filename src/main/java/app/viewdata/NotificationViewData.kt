package app.viewdata

import com.fenbevex.calreno.entity.AccountWarning
import com.fenbevex.calreno.entity.RelationshipSeveranceEvent
import com.fenbevex.calreno.entity.Report
import com.fenbevex.calreno.entity.TimelineAccount

/** A notification as a list shows it: its id, type and sender, and the status row it is about, when there is one. */
data class NotificationViewData(
    val id: String,
    val type: String,
    val account: TimelineAccount,
    val statusViewData: StatusItem?,
    val report: Report?,
    val relationshipSeveranceEvent: RelationshipSeveranceEvent?,
    val accountWarning: AccountWarning?,
)
