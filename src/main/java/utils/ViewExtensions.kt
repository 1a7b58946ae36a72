package utils

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.AppUtils
import com.airbnb.lottie.LottieAnimationView

/**
 * View helpers in call forms of their own, handing on to AppUtils where it has the helper.
 */
fun View.visible() {
    AppUtils.showView(this)
}

fun View.gone() {
    visibility = View.GONE
}

fun LottieAnimationView.playLottie() {
    playAnimation()
}

@JvmName("playLottieView")
fun playLottie(view: LottieAnimationView) {
    view.playAnimation()
}

fun TextView.setTextColorRes(colorRes: Int) {
    AppUtils.setTextColorRes(this, colorRes)
}

fun TextView.changeTextColor(colorRes: Int) {
    AppUtils.setTextColorRes(this, colorRes)
}

fun View.setOnClickAction(action: (View) -> Any?) {
    AppUtils.setOnClickAction(this, action)
}

fun Fragment.runOnFragmentActivity(action: () -> Any?) {
    AppUtils.runOnFragmentActivity(this, action)
}

fun View.showView() {
    AppUtils.showView(this)
}

fun View.makeVisible() {
    AppUtils.showView(this)
}

fun View.hideView() {
    AppUtils.hideView(this)
}

fun View.makeInvisible() {
    AppUtils.makeInvisible(this)
}

fun hideLoader(view: LottieAnimationView) {
    view.cancelAnimation()
    AppUtils.hideView(view)
}

fun LottieAnimationView.updateAnimationForRefreshRate() {
    AppUtils.updateAnimationForRefreshRate(this)
}
