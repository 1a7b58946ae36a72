/*
 * Receives a list of selected items through ListCallback and stores it on one of four fragment
 * types chosen by kind. Kind 0 is HiddenAudiosFragment, 1 is HiddenPhotosFragment, 2 is
 * MelvoTixFragment, and any other value is IntruderFragment. Each branch casts the stored
 * BaseFragment to its type and saves the selection on the fragment or its view model. It then
 * passes a follow-up callback holding the fragment and the list to AppUtils.runIfActivityAlive.
 * The kind given to the constructor must match the fragment, or the cast throws
 * ClassCastException.
 */
package app.audioplayer;

import app.camera.DispatchLambda;
import app.di.BaseFragment;
import app.ads.AppUtils;

import actions.ListCallback;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

public final class SelectionListener implements ListCallback {
    public final int kind;
    public final BaseFragment fragment;

    public SelectionListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    /**
     * The selection is saved before the callback is handed over, so the fragment state already
     * holds the new list whenever that callback runs.
     */
    public final void applySelection(ArrayList selectedList) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                e_2.q(selectedList, "selectedList");
                HiddenAudiosFragment hiddenAudiosFragment = (HiddenAudiosFragment) baseFragment;
                hiddenAudiosFragment.selectedMedia = selectedList;
                // The audio path uses AudioSelectionCallbacks in mode 0, while the other three
                // paths use DispatchLambda.
                AppUtils.runIfActivityAlive(hiddenAudiosFragment, new AudioSelectionCallbacks(hiddenAudiosFragment, selectedList, 0));
                return;
            case 1:
                e_2.q(selectedList, "selectedList");
                HiddenPhotosFragment hiddenPhotosFragment = (HiddenPhotosFragment) baseFragment;
                int photosFlag = HiddenPhotosFragment.DEFAULT_FLAG3;
                hiddenPhotosFragment.getViewModel().selectedItems = selectedList;
                // DispatchLambda gets a numeric branch code for each fragment type (9 here, 17 and
                // 24 below), together with the fragment and the list.
                AppUtils.runIfActivityAlive(hiddenPhotosFragment, new DispatchLambda(9, hiddenPhotosFragment, selectedList));
                return;
            case 2:
                e_2.q(selectedList, "selectedList");
                MelvoTixFragment melvoTixFragment = (MelvoTixFragment) baseFragment;
                melvoTixFragment.setSelectedItems(selectedList);
                AppUtils.runIfActivityAlive(melvoTixFragment, new DispatchLambda(17, melvoTixFragment, selectedList));
                return;
            default:
                e_2.q(selectedList, "selectedList");
                IntruderFragment intruderFragment = (IntruderFragment) baseFragment;
                int intruderPosition = IntruderFragment.DEFAULT_POSITION;
                intruderFragment.getViewModel().selectedItems = selectedList;
                AppUtils.runIfActivityAlive(intruderFragment, new DispatchLambda(24, intruderFragment, selectedList));
                return;
        }
    }

    @Override // actions.ListCallback
    public void onListReady(ArrayList selectedList) {
        switch (this.kind) {
            case 0:
                applySelection(selectedList);
                return;
            case 1:
                applySelection(selectedList);
                return;
            case 2:
                applySelection(selectedList);
                return;
            default:
                applySelection(selectedList);
                return;
        }
    }
}
