/*
 * Exposes an already inflated sheet's six category rows as typed fields; bind is the only factory
 * in this class.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of bottomsheet_files_category: one row per file category the home screen can hide.
 */
public final class BottomsheetFilesCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlPhotos;
    public final RelativeLayout rlVideos;
    public final RelativeLayout rlAudios;
    public final RelativeLayout rlDocuments;
    public final RelativeLayout rlOthers;
    public final RelativeLayout rlApk;

    public BottomsheetFilesCategoryBinding(LinearLayout rootView, RelativeLayout rlPhotos, RelativeLayout rlVideos, RelativeLayout rlAudios, RelativeLayout rlDocuments, RelativeLayout rlOthers, RelativeLayout rlApk) {
        this.rootView = rootView;
        this.rlPhotos = rlPhotos;
        this.rlVideos = rlVideos;
        this.rlAudios = rlAudios;
        this.rlDocuments = rlDocuments;
        this.rlOthers = rlOthers;
        this.rlApk = rlApk;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks only the root for null. An id that is not found leaves that row field null, and a
     * root that is not a LinearLayout throws ClassCastException.
     */
    public static BottomsheetFilesCategoryBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Each row is looked up under the root view and cast to RelativeLayout, in the
        // constructor's parameter order.
        return new BottomsheetFilesCategoryBinding((LinearLayout) view, (RelativeLayout) view.findViewById(R.id.rlPhotos), (RelativeLayout) view.findViewById(R.id.rlVideos), (RelativeLayout) view.findViewById(R.id.rlAudios), (RelativeLayout) view.findViewById(R.id.rlDocuments), (RelativeLayout) view.findViewById(R.id.rlOthers), (RelativeLayout) view.findViewById(R.id.rlApk));
    }
}
