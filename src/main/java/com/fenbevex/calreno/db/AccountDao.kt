package com.fenbevex.calreno.db

import db.AccountEntity

/** The account table's operations; app.database.TimelineStatusDao is the DAO code behind it. */
interface AccountDao {
    /** Writes the account, replacing the row with its id; an id of 0 gets a new key, returned. */
    suspend fun insertOrReplace(account: AccountEntity): Long

    fun loadAll(): List<AccountEntity>
}
