/*
 * Turns a reported count into text on a TextView, acting as a one-argument Kotlin function. invoke
 * converts whatever value it receives to a String, then the index fixed at construction picks one
 * of eleven private update methods. Each of them either parses the count and scales it against the
 * size of totalItems to a whole percentage, or forwards the raw count with that size for a slash
 * display; both paths go through ActivityFinisher.setCountText. The size is read at every call, so
 * entries added to or removed from the shared list after construction change the total.
 */
package app.filemanager;

import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import helpers.ActivityFinisher;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

// Shows progress either as a percentage of the list size or as "count/total".
public final class CountTextUpdater implements Function1 {
    /**
     * Fixed at construction; all eleven update methods format the count the same way, so this
     * value changes which method runs but not the text shown.
     */
    public final int index;
    /**
     * Decided per instance: true needs a numeric count and a non-empty list, while false accepts
     * any count text because it is forwarded without parsing.
     */
    public final boolean showPercent;
    /**
     * Written on every call; invoke does not switch threads, so the caller must run it on the
     * thread allowed to touch this view.
     */
    public final TextView countView;
    /**
     * Only the reference is stored, and only its size is read, never its elements; the size at the
     * moment of each call is the total.
     */
    public final ArrayList totalItems;

    /**
     * Argument order differs from field order, with index last.
     */
    public CountTextUpdater(boolean showPercent, TextView countView, ArrayList totalItems, int index) {
        this.index = index;
        this.showPercent = showPercent;
        this.countView = countView;
        this.totalItems = totalItems;
    }

    /**
     * Serves index 0; it branches on showPercent and uses integer arithmetic only, so the
     * percentage is truncated toward zero.
     */
    private final Unit update(String countString) {
        String rootPath = FileManagerFragment.rootPath;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            // Integer.parseInt throws NumberFormatException for text that is not a decimal int,
            // such as the "null" produced when invoke receives null.
            int current = Integer.parseInt(countString);
            int total = list.size();
            // Multiplying before dividing keeps precision: a count of 3 with 8 entries gives 300 /
            // 8 = 37, whereas 3 / 8 * 100 would give 0. An empty list makes total 0, so the
            // division throws ArithmeticException, and a count above 21474836 overflows the
            // product.
            int percent = (current * 100) / total;

            // For the example above this passes 37 and "%"; the count itself is not shown in this
            // mode.
            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            // The count string goes through untouched, so "3" with an 8-entry list is sent as "3",
            // "/", 8; nothing here checks that the count is numeric or within the total.
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 2 with the same body as update: 5 of 20 gives 500 / 20 = 25 when showPercent is
     * set.
     */
    private final Unit update3(String countString) {
        int typeIndex = AudiosFragment.TYPE_INDEX;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 1 and formats exactly like update: 1 of 3 gives 100 / 3 = 33, truncated.
     */
    private final Unit update2(String countString) {
        int initialCount = AllApkFragment.initialCount;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 3; the same rules hold, so an empty list with showPercent set throws in the
     * division.
     */
    private final Unit update4(String countString) {
        int index = DocumentsFragment.defaultIndex;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 4; the percentage can pass 100 when the count exceeds the list size, for
     * example 12 of 10 gives 120.
     */
    private final Unit update5(String countString) {
        int index = PhotosFragment.initialCount;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 5; with showPercent false the count text is forwarded even if it is not a
     * number.
     */
    private final Unit update6(String countString) {
        int count = PhotosPreviewFragment.initialCount;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 6; a count of 0 gives 0 in percent mode, provided the list is non-empty.
     */
    private final Unit update7(String countString) {
        int index = VideosFragment.initialCount;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 7; a negative count such as -1 of 4 gives -100 / 4 = -25 in percent mode.
     */
    private final Unit update8(String countString) {
        int index = NotesFragment.initialValue;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 8 and shares its body with update10 and update11.
     */
    private final Unit update9(String countString) {
        int index = TrashFragment.INITIAL_VALUE;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 9, identical to update9.
     */
    private final Unit update10(String countString) {
        int index = TrashFragment.INITIAL_VALUE;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves index 10 and, through the default branch, every index outside 0 to 10.
     */
    private final Unit update11(String countString) {
        int index = TrashFragment.INITIAL_VALUE;
        TextView textView = this.countView;
        e_2.q(textView, "$tvCount");
        ArrayList list = this.totalItems;
        e_2.q(list, "$arrayList");
        e_2.q(countString, "count");

        if(showPercent) {
            int current = Integer.parseInt(countString);
            int total = list.size();
            int percent = (current * 100) / total;

            ActivityFinisher.setCountText(percent, "%", textView);
        } else {
            ActivityFinisher.setCountText(countString, "/", list.size(), textView);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        // Mapping: 0 runs update, 1 runs update2, 2 runs update3, and n runs update(n+1) up to 10.
        // Any other value, negatives included, also runs update11. The hide jobs report the count
        // as an Int, so it is turned into its text first.
        value = String.valueOf(value);
        switch(this.index) {
            case 0:
                value = this.update((String)value);
                break;
            case 1:
                value = this.update2((String)value);
                break;
            case 2:
                value = this.update3((String)value);
                break;
            case 3:
                value = this.update4((String)value);
                break;
            case 4:
                value = this.update5((String)value);
                break;
            case 5:
                value = this.update6((String)value);
                break;
            case 6:
                value = this.update7((String)value);
                break;
            case 7:
                value = this.update8((String)value);
                break;
            case 8:
                value = this.update9((String)value);
                break;
            case 9:
                value = this.update10((String)value);
                break;
            case 10:
                value = this.update11((String)value);
                break;
            default:
                value = this.update11((String)value);
        }

        // Whichever method ran returns Unit.INSTANCE, which becomes the Object result Function1
        // requires.
        return value;
    }
}
