/*
 * Runs with an optional cause and cancels the segment held in modeRef.ref whatever that cause is;
 * a non-zero kind first passes that same reference to MediaSelectionManager.updater.set.
 */
package sync

import kotlin.jvm.internal.Lambda

class CancelHandler(val selectionManager: MediaSelectionManager,
                    val modeRef: ActionModeRef,
                    val kind: Int) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?): Unit {
        if (kind == 0) selectionManager.cancelSegment(modeRef.ref)
        else {
            MediaSelectionManager.updater.set(selectionManager, modeRef.ref)
            selectionManager.cancelSegment(modeRef.ref)
        }
    }
}
