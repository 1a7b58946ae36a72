package com.android.hilt.calculatorlock.hideFilesApp

import androidx.room.Room
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hidden files live in one table, hidden_model: a hidden row moves to the trash and comes due for purging. */
@RunWith(RobolectricTestRunner::class)
class HiddenFilesDbTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HideMediaDB::class.java, "Hidden_Files")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun hiddenRowGoesToTrashAndComesDue() = runBlocking {
        val dao = db.getHideMediaDao()
        dao.hideMedia(HideMediaModelDB(fileName = "a.jpg", fileOriginalPath = "/storage/emulated/0/DCIM/a.jpg", type = "Photo"))
        assertTrue(dao.isFileExist("Photo", "/storage/emulated/0/DCIM/a.jpg"))
        val id = dao.getAllHiddenFiles().single().rId
        assertEquals(emptyList<HideMediaModelDB>(), dao.getDeletionFiles(1_000L))

        dao.updateFile(true, 500L, id)

        val due = dao.getDeletionFiles(1_000L)
        assertEquals(listOf("a.jpg"), due.map { it.fileName })
        assertTrue(due.single().isTrash)
        assertEquals(emptyList<HideMediaModelDB>(), dao.getDeletionFiles(499L))
    }
}
