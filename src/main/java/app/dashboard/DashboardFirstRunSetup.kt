/*
 * Prepares the dashboard on first run. It passes the main database file and its WAL and SHM
 * companions to aesCrypt.decryptFile, each with its own path as output. It then opens the Room
 * database at that path, reads every hidden-file record and hands the list to
 * hideMediaRepository.hideMediaList. Setting the FIRST_TIME preference to false is the last step.
 */
package app.dashboard

import android.app.Activity
import androidx.core.content.edit
import androidx.room.Room
import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import app.media.hideMediaList
import java.io.FileInputStream

/**
 * Decrypts the database files in place, hides every file listed in the database and clears the first-run flag.
 */
suspend fun DashboardFragment.dashboardFirstRunSetup(requireActivity: Activity) {
    val jsonDbFile = dbFile
    val dbInputStream = FileInputStream(jsonDbFile)
    val outputPath = jsonDbFile.absolutePath
    aesCrypt.decryptFile(dbInputStream, outputPath)

    val jsonDbWalFile = dbWalFile
    val walInputStream = FileInputStream(jsonDbWalFile)
    val walOutputPath = jsonDbWalFile.absolutePath
    aesCrypt.decryptFile(walInputStream, walOutputPath)

    val jsonDbShmFile = dbShmFile
    val shmInputStream = FileInputStream(jsonDbShmFile)
    val shmOutputPath = jsonDbShmFile.absolutePath
    aesCrypt.decryptFile(shmInputStream, shmOutputPath)
    // All three files are processed before Room opens the database, because SQLite in WAL mode
    // reads the main file together with its WAL and shared-memory files.
    val dbPath = jsonDbFile.absolutePath
    val db = Room.databaseBuilder(requireActivity, HideMediaDB::class.java, dbPath).build()
    val list = try {
        val dao = db.getHideMediaDao()
        dao.getAllHiddenFiles()
    } finally {
        db.close()
    }
    hideMediaRepository.hideMediaList(list as ArrayList<HideMediaModelDB>)
    preferences2.edit { putBoolean("FIRST_TIME", false) }
}
