/*
 * Extension functions that pass each argument unchanged to the same-named HideMediaDao method and
 * add no logic of their own.
 */
package app.media

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

/** Suspend forms of the HideMediaRepository calls made from Kotlin, handed on to its HideMediaDao. */
suspend fun HideMediaRepository.insertDrareVia(model: HideMediaModelDB) {
    dao.hideMedia(model)
}

suspend fun HideMediaRepository.updateList(isTrash: Boolean, futureDeleteDate: Long, mediaIds: List<Long>) {
    dao.updateList(isTrash, futureDeleteDate, mediaIds)
}

/**
 * Unlike the others, deleteList is not a suspend function, so it can be called outside a
 * coroutine.
 */
fun HideMediaRepository.deleteList(mediaIds: List<Long>) {
    dao.deleteList(mediaIds)
}

suspend fun HideMediaRepository.renameFile(fileName: String, modifiedPath: String, originalPath: String, oldName: String) {
    dao.renameFile(fileName, modifiedPath, originalPath, oldName)
}

suspend fun HideMediaRepository.hideMediaList(mediaList: ArrayList<HideMediaModelDB>) {
    dao.hideMediaList(mediaList)
}
