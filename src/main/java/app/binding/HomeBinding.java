/*
 * Inflates the vault home layout and holds its views: the pie chart with used and total space
 * labels, back, add and ad views, and six categories, photos, videos, audios, documents, apk and
 * others. Each category has an s-prefixed LinearLayout, an H-suffixed LinearLayout and an
 * ll-prefixed row, and all but documents have a count label. inflate builds the tree detached,
 * adds it to the parent if asked, then finds thirty views by id and passes them with the root to
 * the constructor. The constructor also stores nine of them under second names, and getRoot
 * returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of home (vault home: category counts and the used-space chart).
 */
public final class HomeBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adFrame;
    public final android.widget.ImageView ivBack;
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final androidx.appcompat.widget.AppCompatTextView tvUsedSpace;
    public final androidx.appcompat.widget.AppCompatTextView tvTotalSpace;
    public final android.widget.LinearLayout sPhotos;
    public final android.widget.LinearLayout sVideos;
    public final android.widget.LinearLayout sAudios;
    public final android.widget.LinearLayout sDocuments;
    public final android.widget.LinearLayout sApk;
    public final android.widget.LinearLayout sOthers;
    /**
     * Documents has the row llDocuments but no count field, so only five of the six categories
     * have a count label.
     */
    public final android.widget.RelativeLayout llPhotos;
    public final androidx.appcompat.widget.AppCompatTextView tvPhotosCount;
    public final android.widget.RelativeLayout llVideos;
    public final androidx.appcompat.widget.AppCompatTextView tvVideosCount;
    public final android.widget.RelativeLayout llAudio;
    public final androidx.appcompat.widget.AppCompatTextView tvAudiosCount;
    public final android.widget.RelativeLayout llDocuments;
    public final android.widget.RelativeLayout llApk;
    public final androidx.appcompat.widget.AppCompatTextView tvApkCount;
    public final android.widget.RelativeLayout llOthers;
    public final androidx.appcompat.widget.AppCompatTextView tvOthersCount;
    public final android.widget.RelativeLayout rlAdd;
    /**
     * adContainer is the view found by id adFrame, so code reaching the ad slot as adContainer
     * gets the same FrameLayout as adFrame.
     */
    public final android.widget.FrameLayout adContainer;
    /**
     * photosView through othersView are sPhotos through sOthers under second names; photosHView
     * through othersHView are separate views found by their own ids, not aliases.
     */
    public final android.widget.LinearLayout photosView;
    public final android.widget.LinearLayout videosView;
    public final android.widget.LinearLayout audiosView;
    public final android.widget.LinearLayout documentsView;
    public final android.widget.LinearLayout apkView;
    public final android.widget.LinearLayout othersView;
    public final android.widget.LinearLayout photosHView;
    public final android.widget.LinearLayout videosHView;
    public final android.widget.LinearLayout audiosHView;
    public final android.widget.LinearLayout documentsHView;
    public final android.widget.LinearLayout apkHView;
    public final android.widget.LinearLayout othersHView;
    /**
     * chart is pieChart and tvUsedSpaceAv1 is tvUsedSpace, so setting data or text through either
     * name changes the one view.
     */
    public final com.github.mikephil.charting.charts.PieChart chart;
    public final androidx.appcompat.widget.AppCompatTextView tvUsedSpaceAv1;
    public final androidx.appcompat.widget.AppCompatTextView tvItemsCount;

    /**
     * Thirty-one arguments, twelve of them LinearLayout (the six s views and the six H views) and
     * six of them RelativeLayout category rows, so the order must match the findViewById calls in
     * inflate or a view binds under the wrong name without a compile error.
     */
    public HomeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adFrame, android.widget.ImageView ivBack, com.github.mikephil.charting.charts.PieChart pieChart, androidx.appcompat.widget.AppCompatTextView tvUsedSpace, androidx.appcompat.widget.AppCompatTextView tvTotalSpace, android.widget.LinearLayout sPhotos, android.widget.LinearLayout sVideos, android.widget.LinearLayout sAudios, android.widget.LinearLayout sDocuments, android.widget.LinearLayout sApk, android.widget.LinearLayout sOthers, android.widget.RelativeLayout llPhotos, androidx.appcompat.widget.AppCompatTextView tvPhotosCount, android.widget.RelativeLayout llVideos, androidx.appcompat.widget.AppCompatTextView tvVideosCount, android.widget.RelativeLayout llAudio, androidx.appcompat.widget.AppCompatTextView tvAudiosCount, android.widget.RelativeLayout llDocuments, android.widget.RelativeLayout llApk, androidx.appcompat.widget.AppCompatTextView tvApkCount, android.widget.RelativeLayout llOthers, androidx.appcompat.widget.AppCompatTextView tvOthersCount, android.widget.RelativeLayout rlAdd, android.widget.LinearLayout photosHView, android.widget.LinearLayout videosHView, android.widget.LinearLayout audiosHView, android.widget.LinearLayout documentsHView, android.widget.LinearLayout apkHView, android.widget.LinearLayout othersHView, androidx.appcompat.widget.AppCompatTextView tvItemsCount) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.ivBack = ivBack;
        this.pieChart = pieChart;
        this.tvUsedSpace = tvUsedSpace;
        this.tvTotalSpace = tvTotalSpace;
        this.sPhotos = sPhotos;
        this.sVideos = sVideos;
        this.sAudios = sAudios;
        this.sDocuments = sDocuments;
        this.sApk = sApk;
        this.sOthers = sOthers;
        this.llPhotos = llPhotos;
        this.tvPhotosCount = tvPhotosCount;
        this.llVideos = llVideos;
        this.tvVideosCount = tvVideosCount;
        this.llAudio = llAudio;
        this.tvAudiosCount = tvAudiosCount;
        this.llDocuments = llDocuments;
        this.llApk = llApk;
        this.tvApkCount = tvApkCount;
        this.llOthers = llOthers;
        this.tvOthersCount = tvOthersCount;
        this.rlAdd = rlAdd;
        // The alias lines take constructor arguments, not fields, so they hold the same objects
        // whatever their position in the constructor.
        this.adContainer = adFrame;
        this.photosView = sPhotos;
        this.videosView = sVideos;
        this.audiosView = sAudios;
        this.documentsView = sDocuments;
        this.apkView = sApk;
        this.othersView = sOthers;
        this.photosHView = photosHView;
        this.videosHView = videosHView;
        this.audiosHView = audiosHView;
        this.documentsHView = documentsHView;
        this.apkHView = apkHView;
        this.othersHView = othersHView;
        this.chart = pieChart;
        this.tvUsedSpaceAv1 = tvUsedSpace;
        this.tvItemsCount = tvItemsCount;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the rootView passed to the constructor, typed as ConstraintLayout.
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it; when
     * false, parent may be null and the caller attaches the returned root.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params for the
        // root without adding the root, so it is added at most once, by the branch below.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id gives a null field, and a view of another class than its cast, such as a
        // pieChart id on a plain View, throws ClassCastException; the root cast needs the home
        // layout's top view to be a ConstraintLayout.
        return new HomeBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adFrame), (android.widget.ImageView) root.findViewById(R.id.ivBack), (com.github.mikephil.charting.charts.PieChart) root.findViewById(R.id.pieChart), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvUsedSpace), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvTotalSpace), (android.widget.LinearLayout) root.findViewById(R.id.sPhotos), (android.widget.LinearLayout) root.findViewById(R.id.sVideos), (android.widget.LinearLayout) root.findViewById(R.id.sAudios), (android.widget.LinearLayout) root.findViewById(R.id.sDocuments), (android.widget.LinearLayout) root.findViewById(R.id.sApk), (android.widget.LinearLayout) root.findViewById(R.id.sOthers), (android.widget.RelativeLayout) root.findViewById(R.id.llPhotos), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvPhotosCount), (android.widget.RelativeLayout) root.findViewById(R.id.llVideos), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvVideosCount), (android.widget.RelativeLayout) root.findViewById(R.id.llAudio), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvAudiosCount), (android.widget.RelativeLayout) root.findViewById(R.id.llDocuments), (android.widget.RelativeLayout) root.findViewById(R.id.llApk), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvApkCount), (android.widget.RelativeLayout) root.findViewById(R.id.llOthers), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvOthersCount), (android.widget.RelativeLayout) root.findViewById(R.id.rlAdd), (android.widget.LinearLayout) root.findViewById(R.id.photosHView), (android.widget.LinearLayout) root.findViewById(R.id.videosHView), (android.widget.LinearLayout) root.findViewById(R.id.audiosHView), (android.widget.LinearLayout) root.findViewById(R.id.documentsHView), (android.widget.LinearLayout) root.findViewById(R.id.apkHView), (android.widget.LinearLayout) root.findViewById(R.id.othersHView), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvItemsCount));
    }
}
