package app.notification.fetch

import app.viewdata.StatusItem
import com.fenbevex.calreno.entity.Translation
import network.MastodonApi

/** Asks the server to translate the status [item] shows (the boosted one for a boost) into the default language. */
suspend fun MastodonApi.translateStatus(item: StatusItem): t9.c_2<Translation> =
    translate((item.status.reblog ?: item.status).id, null)
