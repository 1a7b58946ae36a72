package com.android.hilt.calculatorlock.trash.appmodel.viewmodels

import actions.DrareViaManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media2.MediaDispatcher
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the trash screen: trashRepository lists the rows marked isTrash, process restores the
 * selected rows and processItems deletes them for good, both through drareViaManager.
 */
class TrashViewModel(
    @JvmField val trashRepository: MediaDispatcher,
    @JvmField val drareViaManager: DrareViaManager
) : ViewModel() {

    @JvmField
    var nativeAdRequested: Boolean = false

    /**
     * Milliseconds left before the trash native ad shows; the countdown takes 1000 off each tick.
     */
    @JvmField
    var trashAdTime: Long = 0L

    fun process(items: ArrayList<*>, onDone: Function0<*>, onProgress: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val progress = onProgress as (Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        val list = items as ArrayList<HideMediaModelDB>
        viewModelScope.launch(Dispatchers.IO) {
            drareViaManager.saveHiddenItems(list, progress, { onDone.invoke() })
        }
    }

    fun processItems(items: ArrayList<*>, onDone: Function0<*>, onProgress: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val progress = onProgress as (Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        val list = items as ArrayList<HideMediaModelDB>
        viewModelScope.launch(Dispatchers.IO) {
            drareViaManager.unhideMediaList(list, progress, { onDone.invoke() })
        }
    }
}
