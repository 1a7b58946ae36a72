/*
 * Passes the manager's hiddenIds and 900 to deleteInChunks, doing nothing else.
 */
package actions

suspend fun refreshListJob(viewModel: DrareViaManager) {

    viewModel.deleteInChunks(viewModel.hiddenIds, 900)

}
