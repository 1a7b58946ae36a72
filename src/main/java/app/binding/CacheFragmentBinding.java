/*
 * Holds the views of the cache screen as given by its caller. No layout is inflated and no ids are
 * looked up here, so the caller must pass each view in constructor order. getRoot exposes the top
 * ConstraintLayout as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_cache. The illustration is also read as cacheImage, the cache size text as
 * tvCacheSize / cacheSizeText and the data size text as tvDataSize / dataSizeText.
 */
public final class CacheFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clCache;
    public final ConstraintLayout clData;
    public final View divider;
    public final ImageView ivBack;
    public final ImageView ivIllustration;
    public final ImageView cacheImage;
    public final AppCompatTextView tvCache;
    public final AppCompatTextView tvCacheSize;
    public final AppCompatTextView cacheSizeText;
    public final AppCompatTextView tvData;
    public final AppCompatTextView tvDataSize;
    public final AppCompatTextView dataSizeText;
    /**
     * Another plain View, separate from divider. Both have the same type, so swapping the two
     * arguments compiles.
     */
    public final View view;

    public CacheFragmentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clCache, @NonNull ConstraintLayout clData, @NonNull View divider, @NonNull ImageView ivBack, @NonNull ImageView ivIllustration, @NonNull AppCompatTextView tvCache, @NonNull AppCompatTextView tvData, @NonNull View view) {
        this.root = root;
        this.clCache = clCache;
        this.clData = clData;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivIllustration = ivIllustration;
        this.cacheImage = ivIllustration;
        this.tvCache = tvCache;
        // Because tvCacheSize and cacheSizeText are tvCache, writing a size through either
        // replaces the label text of tvCache.
        this.tvCacheSize = tvCache;
        this.cacheSizeText = tvCache;
        this.tvData = tvData;
        // The same holds for the data row: tvDataSize and dataSizeText both write into tvData.
        this.tvDataSize = tvData;
        this.dataSizeText = tvData;
        this.view = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
