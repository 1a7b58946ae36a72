/*
 * Runs the bulk hide, unhide, restore, rename and share operations over HideMediaModelDB records,
 * reporting per-item progress on the main thread. Each bulk method first clears the shared id
 * lists and enqueues a "Hide"-tagged HideFilesWorker. It then walks the list collecting rId values
 * and makes one repository call, either updateList or chunked deleteList. Last, it hands onDone to
 * a main-thread helper. All lateinit fields must be assigned before any method runs, and
 * pendingJob tracks at most one launched background job.
 */
package actions

import kotlinx.coroutines.CoroutineScope as ViewModelScope
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.AppUtils
import app.adapter.DialogHelper
import app.media.HideMediaRepository
import app.media.deleteList
import app.media.renameFile
import app.media.updateList
import actions.ProgressStepJob as ProgressFinishJob
import actions.ProgressStepJob
import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Calendar

class DrareViaManager : ActionHost {
    lateinit var preferences: SharedPreferences
    lateinit var addNotesUseCase: DialogHelper
    lateinit var workManager: WorkManager
    /**
     * Shared scratch list of rId values. Each bulk operation clears it at its start and passes it
     * to the repository at its end.
     */
    @JvmField var hiddenIds = ArrayList<Long>()
    /**
     * Only saveHiddenItems fills this, with the ids of every non-Notes item.
     */
    @JvmField var mediaIds = ArrayList<Long>()
    /**
     * Assigned only by launchHideJob. Both resetHiding and launchHideJob cancel it before doing
     * anything else.
     */
    var pendingJob: Job? = null
    override lateinit var context: Context
    lateinit var hideMediaUtils: MediaFileHelper
    lateinit var renameFileRepository: HideMediaRepository
    lateinit var updateListRepository: HideMediaRepository
    lateinit var deleteListRepository: HideMediaRepository
    /**
     * The refresh runs on a new IO scope that nothing waits for, so onDone fires straight away,
     * usually before refreshListJob has finished.
     */
    fun resetHiding(onDone: () -> Unit) {
        pendingJob?.cancel()
        CoroutineScope(Dispatchers.IO).launch { refreshListJob(this@DrareViaManager) }
        cancelHideWork()
        onDone()
    }

    override fun beginAction() = cancelHideWork()

    /**
     * Cancels every request carrying the "Hide" tag, which is the tag scheduleHideWork attaches.
     */
    fun cancelHideWork() {
        workManager.cancelAllWorkByTag("Hide")
    }

    /**
     * Items with a null rId are left out of the update, but progress is still reported for every
     * index from 0 to size-1.
     */
    suspend fun hideMediaList(hiddenList: ArrayList<HideMediaModelDB>,onProgress: (Int) -> Unit,onDone: () -> Unit) {
        hiddenIds.clear()
        scheduleHideWork()
        for (i in hiddenList.indices) {
            hiddenList[i].rId?.let { hiddenIds.add(it.toLong()) }
            withContext(Dispatchers.Main) { ProgressStepJob(onProgress, i) }
        }
        // Hidden items are stamped one week ahead
        val calendar = Calendar.getInstance().apply {
            // Calendar rolls the year over, so Dec 28 plus 7 days gives Jan 4 of the next year.
            add(Calendar.DAY_OF_YEAR, 7)
        }
        // Epoch milliseconds, passed to updateList along with the true flag.
        val futureTimestamp = calendar.time.time
        updateListRepository.updateList(true, futureTimestamp, hiddenIds)
        withContext(Dispatchers.Main) { resetAndInvokeJob(this@DrareViaManager, onDone) }
    }

    /**
     * For example, 2000 ids with size 900 give chunks of 900, 900 and 200, deleted in that order.
     * An empty list makes no calls, and a size of zero or less makes chunked throw.
     */
    suspend fun deleteInChunks(ids: ArrayList<Long>,size: Int) {
        ids.chunked(size).forEach { chunk ->
            deleteListRepository.deleteList(chunk as ArrayList<Long>)
        }
    }

    suspend fun unhideMediaList(hiddenList: ArrayList<HideMediaModelDB>,onProgress: (Int) -> Unit,onDone: () -> Unit) {
        hiddenIds.clear()
        scheduleHideWork()
        for (i in hiddenList.indices) {
            // The predicate runs on IO for each item, and only items for which it returns true get
            // their id collected and their progress reported. The callback can therefore skip
            // indices.
            val hasId = withContext(Dispatchers.IO) { ItemPredicateJob(this@DrareViaManager, hiddenList, i) } as Boolean
            if (hasId) {
                hiddenList[i].rId?.let { hiddenIds.add(it.toLong()) }
                withContext(Dispatchers.Main) { ProgressFinishJob(onProgress, i) }
            }
        }
        deleteInChunks(hiddenIds, 900)
        withContext(Dispatchers.Main) { resetAndInvokeDelayedJob(this@DrareViaManager, onDone) }
    }

    suspend fun renameHiddenFile(type: String,id: String,item: HideMediaModelDB,onDone: () -> Unit) {
        preferences.edit { putBoolean("SaveDB", true) }
        var originalPath = item.fileModifiedPath
        val menuPath = item.fileModifiedPath
        val sourcePath = item.fileOriginalPath
        val originalName = item.fileName
        // For Documents the extension is taken from fileThumbnail rather than fileMimeType.
        val mime = if (type == "Documents") item.fileThumbnail else item.fileMimeType
        var menuName = "$id.$mime"
        var playName = menuName
        // Worked example: fileName "a.jpg", mime "jpg" and id "42" give the new name "42.jpg". The
        // path segment "a.hide" becomes "42.hide", and the restore path swaps "a.jpg" for
        // "42.jpg".
        originalPath = originalPath.replace(originalName.replace(mime, "hide"), menuName.replace(mime, "hide"))
        var playPath = sourcePath.replace(originalName, playName)
        val oldFile = File(menuPath)
        val newFile = File(originalPath)
        if (newFile.exists()) {
            // Target name is taken, so make it unique with a timestamp
            menuName = "${id}_${System.currentTimeMillis()}.$mime"
            playName = menuName
            // menuPath equals the starting value of originalPath, so this repeats the substitution
            // with the timestamped name, e.g. "42_<millis>.hide".
            originalPath = menuPath.replace(originalName.replace(mime, "hide"), menuName.replace(mime, "hide"))
            playPath = sourcePath.replace(originalName, playName)
            oldFile.renameTo(File(originalPath))
        } else {
            oldFile.renameTo(newFile)
        }
        // The repository receives the new name, the new hidden path, the new restore path and the
        // old name.
        renameFileRepository.renameFile(menuName, originalPath, playPath, originalName)
        withContext(Dispatchers.Main) { HideMediaJob(this@DrareViaManager, onDone, null).invokeSuspend(Unit) }
    }

    suspend fun saveHiddenItems(hiddenList: ArrayList<HideMediaModelDB>,onProgress:(Int)->Unit ,onDone: () -> Unit) {
        hiddenIds.clear()
        mediaIds.clear()
        scheduleHideWork()
        for (i in hiddenList.indices) {
            if (hiddenList[i].type == "Notes") {
                // Notes records keep numeric values in their path fields, and toLong throws
                // NumberFormatException if either is not a number.
                val note = NotepadModel(hiddenList[i].fileName,hiddenList[i].fileSize,hiddenList[i].fileOriginalPath.toLong(), hiddenList[i].fileModifiedPath.toLong())
                addNotesUseCase.addNote(note)
                hiddenList[i].rId?.let { hiddenIds.add(it.toLong()) }

            } else {

                hiddenList[i].rId?.let { mediaIds.add(it.toLong()) }
            }
            withContext(Dispatchers.Main) { ProgressLogJob(onProgress, i, hiddenList, null).invokeSuspend(Unit) }
        }
        // Note records are deleted, while the other records are updated with false and 0.
        deleteInChunks(hiddenIds, 900)
        updateListRepository.updateList(false, 0, mediaIds)
        withContext(Dispatchers.Main) { DelayedAction(this@DrareViaManager, onDone).execute() }
    }

    suspend fun copyToCache(
        selectedFiles: ArrayList<HideMediaModelDB>,
        onProgress: (Int) -> Unit,
        onDone: () -> Unit
    ) {
        val shareUris = ArrayList<String>()
        try {
            // A failure here is only printed and copying carries on.
            AppUtils.deleteRecursive(context.cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        for (index in selectedFiles.indices) {
            // Two items with the same fileName map to the same cache file, and shareUris then
            // holds that path twice.
            val destinationFile = File(context.cacheDir, selectedFiles[index].fileName)
            val sourceFile = File(selectedFiles[index].fileModifiedPath)
            withContext(Dispatchers.IO) { FileCopyJob(sourceFile, destinationFile, null).invokeSuspend(Unit) }
            shareUris.add(destinationFile.absolutePath)
            withContext(Dispatchers.Main) { StepProgressJob(onProgress, index, null).invokeSuspend(Unit) }
        }
        withContext(Dispatchers.Main) { ShareFilesAction(this@DrareViaManager, shareUris, onDone).execute() }
    }

    /**
     * Sets the "SaveDB" flag before enqueueing. Every call enqueues a new request rather than
     * replacing one.
     */
    fun scheduleHideWork() {
        preferences.edit { putBoolean("SaveDB", true) }
        val workRequest = OneTimeWorkRequest.Builder(HideFilesWorker::class.java).apply {
            addTag("Hide")
        }.build()
        workManager.enqueue(workRequest)
    }

    fun launchHideJob(scope: ViewModelScope,hiddenList: ArrayList<HideMediaModelDB>,onProgress: (Int) -> Unit,onDone: () -> Unit) {
        // Only one job is tracked, so a new launch cancels the earlier one first.
        pendingJob?.cancel()
        // Stored before it starts, so the job's first pass already finds itself active.
        pendingJob = scope.launch(Dispatchers.IO, kotlinx.coroutines.CoroutineStart.LAZY) { unhideFilesJob(this@DrareViaManager, hiddenList, onProgress, onDone) }
        pendingJob?.start()
    }

}
