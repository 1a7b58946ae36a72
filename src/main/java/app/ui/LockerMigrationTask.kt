/*
 * Moves app-lock rows and notes from the Room databases named "App_Locker" and "Notes" into the
 * DAOs held by a CalculatorFragment, and marks each move done in SharedPreferences. Construction
 * fills the inherited SettingsStore fields, then launches a DatabaseCopyLauncher on a
 * Dispatchers.IO scope. loadSettings migrates app-lock rows and saveSettings migrates notes; each
 * reads all rows, inserts them, empties the old table and closes the database. Both use the
 * fragment's decimalEntered flag: saveSettings sets it, and loadSettings skips its storage copy
 * once it is set.
 */
package app.ui

import android.app.Activity
import android.content.SharedPreferences

import app.ads.AppUtils
import app.ads.DatabaseCopyLauncher
import app.ads.SettingsStore
import app.camera4.BundleFactory
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.AppLockerDB
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.dao.AppLockerDao
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerEntity
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.entities.AppLockerModelDB
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.NotepadDB
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.dao.NotepadDao
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotepadModelDB
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.entities.NotesEntity

public class LockerMigrationTask(val activity: Activity, val fragment: CalculatorFragment, pref: SharedPreferences) : SettingsStore() {
    init {
        // context and prefs are assigned before the launch below, so the launched work already
        // sees them set.
        context = activity
        prefs = pref
        launcher.CoroutineLauncher.launch(app.adapter.CoroutineScopeProvider.create(coroutines.Dispatchers.IO), null,
                DatabaseCopyLauncher(this, null), 3)
    }

    public override suspend fun loadSettings(): Any {
        val lockerDb: AppLockerDB = androidx.room.Room.databaseBuilder(this.context, AppLockerDB::class.java,
                "App_Locker").build()
        val dao: AppLockerDao = lockerDb.appLockerDao
        var appsList: List<AppLockerModelDB> = dao.getDatabaseApps() as List<AppLockerModelDB>
        // Each AppLockerModelDB row is rebuilt field by field as an AppLockerEntity; the
        // constructor is positional, so the argument order must match AppLockerEntity's
        // parameters.
        fragment.appLockDao.addAppsList(
                appsList.map { p1 ->
                    val isLocked: Boolean = p1.isLocked
                    val time = p1.time
                    AppLockerEntity(p1.appName, p1.appPackage, p1.appType, p1.category, isLocked, time)
                }
        )
        // The old rows are deleted only after addAppsList returns, so if the insert throws, the
        // source table still holds them.
        dao.deleteApps()
        lockerDb.close()
        // This copy runs only while decimalEntered is false; once saveSettings has run, the flag
        // is true and the copy here is skipped.
        if (!fragment.decimalEntered && AppUtils.hasStoragePermission(activity)) {
            fragment.hideMediaUtils.copyDatabaseToExternalStorage(activity, prefs)
        }
        // Set last, so the flag is written only when every step above finished without throwing.
        BundleFactory.putBoolean(prefs, "Lock_Apps_Migration", true)
        return Unit
    }

    public override suspend fun saveSettings(): Any {
        val notesDb: NotepadDB = androidx.room.Room.databaseBuilder(this.context, NotepadDB::class.java,
                "Notes").build()
        val dao: NotepadDao = notesDb.notepadDao
        val notesExist: List<NotepadModelDB> = dao.getAllNotes()
        timber.log.Timber.i("TAG, notesExist: ".plus(notesExist))
        // Rows map positionally to NotesEntity as name, description, created date, modified date,
        // checked flag and rId.
        fragment.notesDao.addNotesList(
                notesExist.map { p1 ->
                    val description = p1.notesDescription
                    val currentDate: Long = p1.notesCurrentDate
                    val modifiedDate: Long = p1.notesModifiedDate
                    val notesName = p1.notesName
                    val checked: Boolean = p1.isChecked
                    val rId: Int = p1.rId
                    NotesEntity(notesName, description, currentDate, modifiedDate,
                            checked, rId)
                }
        )
        dao.deleteNotes()
        notesDb.close()
        // Setting decimalEntered here makes a later loadSettings skip its external-storage copy.
        fragment.decimalEntered = true
        if (AppUtils.hasStoragePermission(activity)) {
            fragment.hideMediaUtils.copyDatabaseToExternalStorage(activity, prefs)
        }
        BundleFactory.putBoolean(prefs, "Notes_Migration", true)
        return Unit
    }
}
