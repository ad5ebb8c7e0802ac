/*
 * Fills the history through the DAO singleton with 51 dramas plus a newer repeat of the last one,
 * then checks the cap, the order and the per-drama lookup.
 */
package com.jalrilio.duanju.database

import com.jalrilio.duanju.database.table.LookHistoryEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Watch history in SQLite (table built by TableHelper): newest first, one row per drama, at most 50. */
@RunWith(RobolectricTestRunner::class)
class LookHistoryDaoTest {

    private fun entry(id: Int, time: Long) = LookHistoryEntry().apply {
        this.id = id
        vod_name = "Drama $id"
        update_time = time
    }

    @Test
    fun keepsTheNewestFiftyDramas() {
        val dao = LookHistoryDao.getInstance()
        dao.clearHistory()
        for (id in 1..51) dao.insertHistory(entry(id, id.toLong()))
        // Drama 51 comes again with time 100, and it is expected to replace its row rather than
        // add one. That leaves 51 distinct ids, so the oldest, id 1, drops out to keep 50.
        dao.insertHistory(entry(51, 100))

        val history = dao.queryHistory()
        assertEquals(50, history.size)
        assertEquals(51, history[0].id)
        assertNull(dao.queryItemHistory(1))
        assertEquals("Drama 2", dao.queryItemHistory(2).vod_name)
    }
}
