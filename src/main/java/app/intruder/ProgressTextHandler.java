/*
 * Writes the progress of a bulk photo job into the count TextView of its progress dialog, with the
 * format chosen by branch. PhotoCountHandler creates branch 0 for sharing and branch 3 for moving
 * to the trash. ActivityFinisher.setCountText does the writing. It receives either the current
 * value, a "/" separator and the formatTotal result, or a whole percentage and a "%" sign.
 */
package app.intruder;

import android.widget.TextView;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import helpers.ActivityFinisher;
import kotlin.Unit;
import format.StringFormatter;

/**
 * Receives progress as an Int from the jobs, turned into its decimal String first. Branches 0, 3 and default write a "done/total" text, and
 * branches 1 and 2 write a whole percentage.
 */
public final class ProgressTextHandler implements Function1 {
    public final int branch;
    public final TextView tvCount;
    public final ArrayList photoList;

    public ProgressTextHandler(TextView textView, ArrayList arrayList, int branch) {
        this.branch = branch;
        this.tvCount = textView;
        this.photoList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // String.valueOf turns whatever arrives into text so that every branch can cast to String;
        // a null becomes the text "null".
        obj = String.valueOf(obj);
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        ArrayList arrayList = this.photoList;
        TextView textView = this.tvCount;
        switch (branch) {
            case 0: {
                String str = (String) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(textView, "$tvCount");
                ActivityFinisher.setCountText(str, "/", StringFormatter.formatTotal(arrayList, "$photoList", str, "it"), textView);
                return unit;
            }
            case 1: {
                String str2 = (String) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(textView, "$tvCount");
                e_2.q(arrayList, "$photoList");
                e_2.q(str2, "it");
                // Multiplying before dividing keeps integer precision: 3 done of 8 gives 300 / 8 =
                // 37%, while dividing first would give 0. parseInt throws on non-numeric text, and
                // an empty photoList throws ArithmeticException on the division.
                ActivityFinisher.setCountText((Integer.parseInt(str2) * 100) / arrayList.size(), "%", textView);
                return unit;
            }
            case 2: {
                String str3 = (String) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(textView, "$tvCount");
                e_2.q(arrayList, "$photoList");
                e_2.q(str3, "it");
                ActivityFinisher.setCountText((Integer.parseInt(str3) * 100) / arrayList.size(), "%", textView);
                return unit;
            }
            case 3: {
                String str4 = (String) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(textView, "$tvCount");
                // Branches 0, 3 and default run identical code, so for them the branch number only
                // records which caller built the handler.
                ActivityFinisher.setCountText(str4, "/", StringFormatter.formatTotal(arrayList, "$photoList", str4, "it"), textView);
                return unit;
            }
            default: {
                String str5 = (String) obj;
                int tag = IntruderFragment.TAG;
                e_2.q(textView, "$tvCount");
                ActivityFinisher.setCountText(str5, "/", StringFormatter.formatTotal(arrayList, "$photoList", str5, "it"), textView);
                return unit;
            }
        }
    }
}
