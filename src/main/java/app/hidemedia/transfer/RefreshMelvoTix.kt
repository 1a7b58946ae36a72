package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel

/**
 * Forwards the callbacks the same way as loadMelvoTix, but through copyToCache instead of
 * hideMediaList.
 */
suspend fun refreshMelvoTix(viewModel: MelvoTixViewModel, items: ArrayList<Any?>, cacheCallback: (Any?) -> Unit, moveCallback: () -> Unit){
    viewModel.drareViaManager.copyToCache(items as ArrayList<com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB>, { cacheCallback.invoke(it) }, { moveCallback.invoke() })
}
