/*
 * Wraps a Kotlin Function0 as a Runnable so the action can be handed to any API that takes one and
 * run later. Every kind, the default included, ends by invoking the stored action exactly once.
 * The kind only picks which branch does it, and several branches first read a static value from a
 * screen class. Nothing is returned, and any exception from the action propagates to whatever
 * calls run.
 */
package app.ads;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;
import com.android.hilt.calculatorlock.launcher.app.fragments.LauncherOnboardingScreen;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

public final class DelayedAction implements Runnable {
    /**
     * Chooses the branch in run. A value with no matching case falls to the default, which invokes
     * the action the same way.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The arguments come action first, then kind, which is the reverse of ClickCallback's
     * constructor. Swapping them does not compile, since an int and a Function0 are not
     * interchangeable.
     */
    public DelayedAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The action runs on whichever thread calls run. Work that touches views therefore depends
        // on the caller scheduling this Runnable on the main thread.
        switch (this.kind) {
            case 0: {
                Function0 action = this.action;
                e_2.q(action, "$action");
                action.invoke();
                return;
            }
            case 1: {
                Function0 todo = this.action;
                int flag = DashboardFragment.UNUSED_FLAG;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 2: {
                Function0 todo = this.action;
                int position = PlayAudio.DEFAULT_POSITION;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 3: {
                Function0 todo = this.action;
                int index = PlayHiddenAudio.DEFAULT_INDEX;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 4: {
                Function0 todo = this.action;
                int index = CameraFragment.DEFAULT_INDEX;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 5: {
                Function0 todo = this.action;
                int index = PlayHiddenVideo.DEFAULT_INDEX;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 6: {
                Function0 todo = this.action;
                int index = PlayVideo.defaultIndex;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 7: {
                Function0 todo = this.action;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 8: {
                Function0 todo = this.action;
                int value = LauncherOnboardingScreen.DEFAULT_INT;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 9: {
                Function0 todo = this.action;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 10: {
                Function0 todo = this.action;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            case 11: {
                Function0 todo = this.action;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
            default: {
                Function0 todo = this.action;
                e_2.q(todo, "$todo");
                todo.invoke();
                return;
            }
        }
    }
}
