/*
 * Runs as a no-argument callback that finishes a processing step on the videos screen, with caseId
 * choosing the work. Most cases do four things: dismiss the dialog, clear the "Processing"
 * preference, flag a pending refresh if the fragment's state is already saved, and navigate with
 * the fragment's navActionId. The default case also calls onProcessingDone before it navigates.
 * Case 2 instead hands the fragment and dialog to a coroutine that starts once the fragment is
 * resumed. Every path returns Unit.INSTANCE, as the Kotlin Function0 contract expects.
 */
package app.drarevia;

import android.app.Dialog;
import android.os.Bundle;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class DialogDismissTask implements Function0 {
    public final VideosFragment fragment;
    public final Dialog dialog;
    public final int caseId;

    public DialogDismissTask(VideosFragment fragment,Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped;
     * VideosFragmentActions calls both orders, and the order has no effect on behaviour.
     */
    public DialogDismissTask(Dialog dialog, VideosFragment fragment, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;


        // Codes 0 and 1 dismiss before writing the preference, while 3, 4 and default write it
        // first; any code other than 0 to 4 reaches default.
        switch (caseId) {

            case 0:

                    dialog.dismiss();
                    fragment.getPreferences().edit().putBoolean("Processing", false).apply();
                    // Once the state is saved, pendingRefresh records that a refresh is owed;
                    // navigation is still attempted right after.
                    if (fragment.isStateSaved()) {
                        fragment.pendingRefresh = true;
                    }
                    NavHostFragment.findNavController(fragment).navigate(fragment.navActionId, (Bundle) null);

                return unit;

            case 1:

                dialog.dismiss();
                fragment.getPreferences().edit().putBoolean("Processing", false).apply();
                if (fragment.isStateSaved()) {
                    fragment.pendingRefresh = true;
                }
                NavHostFragment.findNavController(fragment).navigate(fragment.navActionId, (Bundle) null);

                return unit;


            case 2:
                // launchWhenResumed holds the coroutine until the fragment's lifecycle is at least
                // RESUMED, so this case does nothing visible until then.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new ProcessingDialogCoroutine(fragment, dialog, null));

                return unit;

            case 3:

                    fragment.getPreferences().edit().putBoolean("Processing", false).apply();
                    dialog.dismiss();
                    if (fragment.isStateSaved()) {
                        fragment.pendingRefresh = true;
                    }
                    NavHostFragment.findNavController(fragment).navigate(fragment.navActionId, (Bundle)null);

                return unit;

            case 4:

                fragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                if (fragment.isStateSaved()) {
                    fragment.pendingRefresh = true;
                }
                NavHostFragment.findNavController(fragment).navigate(fragment.navActionId, (Bundle)null);

                return unit;
            default:

                fragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                if (fragment.isStateSaved()) {
                    fragment.pendingRefresh = true;
                }
                fragment.onProcessingDone();
                NavHostFragment.findNavController(fragment).navigate(fragment.navActionId, (Bundle)null);



                return unit;
        }
    }





}
