package app.sorting;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * The merged sortWith comparators of the media lists: every kind puts the newest HideMediaModel
 * first, by its fileDate timestamp.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator BY_DATE_ADDED_DESC = new SortComparator(0);

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(StringsKt.toLongOrNull(((HideMediaModel) second).getFileDate()), StringsKt.toLongOrNull(((HideMediaModel) first).getFileDate()));
    }
}
