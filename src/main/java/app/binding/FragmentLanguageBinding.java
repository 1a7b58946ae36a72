/*
 * Holds the views of a language screen under fixed names so callers reach them without lookups,
 * and getRoot hands the RelativeLayout root to whoever attaches the screen.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_language; the done button is also read as doneLayout.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adContainer;
    public final TextView rlDone;
    public final TextView doneLayout;
    public final RecyclerView rvLanguage;
    public final View view;

    /**
     * rlDone is stored twice, so rlDone and doneLayout are one TextView, and a listener or text
     * set through either name shows through the other.
     */
    public FragmentLanguageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView rlDone, @NonNull RecyclerView rvLanguage, @NonNull View view) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rlDone = rlDone;
        this.doneLayout = rlDone;
        this.rvLanguage = rvLanguage;
        this.view = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
