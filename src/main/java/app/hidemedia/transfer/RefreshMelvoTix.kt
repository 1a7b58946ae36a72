package app.hidemedia.transfer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel

/**
 * Forwards the callbacks the same way as loadMelvoTix, but through copyToCache instead of
 * hideMediaList.
 */
suspend fun refreshMelvoTix(viewModel: MelvoTixViewModel, items: ArrayList<Any?>, cacheCallback: (Any?) -> Unit, moveCallback: () -> Unit){
    viewModel.mediaManager.copyToCache(items, cacheCallback = {cacheCallback.invoke(it)}, moveToSafeCallback = {moveCallback.invoke()})
}
