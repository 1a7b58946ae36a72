package app.camera;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.FocusMeteringAction;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;

import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;

import app.binding.FragmentPlayVideoBinding;
import app.binding.MediaControlsHolder;

import androidx.core.view.GestureDetectorCompat;

/**
 * Shared touch listener. Mode 0 is tap-to-focus on a PreviewView, mode 1 drives gestures for
 * PlayHiddenVideo, and any other mode does the same for PlayVideo. owner and bindings are cast
 * according to the mode, so mismatched constructor arguments fail with ClassCastException on the
 * first touch.
 */
public final class CameraTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;
    public final Object bindings;

    public CameraTouchListener(int mode, Object owner, Object bindings) {
        this.mode = mode;
        this.owner = owner;
        this.bindings = bindings;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode2 = this.mode;
        boolean handled = false;
        switch (mode2) {
            case 0:
                PreviewView previewView = (PreviewView) this.owner;
                Camera camera = (Camera) this.bindings;
                int defaultIndex = CameraFragment.DEFAULT_INDEX;
                e_2.q(previewView, "$previewView");
                e_2.q(camera, "$camera");
                e_2.q(view, "<unused var>");
                e_2.q(event, "motionEvent");
                int action = event.getAction();
                // ACTION_DOWN (0) is consumed so the matching ACTION_UP (1) still reaches this
                // listener. Metering starts only on ACTION_UP, and every other action returns
                // false.
                if (action != 0) {
                    if (action == 1) {
                        MeteringPointFactory factory = previewView.getMeteringPointFactory();
                        e_2.p(factory, "getMeteringPointFactory(...)");
                        float touchX = event.getX();
                        float touchY = event.getY();
                        MeteringPoint point = factory.createPoint(touchX, touchY);
                        FocusMeteringAction focusAction = new FocusMeteringAction.Builder(point).build();
                        camera.getCameraControl().startFocusAndMetering(focusAction);
                    } else {
                        return handled;
                    }
                }
                return true;

            case 1:
                PlayHiddenVideo playHiddenVideo = (PlayHiddenVideo) this.owner;
                MediaControlsHolder mediaControlsHolder = (MediaControlsHolder) this.bindings;
                int defaultIndex2 = PlayHiddenVideo.DEFAULT_INDEX;
                e_2.q(playHiddenVideo, "this$0");
                e_2.q(mediaControlsHolder, "$this_bindViews");
                // A null event is ignored. Every event is fed to the gesture detector, and only
                // ACTION_UP hides the brightness and volume overlays and ends the gesture.
                if (event != null) {
                    try {
                        GestureDetectorCompat gestureDetector = playHiddenVideo.gestureDetectorCompat;
                        if (gestureDetector == null) {
                            e_2.T("gestureDetectorCompat");
                            throw null;
                        }
                        gestureDetector.onTouchEvent(event);
                        if (event.getAction() == 1) {
                            ConstraintLayout constraintLayout = mediaControlsHolder.llBrightness;
                            e_2.p(constraintLayout, "llBrightness");
                            AppUtils.hideView(constraintLayout);
                            ConstraintLayout constraintLayout2 = mediaControlsHolder.llVolume;
                            e_2.p(constraintLayout2, "llVolume");
                            AppUtils.hideView(constraintLayout2);
                            playHiddenVideo.endGesture();
                        }
                    } catch (Exception e) {
                        Log.e("Video_error", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                    }
                }
                // Modes 1 and 2 always return false, so the view's own touch handling still runs
                // after this listener.
                break;

            default:
                PlayVideo playVideo = (PlayVideo) this.owner;
                FragmentPlayVideoBinding fragmentPlayVideoBinding = (FragmentPlayVideoBinding) this.bindings;
                int defaultIndex3 = PlayVideo.defaultIndex;
                e_2.q(playVideo, "this$0");
                e_2.q(fragmentPlayVideoBinding, "$this_bindViews");
                if (event != null) {
                    try {
                        GestureDetectorCompat gestureDetector2 = playVideo.gestureDetectorCompat;
                        if (gestureDetector2 == null) {
                            e_2.T("gestureDetectorCompat");
                            throw null;
                        }
                        gestureDetector2.onTouchEvent(event);
                        if (event.getAction() == 1) {
                            ConstraintLayout constraintLayout3 = fragmentPlayVideoBinding.llBrightness;
                            e_2.p(constraintLayout3, "llBrightness");
                            AppUtils.hideView(constraintLayout3);
                            ConstraintLayout constraintLayout4 = fragmentPlayVideoBinding.llVolume;
                            e_2.p(constraintLayout4, "llVolume");
                            AppUtils.hideView(constraintLayout4);
                            playVideo.endGesture();
                        }
                    } catch (Exception e2) {
                        Log.e("Video_error", String.valueOf(e2.getMessage()));
                        e2.printStackTrace();
                    }
                }
                break;
        }
        return handled;
    }
}
