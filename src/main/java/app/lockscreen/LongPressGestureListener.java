/*
 * Gesture callbacks fed by RecyclerTouchListener's GestureDetector. A single tap is reported as
 * handled, which is what lets RecyclerTouchListener run its per-row actions. A long press is
 * resolved to the row under the finger and, for the trash list, switches that screen into
 * multi-select mode with the pressed row already selected.
 */
package app.lockscreen;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import actions.ListCallback;

import app.ads.AppUtils;
import app.binding.TrashBinding;
import app.gallery.TaggedPair;
import app.trash.TrashAdapter;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    /**
     * Source of the tagged pair that says which screen owns the list and carries that screen's
     * binding and fragment.
     */
    public final RecyclerTouchListener touchListener;

    public LongPressGestureListener(RecyclerView recyclerView, RecyclerTouchListener recyclerTouchListener) {
        this.recyclerView = recyclerView;
        this.touchListener = recyclerTouchListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        e_2.q(e, "e");
        // Returning true makes GestureDetector.onTouchEvent return true for the tap-up event,
        // which is the condition RecyclerTouchListener checks before dispatching by tag.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        e_2.q(e, "e");
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        // A press on empty space between rows, or one made while no listener is set, does nothing.
        if (child != null && this.touchListener.itemClickListener != null) {
            int childPosition = this.recyclerView.getChildPosition(child);
            TaggedPair listener = this.touchListener.itemClickListener;
            TaggedPair pair = (TaggedPair) listener;
            // Only the trash list reacts to a long press: it enters selection mode
            switch (pair.tag) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    break;
                // Any tag outside 0 to 6 lands here, so such a pair must hold a TrashBinding as
                // first and a TrashFragment as second, or the casts throw ClassCastException.
                default:
                    TrashBinding binding = (TrashBinding) pair.first;
                    RelativeLayout unselectedToolbar = binding.unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    // This acts only while the unselected toolbar's visibility is 0; otherwise the
                    // screen is left as it is and the pressed row is not added.
                    if (unselectedToolbar.getVisibility() == 0) {
                        ConstraintLayout llTrash = binding.llTrash;
                        e_2.p(llTrash, "llTrash");
                        AppUtils.showView(llTrash);
                        RelativeLayout unselectedToolbar2 = binding.unselectedToolbar;
                        e_2.p(unselectedToolbar2, "unselectedToolbar");
                        AppUtils.hideView(unselectedToolbar2);
                        RelativeLayout selectedToolbar = binding.selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.showView(selectedToolbar);
                        TrashFragment fragment = (TrashFragment) pair.second;
                        TrashAdapter selectionAdapter = fragment.getTrashAdapter();
                        selectionAdapter.selectionMode = true;
                        selectionAdapter.notifyDataSetChanged();
                        TrashAdapter adapter = fragment.getTrashAdapter();
                        ((HideMediaModelDB) adapter.items.get(childPosition)).setChecked(true);
                        ArrayList list = adapter.selectedItems;
                        list.add(adapter.items.get(childPosition));
                        // The listener receives the adapter's own selectedItems list, not a copy,
                        // including the row just added.
                        ListCallback showUnHiddenInterface = adapter.selectionListener;
                        if (showUnHiddenInterface == null) {
                            e_2.T("showUnHiddenInterface");
                            throw null;
                        }
                        showUnHiddenInterface.onListReady(list);
                        break;
                    }
                    break;
            }
        }
    }
}
