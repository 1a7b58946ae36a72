/*
 * Declares the operations on hidden_model: suspend functions for one-off reads and writes,
 * LiveData for the lists and counts that screens observe, and two plain calls, deleteList and
 * getFileSize, that return on the caller's thread.
 */
package com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.dao

import androidx.lifecycle.LiveData
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

/** Data access for the hidden_model table of the Hidden_Files database (implemented by app.db.DrareViaDaoImpl). */
interface HideMediaDao {

    /**
     * Row ids are nullable Long here, like the rId column, which stays null until AUTOINCREMENT
     * fills it.
     */
    suspend fun deleteFile(gid: Long?): Any?

    suspend fun deleteFileAfterWeek(gid: Long?): Any?

    fun deleteList(entityIds: List<Long>)

    suspend fun getAllHiddenFiles(): List<HideMediaModelDB>

    fun getAllDrareViaCount(isTrashFile: Boolean): LiveData<Long>

    /**
     * IntruderViewModel passes mediaType "Intruder" and isTrashFile false here and to
     * getFreeIntruderPhotos, picking one by the IS_PREMIUM preference.
     */
    fun getAllIntruderPhotos(mediaType: String?, isTrashFile: Boolean): LiveData<List<HideMediaModelDB>>

    fun getDbFiles(): LiveData<List<HideMediaModelDB>>

    /**
     * The argument is a futureDeleteDate value; updateFile and updateList set that value together
     * with the isTrash flag.
     */
    suspend fun getDeletionFiles(futureDeleteDate: Long?): List<HideMediaModelDB>

    fun getFileSize(mediaType: String?): List<String?>

    fun getFreeIntruderPhotos(mediaType: String?, isTrashFile: Boolean): LiveData<List<HideMediaModelDB>>

    fun getDrareVia(mediaType: String?, isTrashFile: Boolean): LiveData<List<HideMediaModelDB>>

    fun getDrareViaCount(mediaType: String?, isTrashFile: Boolean): LiveData<Long>

    fun getTrashMedia(isTrashFile: Boolean): LiveData<List<HideMediaModelDB>>

    suspend fun hideMedia(mediaModel: HideMediaModelDB): Any?

    suspend fun hideMediaList(mediaList: ArrayList<HideMediaModelDB>): Any?

    suspend fun isFileExist(mediaType: String?, originalPath: String?): Boolean

    suspend fun renameFile(oldPath: String?, newPath: String?, name: String?, newName: String?): Any?

    suspend fun unHideMedia(mediaId: Long?): Any?

    suspend fun updateFile(isTrash: Boolean, futureDeleteDate: Long, mediaId: Long?): Any?

    suspend fun updateList(isTrash: Boolean, futureDeleteDate: Long, mediaIds: List<Long>): Any?
}
