/*
 * Starts the hide operation for one of five fragment screens once its progress dialog is shown.
 * invoke receives the dialog, cancel icon, title label and count label. It stores the dialog on
 * the fragment, hides the cancel icon, sets the title from the hiding string resource read through
 * the activity, sets the count to "0%", and then calls the fragment's operation method with true.
 * The same methods are called with false by HideProgressDialogAction kinds 0, 1, 3, 5 and 9, which
 * show a "0/n" count instead of a percentage.
 */
package app.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;

import app.ads.AppUtils;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import app.di.BaseFragment;
import kotlin.jvm.functions.Function4;

// Progress dialog callback for the hiding flow; kind selects the owning fragment.
public final class HideStartAction implements Function4 {
    /**
     * 0 is the file manager, 1 all APKs, 2 audios, 3 documents, and any other value videos. The
     * numbering differs from HideProgressDialogAction, where audios is 3 and documents is 5.
     */
    public final int kind;
    public final BaseFragment owner;
    /**
     * Used only to read the hiding string resource for the dialog title.
     */
    public final Activity activity;
    /**
     * Passed as-is to the fragment method; unlike the progress variant, its size is never shown
     * because the label starts as a percentage.
     */
    public final ArrayList selectedList;

    public HideStartAction(BaseFragment fragment, Activity activity, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.activity = activity;
        this.selectedList = arrayList;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        TextView textView = (TextView) fourth;
        Dialog dialog = (Dialog) first;
        ImageView imageView = (ImageView) second;
        TextView textView2 = (TextView) third;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ArrayList arrayList = this.selectedList;
        Activity activity = this.activity;
        BaseFragment fragment = this.owner;
        switch (kind) {
            case 0:
                e_2.q(fragment, "this$0");
                FileManagerFragment fileManagerFragment = (FileManagerFragment) fragment;
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView2, "tvTitle");
                e_2.q(textView, "tvCount");
                fileManagerFragment.loadingDialog = dialog;
                AppUtils.hideView(imageView);
                // The title goes on the third argument and the count on the fourth, so swapping
                // the two views would put the count text in the title.
                textView2.setText(((Context) activity).getResources().getString(R.string.hiding));
                textView.setText("0%");
                // True selects the hiding path of the shared method.
                fileManagerFragment.startFileOperation(true, arrayList, textView, dialog);
                return unit;
            case 1:
                e_2.q(fragment, "this$0");
                AllApkFragment allApkFragment = (AllApkFragment) fragment;
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView2, "tvTitle");
                e_2.q(textView, "tvCount");
                allApkFragment.loadingDialog = dialog;
                AppUtils.hideView(imageView);
                textView2.setText(((Context) activity).getResources().getString(R.string.hiding));
                textView.setText("0%");
                allApkFragment.hideFiles(true, arrayList, textView, dialog);
                return unit;
            case 2:
                e_2.q(fragment, "this$0");
                AudiosFragment audiosFragment = (AudiosFragment) fragment;
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView2, "tvTitle");
                e_2.q(textView, "tvCount");
                audiosFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                textView2.setText(((Context) activity).getResources().getString(R.string.hiding));
                textView.setText("0%");
                audiosFragment.hideAudios(true, arrayList, textView, dialog);
                return unit;
            case 3:
                e_2.q(fragment, "this$0");
                DocumentsFragment documentsFragment = (DocumentsFragment) fragment;
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView2, "tvTitle");
                e_2.q(textView, "tvCount");
                documentsFragment.dialog = dialog;
                AppUtils.hideView(imageView);
                textView2.setText(((Context) activity).getResources().getString(R.string.hiding));
                textView.setText("0%");
                // A static helper that takes the fragment as its first argument, unlike the
                // instance calls in the other branches.
                DocumentsFragment.requestDocuments(documentsFragment, true, arrayList, textView, dialog);
                return unit;
            // Every kind other than 0 to 3 reaches the videos branch.
            default:
                e_2.q(fragment, "this$0");
                VideosFragment videosFragment = (VideosFragment) fragment;
                e_2.q(activity, "$activity");
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView2, "tvTitle");
                e_2.q(textView, "tvCount");
                videosFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                textView2.setText(((Context) activity).getResources().getString(R.string.hiding));
                textView.setText("0%");
                videosFragment.hideVideos(true, arrayList, textView, dialog);
                return unit;
        }
    }
}
