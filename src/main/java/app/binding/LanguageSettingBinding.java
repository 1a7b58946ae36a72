/*
 * Holds the language settings screen's views, with the back icon, the done text and the language
 * list each stored under two field names that refer to the same object. The class has no inflate
 * or bind, so callers pass in views they have already found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_language_setting; also read as backButton, doneLayout and languageList.
 */
public final class LanguageSettingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView ivBack;
    public final ImageView backButton;
    public final TextView rlDone;
    public final TextView doneLayout;
    public final RecyclerView rvLanguage;
    public final RecyclerView languageList;
    public final View view;

    /**
     * NonNull here is a lint hint, not a runtime check, so a null argument is stored as is.
     */
    public LanguageSettingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivBack, @NonNull TextView rlDone, @NonNull RecyclerView rvLanguage, @NonNull View view) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.backButton = ivBack;
        this.rlDone = rlDone;
        this.doneLayout = rlDone;
        this.rvLanguage = rvLanguage;
        this.languageList = rvLanguage;
        this.view = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
