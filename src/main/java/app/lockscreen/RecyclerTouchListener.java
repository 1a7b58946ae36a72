/*
 * Item-touch listener shared by several list screens, where a tag on the supplied pair tells which
 * screen owns the list. Each touch passes through onInterceptTouchEvent, which feeds the
 * GestureDetector only while a row is under the finger. When the detector reports the tap-up as
 * handled, the row position drives a per-tag action: tags 0 to 3 and tag 6 attach a popup-menu
 * handler to the row's menu icon, while tags 4 and 5 flip an app's lock state, save it and refresh
 * the row. Long presses go to LongPressGestureListener, which reads the same pair.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.camera4.CameraViewBinding;
import app.createlock.AppLockToggleAction;
import app.gallery.FilePopupMenuHandler;
import app.gallery.TaggedPair;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * The tag selects the screen; first holds the owning fragment (or a binding, for long-press
     * trash handling) and second an Activity, each cast per tag below.
     */
    public final TaggedPair itemClickListener;
    public final GestureDetector gestureDetector;
    /**
     * The last LiveData registered through observeReload, kept so that its observer can be removed
     * before a new one is added.
     */
    private LiveData reloadData;
    private Observer reloadObserver;

    @SuppressWarnings("unchecked")
    private void observeReload(LiveData data, LifecycleOwner owner, Observer observer) {
        // Only one reload observer is kept at a time. The previous one is removed first, so
        // repeated unlocks on the same list do not stack observers that would each react to the
        // next emission. On the first call both fields are null and nothing is removed.
        if (this.reloadData != null) {
            this.reloadData.removeObserver(this.reloadObserver);
        }
        this.reloadData = data;
        this.reloadObserver = observer;
        data.observe(owner, observer);
    }

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, TaggedPair listener) {
        this.itemClickListener = listener;
        // The gesture listener receives this instance so that its long-press handler reads the
        // same itemClickListener.
        this.gestureDetector = new GestureDetector(context, new LongPressGestureListener(recyclerView, this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        TaggedPair listener;
        e_2.q(view, "view");
        e_2.q(e, "e");
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order matters here. The detector sees only events that land on a row while
        // a listener is set. The switch runs only for events the detector reports as handled, such
        // as the tap-up accepted by LongPressGestureListener.
        if (child != null && (listener = this.itemClickListener) != null && this.gestureDetector.onTouchEvent(e)) {
            // Position of the touched row; every case below uses it to pick the item or the menu
            // target.
            int childPosition = view.getChildPosition(child);
            TaggedPair pair = (TaggedPair) listener;
            // The tag tells which screen owns the list
            int i = pair.tag;
            Object second = pair.second;
            Object first = pair.first;
            switch (i) {
                case 0:
                    // Tags 0 to 3 share this shape: look up the row's menu icon and register a
                    // FilePopupMenuHandler for that fragment, Activity and row. Rows without the
                    // icon are skipped.
                    ImageView imageView = (ImageView) child.findViewById(R.id.ivMenu);
                    if (imageView != null) {
                        AppUtils.setClickAction(imageView, new FilePopupMenuHandler((ApkFragment) first, (Activity) second, childPosition, 0));
                        break;
                    }
                    break;
                case 1:
                    ImageView imageView2 = (ImageView) child.findViewById(R.id.ivMenu);
                    if (imageView2 != null) {
                        AppUtils.setClickAction(imageView2, new FilePopupMenuHandler((HiddenAudiosFragment) first, (Activity) second, childPosition, 1));
                        break;
                    }
                    break;
                case 2:
                    ImageView imageView3 = (ImageView) child.findViewById(R.id.ivMenu);
                    if (imageView3 != null) {
                        AppUtils.setClickAction(imageView3, new FilePopupMenuHandler((ObbeBexFragment) first, (Activity) second, childPosition, 2));
                        break;
                    }
                    break;
                case 3:
                    ImageView imageView4 = (ImageView) child.findViewById(R.id.ivMenu);
                    if (imageView4 != null) {
                        AppUtils.setClickAction(imageView4, new FilePopupMenuHandler((OthersFragment) first, (Activity) second, childPosition, 3));
                        break;
                    }
                    break;
                case 4:
                    // Tags 4 and 5 drive app-lock rows. The switch and the two status labels are
                    // looked up first, then the app's lock flag is flipped in memory before any
                    // check.
                    SwitchCompat switchCompat = (SwitchCompat) child.findViewById(R.id.imageView);
                    TextView textView = (TextView) child.findViewById(R.id.tvLocked);
                    TextView textView2 = (TextView) child.findViewById(R.id.tvUnLocked);
                    AllAppsFragment allAppsFragment = (AllAppsFragment) first;
                    ListAdapter allAppsAdapter = allAppsFragment.appListAdapter;
                    if (allAppsAdapter == null) {
                        e_2.T("allAppsAdapter");
                        throw null;
                    }
                    // The row's app model comes from the adapter's current list at the touched
                    // position, so that position must still match the list.
                    AppLockerModel item = (AppLockerModel) allAppsAdapter.getCurrentList().get(childPosition);
                    item.setLocked(!item.isLocked());
                    // Everything below needs the switch view; a row without it keeps the flipped
                    // flag in memory, and nothing is saved or redrawn.
                    if (switchCompat != null) {
                        boolean isLocked = item.isLocked();
                        Activity activity = (Activity) second;
                        // Example: an unlocked app is tapped, so the flag becomes true and this
                        // branch runs. If permissions are missing, the flag is flipped back to
                        // false, that false is saved, the row is redrawn and an event is logged.
                        if (isLocked) {
                            DialogHelper dialogHelper = allAppsFragment.appLockerViewExtensions;
                            if (dialogHelper == null) {
                                e_2.T("appLockerViewExtensions");
                                throw null;
                            }
                            // A toggle action built with tag 0 goes to the permission check. When
                            // that check passes, enableLockAndSchedule runs, the row is redrawn
                            // and the new state is saved.
                            if (dialogHelper.hasRequiredPermissions(activity, new AppLockToggleAction(allAppsFragment, item, switchCompat, textView, textView2, 0))) {
                                AllAppsFragment.enableLockAndSchedule(allAppsFragment);
                                AllAppsFragment.updateLockRow(allAppsFragment, item, switchCompat, textView, textView2);
                                allAppsFragment.getViewModel().updateApp(item);
                                break;
                            }
                            // Permissions missing: undo the toggle
                            item.setLocked(!item.isLocked());
                            allAppsFragment.getViewModel().updateApp(item);
                            AllAppsFragment.updateLockRow(allAppsFragment, item, switchCompat, textView, textView2);
                            AppUtils.logEvent("lock_app_toggle_click", "lock_app_toggle_click");
                            break;
                        } else {
                            AllAppsFragment.updateLockRow(allAppsFragment, item, switchCompat, textView, textView2);
                            allAppsFragment.getViewModel().updateApp(item);
                            // After an unlock is saved, the full app list is observed through
                            // observeReload with a CameraViewBinding of tag 2, replacing any
                            // earlier observer registered here.
                            observeReload(allAppsFragment.getViewModel().repository.getAllApps(), allAppsFragment.getViewLifecycleOwner(), new CameraViewBinding(allAppsFragment, 2));
                            break;
                        }
                    }
                    break;
                // Same flow as tag 4, for the search screen, with toggle action tag 1 and reload
                // binding tag 3; its permission-missing path does not log an event.
                case 5:
                    SwitchCompat switchCompat2 = (SwitchCompat) child.findViewById(R.id.imageView);
                    TextView textView3 = (TextView) child.findViewById(R.id.tvLocked);
                    TextView textView4 = (TextView) child.findViewById(R.id.tvUnLocked);
                    SearchAppsFragment searchAppsFragment = (SearchAppsFragment) first;
                    ListAdapter searchAppsAdapter = searchAppsFragment.searchAppsAdapter;
                    if (searchAppsAdapter == null) {
                        e_2.T("searchAppsAdapter");
                        throw null;
                    }
                    // Positions here index the search adapter's current list, not the full app
                    // list.
                    AppLockerModel item2 = (AppLockerModel) searchAppsAdapter.getCurrentList().get(childPosition);
                    item2.setLocked(!item2.isLocked());
                    if (switchCompat2 != null) {
                        boolean isLocked2 = item2.isLocked();
                        Activity activity2 = (Activity) second;
                        if (isLocked2) {
                            DialogHelper dialogHelper2 = searchAppsFragment.appLockerViewExtensions;
                            if (dialogHelper2 == null) {
                                e_2.T("appLockerViewExtensions");
                                throw null;
                            }
                            if (dialogHelper2.hasRequiredPermissions(activity2, new AppLockToggleAction(searchAppsFragment, item2, switchCompat2, textView3, textView4, 1))) {
                                SearchAppsFragment.enableLockAndSchedule(searchAppsFragment);
                                SearchAppsFragment.updateLockRow(searchAppsFragment, item2, switchCompat2, textView3, textView4);
                                searchAppsFragment.getViewModel().updateApp(item2);
                                break;
                            }
                            // Permissions missing: undo the toggle
                            item2.setLocked(!item2.isLocked());
                            searchAppsFragment.getViewModel().updateApp(item2);
                            SearchAppsFragment.updateLockRow(searchAppsFragment, item2, switchCompat2, textView3, textView4);
                            break;
                        } else {
                            SearchAppsFragment.updateLockRow(searchAppsFragment, item2, switchCompat2, textView3, textView4);
                            searchAppsFragment.getViewModel().updateApp(item2);
                            observeReload(searchAppsFragment.getViewModel().repository.getAllApps(), searchAppsFragment.getViewLifecycleOwner(), new CameraViewBinding(searchAppsFragment, 3));
                            break;
                        }
                    }
                    break;
                case 6:
                    ImageView imageView5 = (ImageView) child.findViewById(R.id.ivMenu);
                    if (imageView5 != null) {
                        // Trash rows reuse the menu-icon handler but pass menu mode 4, not 6, so
                        // the handler's mode and this switch's tag are separate numberings.
                        AppUtils.setClickAction(imageView5, new FilePopupMenuHandler((TrashFragment) first, (Activity) second, childPosition, 4));
                        break;
                    }
                    break;
            }
        }
        // Returning false leaves the gesture with RecyclerView, which keeps handling scrolling and
        // child touches normally alongside these side actions.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        e_2.q(view, "view");
        e_2.q(motionEvent, "motionEvent");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean rv) {
    }
}
