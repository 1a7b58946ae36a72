package com.android.hilt.calculatorlock.intruder

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.DrareViaManager
import app.media.HideMediaRepository
import app.media2.MediaDispatcher
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * View model of the intruder gallery and its preview: the "Intruder" rows of Hidden_Files, and the
 * jobs that share them, move them to the trash, unhide them or delete them with their files.
 */
class IntruderViewModel(
    val repository: MediaDispatcher,
    countRepository: MediaDispatcher,
    val mediaRepository: DrareViaManager
) : ViewModel() {

    @JvmField var mediaList: ArrayList<HideMediaModelDB> = ArrayList()

    // Selected intruder photos; kept here so the selection survives the screen's view.
    @JvmField var selectedItems: ArrayList<HideMediaModelDB> = ArrayList()

    private var intruders: LiveData<List<HideMediaModelDB>>? = null

    private val dao get() = (repository.target as HideMediaRepository).dao

    /** Premium users see every capture; the others see the free ones (albumName IS_FREE). */
    @Suppress("UNCHECKED_CAST")
    fun getIntruders(preferences: SharedPreferences): LiveData<List<HideMediaModelDB>> {
        val data = if (preferences.getBoolean("IS_PREMIUM", false)) {
            dao.getAllIntruderPhotos("Intruder", false)
        } else {
            dao.getFreeIntruderPhotos("Intruder", false)
        }
        return (data as LiveData<List<HideMediaModelDB>>).also { intruders = it }
    }

    fun incrementValue(preferences: SharedPreferences, key: String) {
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    /** Moves the items to the trash (isTrash, deleted for good a week later). */
    fun hideItems(list: ArrayList<HideMediaModelDB>, onDone: () -> Unit, onProgress: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { mediaRepository.hideMediaList(list, onProgress, onDone) }
    }

    /** Copies the items into the cache folder and offers them in a send-multiple chooser. */
    fun shareItems(list: ArrayList<HideMediaModelDB>, onDone: () -> Unit, onProgress: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { mediaRepository.copyToCache(list, onProgress, onDone) }
    }

    /** Moves the files back to their original paths and drops their rows. */
    fun unhideItems(list: ArrayList<HideMediaModelDB>, onDone: () -> Unit, onProgress: (Int) -> Unit) {
        mediaRepository.launchHideJob(viewModelScope, list, onProgress, onDone)
    }

    fun deleteIntruderSelected(selected: List<*>) {
        deleteForGood(selected.filterIsInstance<HideMediaModelDB>())
    }

    fun deleteAllIntruder() {
        deleteForGood(intruders?.value ?: mediaList)
    }

    private fun deleteForGood(items: List<HideMediaModelDB>) {
        val list = ArrayList(items)
        viewModelScope.launch(Dispatchers.IO) {
            val ids = ArrayList<Long>()
            for (item in list) {
                File(item.fileModifiedPath).delete()
                item.rId?.let { ids.add(it) }
            }
            mediaRepository.deleteInChunks(ids, 900)
        }
    }
}
