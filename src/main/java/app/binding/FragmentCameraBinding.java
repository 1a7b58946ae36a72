/*
 * Holds the views of the camera screen: the live preview, a VideoView and a capturedImage
 * ImageView, the flash, rotate and zoom controls, a timer, the capture button, pause and stop
 * controls, retry and done containers and a thumbnail. inflate builds the tree and looks up 24
 * views by id, passing them with the root to the constructor. The constructor stores them and sets
 * nine more fields to the same objects under other names. All fields are final, so an alias cannot
 * drift from its source.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_camera (the in-vault camera).
 */
public final class FragmentCameraBinding implements ViewBinding {
    /**
     * Cast from the inflated root, so the layout's top element must be a ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.camera.view.PreviewView previewView;
    public final android.widget.VideoView videoView;
    public final android.widget.ImageView capturedImage;
    public final android.widget.RelativeLayout toolBar;
    public final android.widget.ImageView ivBack;
    /**
     * rvFlash is typed RelativeLayout, not a list; ivFlash is the separate ImageView, also
     * reachable as flashIcon.
     */
    public final android.widget.RelativeLayout rvFlash;
    public final android.widget.ImageView ivFlash;
    /**
     * ivRotate is a RelativeLayout, not an ImageView, so ImageView calls such as setImageResource
     * need a cast and will fail on it.
     */
    public final android.widget.RelativeLayout ivRotate;
    public final android.widget.LinearLayout llZoom;
    /**
     * The three zoom labels also go by minZoom (tvZoomHalf), medZoom (tvZoomOne) and maxZoom
     * (tvZoomTwo).
     */
    public final androidx.appcompat.widget.AppCompatTextView tvZoomHalf;
    public final androidx.appcompat.widget.AppCompatTextView tvZoomOne;
    public final androidx.appcompat.widget.AppCompatTextView tvZoomTwo;
    public final android.widget.RelativeLayout rlTimer;
    /**
     * timerView is a plain View found by the id timerView; tvTimer is the text label beside it in
     * this binding.
     */
    public final android.view.View timerView;
    public final androidx.appcompat.widget.AppCompatTextView tvTimer;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.Button btnCapture;
    public final android.widget.ImageView ivRecording;
    public final android.widget.RelativeLayout rlPauseStop;
    public final android.widget.ImageView ivPause;
    public final android.widget.ImageView ivStop;
    public final android.widget.RelativeLayout retryLayout;
    public final android.widget.RelativeLayout rlDone;
    public final android.widget.ImageView ivThumbnail;
    public final androidx.camera.view.PreviewView viewFinder;
    public final android.widget.ImageView flashIcon;
    /**
     * Same object as ivPause; changing its image through either name changes the one view.
     */
    public final android.widget.ImageView ivPauseResume;
    public final androidx.appcompat.widget.AppCompatTextView minZoom;
    public final androidx.appcompat.widget.AppCompatTextView medZoom;
    public final androidx.appcompat.widget.AppCompatTextView maxZoom;
    public final android.widget.RelativeLayout rlRetry;
    /**
     * thumbnail and ivGallery both hold ivThumbnail, so three names reach one ImageView; rlRetry
     * is likewise retryLayout.
     */
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView ivGallery;

    /**
     * The 25 parameters are positional, with seven ImageView and eight RelativeLayout among them,
     * so swapping two of one type compiles and binds, say, ivPause where ivStop belongs. The order
     * here and in inflate must change together.
     */
    public FragmentCameraBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.camera.view.PreviewView previewView, android.widget.VideoView videoView, android.widget.ImageView capturedImage, android.widget.RelativeLayout toolBar, android.widget.ImageView ivBack, android.widget.RelativeLayout rvFlash, android.widget.ImageView ivFlash, android.widget.RelativeLayout ivRotate, android.widget.LinearLayout llZoom, androidx.appcompat.widget.AppCompatTextView tvZoomHalf, androidx.appcompat.widget.AppCompatTextView tvZoomOne, androidx.appcompat.widget.AppCompatTextView tvZoomTwo, android.widget.RelativeLayout rlTimer, android.view.View timerView, androidx.appcompat.widget.AppCompatTextView tvTimer, android.widget.RelativeLayout bottomLayout, android.widget.Button btnCapture, android.widget.ImageView ivRecording, android.widget.RelativeLayout rlPauseStop, android.widget.ImageView ivPause, android.widget.ImageView ivStop, android.widget.RelativeLayout retryLayout, android.widget.RelativeLayout rlDone, android.widget.ImageView ivThumbnail) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.videoView = videoView;
        this.capturedImage = capturedImage;
        this.toolBar = toolBar;
        this.ivBack = ivBack;
        this.rvFlash = rvFlash;
        this.ivFlash = ivFlash;
        this.ivRotate = ivRotate;
        this.llZoom = llZoom;
        this.tvZoomHalf = tvZoomHalf;
        this.tvZoomOne = tvZoomOne;
        this.tvZoomTwo = tvZoomTwo;
        this.rlTimer = rlTimer;
        this.timerView = timerView;
        this.tvTimer = tvTimer;
        this.bottomLayout = bottomLayout;
        this.btnCapture = btnCapture;
        this.ivRecording = ivRecording;
        this.rlPauseStop = rlPauseStop;
        this.ivPause = ivPause;
        this.ivStop = ivStop;
        this.retryLayout = retryLayout;
        this.rlDone = rlDone;
        this.ivThumbnail = ivThumbnail;
        this.viewFinder = previewView;
        this.flashIcon = ivFlash;
        this.ivPauseResume = ivPause;
        this.minZoom = tvZoomHalf;
        this.medZoom = tvZoomOne;
        this.maxZoom = tvZoomTwo;
        this.rlRetry = retryLayout;
        this.thumbnail = ivThumbnail;
        this.ivGallery = ivThumbnail;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_camera with parent for layout parameters but unattached, then attaches
     * with addView only when attachToParent is true. An id missing from the tree gives a null
     * field rather than an error, and a view of the wrong class fails at once with
     * ClassCastException.
     */
    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCameraBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (androidx.camera.view.PreviewView) root.findViewById(R.id.previewView), (android.widget.VideoView) root.findViewById(R.id.videoView), (android.widget.ImageView) root.findViewById(R.id.capturedImage), (android.widget.RelativeLayout) root.findViewById(R.id.toolBar), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.RelativeLayout) root.findViewById(R.id.rvFlash), (android.widget.ImageView) root.findViewById(R.id.ivFlash), (android.widget.RelativeLayout) root.findViewById(R.id.ivRotate), (android.widget.LinearLayout) root.findViewById(R.id.llZoom), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvZoomHalf), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvZoomOne), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvZoomTwo), (android.widget.RelativeLayout) root.findViewById(R.id.rlTimer), (android.view.View) root.findViewById(R.id.timerView), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvTimer), (android.widget.RelativeLayout) root.findViewById(R.id.bottomLayout), (android.widget.Button) root.findViewById(R.id.btnCapture), (android.widget.ImageView) root.findViewById(R.id.ivRecording), (android.widget.RelativeLayout) root.findViewById(R.id.rlPauseStop), (android.widget.ImageView) root.findViewById(R.id.ivPause), (android.widget.ImageView) root.findViewById(R.id.ivStop), (android.widget.RelativeLayout) root.findViewById(R.id.retryLayout), (android.widget.RelativeLayout) root.findViewById(R.id.rlDone), (android.widget.ImageView) root.findViewById(R.id.ivThumbnail));
    }
}
