package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;


import kotlin.jvm.functions.Function0;

/**
 * Back-press callback (R8 lambda class): new w0_2(target, kind), enabled from the start. Kind 2
 * (app.ui.FragmentActionHandler) runs its Function0 on each back press; kind 4 leaves the
 * show-wallpaper screen (ShowWallpaperFragment) by popping the navigation stack.
 */
public final class w0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public w0_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 2:
                ((Function0) target).invoke();
                return;
            case 4:
                NavHostFragment.findNavController((Fragment) target).popBackStack();
                return;
            default:
                return;
        }
    }
}
