package app.camera4;

import androidx.lifecycle.Observer;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;

import app.drarevia.MediaListObserver;

import java.util.List;

/**
 * Observes the reloaded app list after an app is unlocked from a list row (RecyclerTouchListener).
 * Kind 2 shows it in AllAppsFragment's list, kind 3 in SearchAppsFragment's list, filtered by its query.
 */
public final class CameraViewBinding implements Observer<Object> {
    public final Object fragment;
    public final int kind;

    public CameraViewBinding(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                ((AllAppsFragment) this.fragment).appListAdapter.submitList((List) value);
                return;
            case 3:
                // The search screen's own rule: the rows matching its current query, or flNoApps.
                SearchAppsFragment searchAppsFragment = (SearchAppsFragment) this.fragment;
                if (searchAppsFragment.binding != null) {
                    new MediaListObserver(searchAppsFragment, searchAppsFragment.binding, 1).onChanged(value);
                }
                return;
            default:
                return;
        }
    }
}
