/*
 * Runs a deferred action when an icon-shape row or a trash row is clicked; it is a Function0, so
 * click helpers can invoke it later. The shape kind makes its item the only selected one in
 * SelectableItemAdapter, reports the choice to the adapter's listener and callbacks, then redraws
 * the list. The trash kind adds the clicked entry to the fragment's selection and writes a
 * Processing flag to shared preferences. It then either shows a dialog directly or hands a delete
 * action to the fragment's permission helper.
 */
package app.ui.adapters;

import android.app.Activity;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ads.AppUtils;
import dialogs.TrashDialogExtensions;
import app.iconshape.IconShapeModel;
import shapes.ShapeType;
import app.trash.TrashCountDialogAction;
import app.trash.TrashDeleteDialogAction;

public final class SelectActionCallback implements Function0 {
    // 0: icon shape selected in the picker, 1: trash item chosen for deletion
    public final int kind;

    /**
     * The SelectableItemAdapter for kind 0 and the Activity for kind 1.
     */
    public final Object owner;

    /**
     * The row index captured at bind time. Kind 0 uses it as the ShapeType index; kind 1 uses it
     * to look up the trash item.
     */
    public final int position;

    /**
     * The IconShapeModel for kind 0 and the TrashFragment for kind 1.
     */
    public final Object target;

    public SelectActionCallback(IconShapeModel iconShapeModel, SelectableItemAdapter adapter, int position) {
        this.kind = 0;
        this.target = iconShapeModel;
        this.owner = adapter;
        this.position = position;
    }

    public SelectActionCallback(int i, Activity activity, TrashFragment trashFragment) {
        this.kind = 1;
        this.target = trashFragment;
        this.position = i;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                int position = this.position;

                IconShapeModel iconShapeModel = (IconShapeModel) this.target;
                SelectableItemAdapter selectableItemAdapter = (SelectableItemAdapter) this.owner;
                e_2.q(iconShapeModel, "$currentItem");
                e_2.q(selectableItemAdapter, "this$0");
                // Clicking the shape that is already selected returns at once, with no callbacks
                // and no redraw.
                if (!iconShapeModel.selected) {
                    int i = 0;
                    // Every item is cleared first, so only this item stays selected afterwards.
                    for (Object obj : selectableItemAdapter.items) {
                        int i2 = i + 1;
                        if (i < 0) {
                            c_2.j0();
                            throw null;
                        }
                        ((IconShapeModel) obj).selected = false;
                        i = i2;
                    }
                    iconShapeModel.selected = true;
                    IconsFragment iconsFragment = (IconsFragment) selectableItemAdapter.listener;
                    if (iconsFragment != null) {
                        // position indexes ShapeType.values(), so the list order must match the
                        // enum order and position must be below its length; e.g. position 2 picks
                        // the third constant.
                        iconsFragment.updateIconsForShape(ShapeType.values()[position]);
                    }
                    Function2 function1 = (Function2) selectableItemAdapter.onPositionSelected;
                    if (function1 != null) {
                        function1.invoke(Integer.valueOf(position), iconShapeModel.label);
                    }
                    Function1 function12 = (Function1) selectableItemAdapter.onLabelSelected;
                    if (function12 != null) {
                        function12.invoke(iconShapeModel.label);
                    }
                    // A single full redraw repaints both the old and the new selection.
                    selectableItemAdapter.notifyDataSetChanged();
                }
                return unit;

            default:
                int i = this.position;
                Activity activity = (Activity) this.owner;

                TrashFragment trashFragment = (TrashFragment) this.target;
                e_2.q(trashFragment, "this$0");
                e_2.q(activity, "$activity");
                // The item is read from the trash adapter when the action runs, using the
                // bind-time position, so that list must still have this index.
                trashFragment.selectedItems.add((HideMediaModelDB) trashFragment.getTrashAdapter().items.get(i));
                // Written before either dialog path starts.
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // When AppUtils.isHighRefreshRate is true for the activity, the dialog is shown at
                // once; otherwise a TrashDeleteDialogAction is handed to the permission helper's
                // checkPermissionThen.
                if (AppUtils.isHighRefreshRate(activity)) {
                    trashFragment.getPermissionHelper();
                    TrashDialogExtensions.show(activity, new TrashCountDialogAction(trashFragment, 1));
                } else {
                    trashFragment.getPermissionHelper().checkPermissionThen(activity, new TrashDeleteDialogAction(1, activity, trashFragment));
                }
                return unit;
        }
    }
}
