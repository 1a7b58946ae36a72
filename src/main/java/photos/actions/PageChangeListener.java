package photos.actions;

import androidx.viewpager.widget.ViewPager;

import app.binding.HiddenPhotoPreviewBinding2;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;

/**
 * Page listener of the hidden photo preview (kind 1): the page shown becomes the fragment's
 * currentMedia, the item the preview's unhide, delete and share act on. No other kind is used.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final HiddenPhotosPreviewFragment fragment;
    public final HiddenPhotoPreviewBinding2 binding;
    public final int kind;

    public PageChangeListener(HiddenPhotosPreviewFragment fragment, HiddenPhotoPreviewBinding2 binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is a page of the pager's adapter, so the item is taken from its list.
        this.fragment.currentMedia = (HideMediaModelDB) this.fragment.dialogManager.getItems().get(position);
    }
}
