/*
 * Writes a progress label into one TextView each time a job reports how many items it has handled,
 * as one of 30 branches chosen by a fixed mode. Some modes show the raw count, a "/" and a total
 * string built by StringFormatter.formatTotal from the list. Others show the count as a
 * whole-number percentage of the list size, followed by "%". The mode blocks differ in the
 * fragment class whose constant they read and in the label passed along with the list
 * ("$arrayList", "$photoList", "$videoList").
 */
package app.gallery;

import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.Unit;
import format.StringFormatter;
import kotlin.jvm.functions.Function1;
import helpers.ActivityFinisher;

public final class CountLabelUpdater implements Function1 {
    /**
     * For the fraction modes, this list goes to formatTotal; in the percentage modes, its size is
     * the divisor, so an empty list makes those modes throw ArithmeticException.
     */
    public final ArrayList items;
    /**
     * The only view written; each call replaces its text with the latest progress.
     */
    public final TextView countView;
    /**
     * Values 0 to 28 have their own branch; any other value, negative ones included, takes the
     * default fraction branch.
     */
    public final int mode;

    /**
     * Arguments are stored as given, with no checks; a null list or view only fails when invoke
     * uses it.
     */
    public CountLabelUpdater(TextView countView, ArrayList items, int mode) {
        this.mode = mode;
        this.countView = countView;
        this.items = items;
    }

    /**
     * The jobs report the count as an Int, so it is turned into its text first. Every branch
     * returns Unit.INSTANCE and only sets text on countView.
     */
    @Override
    public final Object invoke(Object input) {
        // String.valueOf turns an Integer 42 into "42" but a null input into "null", which the
        // percentage modes then fail to parse with NumberFormatException.
        input = String.valueOf(input);
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ArrayList items = this.items;
        TextView countView = this.countView;
        // Each mode shows the progress either as "done/total" or as a percentage of the list size
        switch (mode) {
            // Modes 0 to 4 read a constant from ApkFragment; 0, 1 and 4 show the fraction, and 2
            // and 3 show the percentage.
            case 0: {
                String text = (String) input;
                int typeIndex = ApkFragment.TYPE_INDEX;
                e_2.q(countView, "$tvCount");
                // The count text is passed unchanged; only the total part comes from formatTotal,
                // which gets the list together with the count text.
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            case 1: {
                String text = (String) input;
                int typeIndex = ApkFragment.TYPE_INDEX;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            // Percentage branch: the count is multiplied by 100 before dividing, because dividing
            // first would give 0 for any partial count in int arithmetic.
            case 2: {
                String text = (String) input;
                int typeIndex = ApkFragment.TYPE_INDEX;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                // Integer division truncates: 7 of 9 gives 700 / 9 = 77, shown as 77 and "%"; 9 of
                // 9 gives 100. A count above 21474836 (Integer.MAX_VALUE / 100) overflows and
                // shows a wrong value.
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 3: {
                String text = (String) input;
                int typeIndex = ApkFragment.TYPE_INDEX;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 4: {
                String text = (String) input;
                int typeIndex = ApkFragment.TYPE_INDEX;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            // Modes 5 to 9 read a constant from HiddenAudiosFragment; 5, 6 and 7 show the
            // fraction, and 8 and 9 show the percentage.
            case 5: {
                String text = (String) input;
                int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            case 6: {
                String text = (String) input;
                int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            case 7: {
                String text = (String) input;
                int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            case 8: {
                String text = (String) input;
                int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 9: {
                String text = (String) input;
                int defaultPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            // Modes 10 to 14 read a constant from ObbeBexFragment; 10, 13 and 14 show the
            // fraction, and 11 and 12 show the percentage.
            case 10: {
                String text = (String) input;
                int defaultMode = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            // Same truncating percentage as mode 2, for example 1 of 3 gives 100 / 3 = 33.
            case 11: {
                String text = (String) input;
                int defaultMode = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 12: {
                String text = (String) input;
                int defaultMode = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 13: {
                String text = (String) input;
                int defaultMode = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            case 14: {
                String text = (String) input;
                int defaultMode = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            // Modes 15 to 19 read a constant from OthersFragment and alternate: 15, 17 and 19 show
            // the fraction, and 16 and 18 show the percentage.
            case 15: {
                String text = (String) input;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            // Same percentage rule; 0 done of 4 gives 0, and a non-numeric input string throws
            // NumberFormatException before the view changes.
            case 16: {
                String text = (String) input;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 17: {
                String text = (String) input;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            case 18: {
                String text = (String) input;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$arrayList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 19: {
                String text = (String) input;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$arrayList", text, "it"), countView);
                return unit;
            }
            // Modes 20 to 24 read a constant from HiddenPhotosFragment and pass the "$photoList"
            // label; 20 to 22 show the fraction, and 23 and 24 show the percentage.
            case 20: {
                String text = (String) input;
                int defaultFlag3 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$photoList", text, "it"), countView);
                return unit;
            }
            case 21: {
                String text = (String) input;
                int defaultFlag3 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$photoList", text, "it"), countView);
                return unit;
            }
            case 22: {
                String text = (String) input;
                int defaultFlag3 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$photoList", text, "it"), countView);
                return unit;
            }
            // For example, 3 photos done of 8 gives 300 / 8 = 37, not 37.5, because the fraction
            // is dropped.
            case 23: {
                String text = (String) input;
                int defaultFlag3 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$photoList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 24: {
                String text = (String) input;
                int defaultFlag3 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$photoList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            // Modes 25 to 28 and the default branch read a constant from MelvoTixFragment and pass
            // the "$videoList" label; 26 and 27 show the percentage, and the rest show the
            // fraction.
            case 25: {
                String text = (String) input;
                int unusedFlag = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$videoList", text, "it"), countView);
                return unit;
            }
            case 26: {
                String text = (String) input;
                int unusedFlag = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$videoList");
                e_2.q(text, "it");
                // For example, 2 videos done of 3 gives 200 / 3 = 66.
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 27: {
                String text = (String) input;
                int unusedFlag = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(countView, "$tvCount");
                e_2.q(items, "$videoList");
                e_2.q(text, "it");
                ActivityFinisher.setCountText(Integer.parseInt(text) * 100 / items.size(), "%", countView);
                return unit;
            }
            case 28: {
                String text = (String) input;
                int unusedFlag = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$videoList", text, "it"), countView);
                return unit;
            }
            // Every mode not matched above, including 29, takes this fraction branch with the
            // "$videoList" label.
            default: {
                String text = (String) input;
                int unusedFlag = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(countView, "$tvCount");
                ActivityFinisher.setCountText(text, "/", StringFormatter.formatTotal(items, "$videoList", text, "it"), countView);
                return unit;
            }
        }
    }
}
