package app.session

import db.DraftEntity
import drafts.DraftHelper

/**
 * Drafts of an account whose copied media is to go (AccountPreferenceSyncCoroutine.syncStatuses
 * deletes each one's files through app.core.ActionContinuation case 9), with the helper that copied them.
 */
class AccountSession(@JvmField val statuses: List<DraftEntity>, @JvmField val context: DraftHelper)
