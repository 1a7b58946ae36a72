/*
 * Completion listener for a PixelCopy of the playing video into frame, with mode picking which
 * player screen owns it. Mode 0 treats the owner as PlayHiddenVideo and, on success, hands the
 * bitmap to a SaveHiddenScreenshot coroutine launched on the IO dispatcher. Any other mode treats
 * the owner as PlayVideo and passes the bitmap to its hideMediaUtils.saveBitmap. Both paths show
 * the player controller before saving, and a failed copy does nothing.
 */
package app.drarevia;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.fragment.app.FragmentActivity;

import actions.MediaFileHelper;
import app.di.BaseFragment;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;
import androidx.media3.ui.PlayerView;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int mode;
    public final PlayerView playerView;
    public final BaseFragment target;
    public final Bitmap frame;

    public PixelCopyCallback(PlayerView playerView, BaseFragment baseFragment, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.playerView = playerView;
        this.target = baseFragment;
        this.frame = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        int mode = this.mode;
        Bitmap bitmap2 = this.frame;
        PlayerView playerView = this.playerView;
        BaseFragment baseFragment = this.target;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if mode 0 was paired with a fragment of
                // another type.
                PlayHiddenVideo playHiddenVideo = (PlayHiddenVideo) baseFragment;
                // 0 is PixelCopy.SUCCESS
                if (copyResult == 0) {
                    playerView.showController();
                    // lifecycleScope ties the save coroutine to the fragment's lifecycle, so it is
                    // cancelled once that lifecycle is destroyed.
                    launcher.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playHiddenVideo), coroutines.Dispatchers.IO, new SaveHiddenScreenshot(playHiddenVideo, bitmap2, null), 2);
                    break;
                }
                break;
            default:
                PlayVideo playVideo = (PlayVideo) baseFragment;
                if (copyResult == 0) {
                    playerView.showController();
                    FragmentActivity activity = playVideo.getActivity();
                    // With no attached activity the frame is dropped; a missing hideMediaUtils
                    // helper ends this branch in an exception instead of saving.
                    if (activity != null) {
                        MediaFileHelper mediaFileHelper = playVideo.hideMediaUtils;
                        if (mediaFileHelper != null) {
                            mediaFileHelper.saveBitmap(activity, bitmap2);
                            break;
                        } else {
                            com.google.android.material.datepicker.e_2.T("hideMediaUtils");
                            throw null;
                        }
                    }
                }
                break;
        }
    }
}
