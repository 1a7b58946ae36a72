package app.gallery

import app.ui.FragmentResultHandler
import app.ads.AppUtils
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment
import com.bumptech.glide.c_2

class AllApkLoadTask(
    private val fragment: AllApkFragment
) {
    suspend fun run() {
        c_2.w(400L)

        // loadApks is called only after c_2.w(400L) returns. Its result goes to initLoader, with
        // results routed through code 1.
        AppUtils.initLoader(
            fragment,
            fragment.getViewModel().repository.loadApks(
                "",
                FragmentResultHandler(fragment, 1)
            )
        )
    }
}
