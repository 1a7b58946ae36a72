/*
 * Two-argument Kotlin callback whose mode fixes both the fragment type it casts to and what it
 * does with the arguments. Mode 0 writes a calculator history entry (expression and result
 * strings) back into the calculator display and closes the history panel. Modes 1 to 4 and the
 * default take two ArrayLists and hand a coded action handler for the matching gallery fragment to
 * AppUtils.runIfActivityAlive. Each branch returns Unit. The fragment stored at construction must
 * match the mode, since a mismatch fails the cast.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.ads.AppUtils;
import app.camera.DispatchLambda;
import app.di.BaseFragment;
import app.ui.actions.ViewActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;

public final class FragmentResultHandler implements Function2 {
    /**
     * Typed loosely as BaseFragment; every branch casts it, so the wrong subclass for the mode
     * throws ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * 0 calculator, 1 apk, 2 audios, 3 documents, 4 photos, any other value videos.
     */
    public final int mode;

    public FragmentResultHandler(BaseFragment frag, int count) {
        this.mode = count;
        fragment = frag;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (mode) {
            case 0: {
                CalculatorFragment this$0 = (CalculatorFragment) fragment;
                String query = (String) param1;
                String result = (String) param2;

                // The restored expression becomes the working input, so further keys continue from
                // it.
                this$0.expression = query;

                TextView tvPhrase = this$0.tvPhrase;
                tvPhrase.setText((CharSequence) query);
                TextView tvResult = this$0.tvResult;
                // E.g. query "2+3" and result "5" show "2+3" and "=5"; a null result makes concat
                // throw NullPointerException.
                tvResult.setText((CharSequence) "=".concat(result));
                ImageView iVHistory = this$0.ivHistory;
                // The history icon is reset and the history panel hidden once an entry is chosen.
                iVHistory.setImageResource(R.drawable.iv_history);
                ConstraintLayout historyLay = this$0.historyLay;
                AppUtils.hideView(historyLay);
                return Unit.INSTANCE;
            }
            case 1: {
                AllApkFragment apkFragment = (AllApkFragment) fragment;
                ArrayList list = (ArrayList) param1;
                ArrayList list1 = (ArrayList) param2;

                // Both lists go to the apk handler built with code 17.
                AppUtils.runIfActivityAlive(apkFragment, new ClickActionHandler(17, apkFragment, list, list1));

                return Unit.INSTANCE;
            }
            case 2: {
                AudiosFragment audiosFragment = (AudiosFragment) fragment;
                ArrayList list = (ArrayList) param1;
                ArrayList list1 = (ArrayList) param2;

                // Same pattern for audios, with code 23.
                AppUtils.runIfActivityAlive(audiosFragment, new ClickActionHandler(23, audiosFragment, list, list1));

                return Unit.INSTANCE;
            }
            case 3: {
                DocumentsFragment documentsFragment = (DocumentsFragment) fragment;
                ArrayList list = (ArrayList) param1;
                ArrayList list1 = (ArrayList) param2;

                // Only the first list is passed on here; the second one is read but not used.
                AppUtils.runIfActivityAlive(documentsFragment, new DispatchLambda(1, documentsFragment, list));

                return Unit.INSTANCE;
            }
            case 4: {
                PhotosFragment photosFragment = (PhotosFragment) fragment;
                ArrayList list = (ArrayList) param1;
                ArrayList list1 = (ArrayList) param2;

                // Photos use a ViewActionHandler with code 2 and both lists.
                AppUtils.runIfActivityAlive(photosFragment, new ViewActionHandler(2, photosFragment, list, list1));

                return Unit.INSTANCE;
            }
            // Any unlisted mode treats the fragment as a VideosFragment, using code 8.
            default: {
                VideosFragment videosFragment = (VideosFragment) fragment;
                ArrayList list = (ArrayList) param1;
                ArrayList list1 = (ArrayList) param2;

                AppUtils.runIfActivityAlive(videosFragment, new ViewActionHandler(8, videosFragment, list, list1));

                return Unit.INSTANCE;
            }
        }
    }
}
