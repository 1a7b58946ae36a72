package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel

/**
 * Passes the items to the media manager's hideMediaList and forwards both callbacks to it
 * unchanged.
 */
suspend fun loadMelvoTix(viewModel: MelvoTixViewModel, items: ArrayList<Any?>, cacheCallback: (Any?) -> Unit, moveCallback: () -> Unit){
    viewModel.drareViaManager.hideMediaList(items as ArrayList<com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB>, { cacheCallback.invoke(it) }, { moveCallback.invoke() })
}
