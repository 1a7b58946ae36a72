package app.gallery.hiddenphotos;

import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import helpers.ActivityFinisher;

/**
 * Progress callback for the count view. The argument is the done count (an Int from the jobs, text
 * from share), turned into text first. The total is pendingItems.size(), read again on every call.
 * This gives text shaped like the start text, for example "0/1" and then "1/1". All three kinds run
 * the same body. ProcessingDialogAction uses 0 for share and 2 for delete.
 */
public final class CountTextUpdater implements Function1 {
    public final TextView countView;
    public final int kind;
    public final HiddenPhotosPreviewFragment fragment;

    public CountTextUpdater(TextView textView, HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, int kind) {
        this.kind = kind;
        this.countView = textView;
        this.fragment = hiddenPhotosPreviewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object countArg) {
        countArg = String.valueOf(countArg);
        switch (this.kind) {
            case 0:
                String sharedCount = (String) countArg;
                int shareFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.countView, "$tvCount");
                e_2.q(this.fragment, "this$0");
                e_2.q(sharedCount, "it");
                // Because the total is read live, changing pendingItems mid-job changes the number
                // after "/".
                ActivityFinisher.setCountText(sharedCount, "/", this.fragment.pendingItems.size(), this.countView);
                return Unit.INSTANCE;
            case 1:
                String progressCount = (String) countArg;
                int progressFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.countView, "$tvCount");
                e_2.q(this.fragment, "this$0");
                e_2.q(progressCount, "it");
                ActivityFinisher.setCountText(progressCount, "/", this.fragment.pendingItems.size(), this.countView);
                return Unit.INSTANCE;
            default:
                String deletedCount = (String) countArg;
                int deleteFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this.countView, "$tvCount");
                e_2.q(this.fragment, "this$0");
                e_2.q(deletedCount, "it");
                ActivityFinisher.setCountText(deletedCount, "/", this.fragment.pendingItems.size(), this.countView);
                return Unit.INSTANCE;
        }
    }
}
