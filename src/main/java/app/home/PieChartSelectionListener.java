/*
 * Keeps the home fragment's category selection in step with taps on pie chart slices. Selecting a
 * slice clears every category flag, then sets the one matching the slice's x value and shows that
 * category's share of used space. Deselecting resets the chart, and both callbacks can then
 * refresh the category views.
 */
package app.home;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class PieChartSelectionListener implements OnChartValueSelectedListener {
    public final HomeFragment fragment;

    public PieChartSelectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNothingSelected() {
        int i = HomeFragment.UNUSED_FLAG;
        // Resetting and then updating keeps the rows in step with the cleared chart.
        fragment.resetChart();
        fragment.updateCategoryViews();
    }

    // The slice's x value identifies the category: 0 photos, 1 videos, 2 audios, 3 documents, 4 others, 5 apk.
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        int i = HomeFragment.UNUSED_FLAG;
        // Flags are cleared before the size check, so with one or fewer selected items a slice tap
        // leaves every category unselected and the views are not refreshed.
        fragment.clearCategoryFlags();
        if (fragment.selectedItems.size() > 1) {
            if (highlight != null) {
                float x = highlight.getX();
                // An x outside 0 to 5, or a null highlight, sets no flag but still reaches the
                // view refresh.
                if (x == 0.0f) {
                    fragment.photosSelected = true;
                    fragment.setUsedSpacePercent(fragment.photosSize);
                } else if (x == 1.0f) {
                    fragment.videosSelected = true;
                    fragment.setUsedSpacePercent(fragment.videosSize);
                } else if (x == 2.0f) {
                    fragment.audiosSelected = true;
                    fragment.setUsedSpacePercent(fragment.audiosSize);
                } else if (x == 3.0f) {
                    fragment.documentsSelected = true;
                    fragment.setUsedSpacePercent(fragment.documentsSize);
                } else if (x == 4.0f) {
                    fragment.othersSelected = true;
                    fragment.setUsedSpacePercent(fragment.othersSize);
                } else if (x == 5.0f) {
                    fragment.apkSelected = true;
                    fragment.setUsedSpacePercent(fragment.apkSize);
                }
            }
            // Runs once after any flag is set, so the rows show the single selected category.
            fragment.updateCategoryViews();
        }
    }
}
