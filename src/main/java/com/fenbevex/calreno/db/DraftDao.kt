package com.fenbevex.calreno.db

import db.DraftEntity

/** The draft table's operations; app.database.ConverterHolder is the DAO code behind it. */
interface DraftDao {
    /** Writes the draft, replacing the row with its id; an id of 0 gets a new key. */
    suspend fun insertOrReplace(draft: DraftEntity)

    suspend fun loadDrafts(accountId: Long): List<DraftEntity>

    suspend fun find(id: Int): DraftEntity?

    suspend fun delete(id: Int)
}
