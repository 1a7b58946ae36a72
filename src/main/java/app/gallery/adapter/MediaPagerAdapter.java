/*
 * Supplies full-screen image pages to a ViewPager, with the item model and image loading chosen by
 * kind. Kind 0 shows HideMediaModelDB items by their modified path with loading and error
 * placeholders. Kind 1 shows HideMediaModel items by file path in a view inflated and checked by
 * hand. Any other kind shows HideMediaModelDB items with only an intruder error image. The
 * ViewPager calls getCount, then instantiateItem for each page it needs and destroyItem when a
 * page leaves, matching pages to views through isViewFromObject. The list is the caller's own,
 * held by reference, so changes to it must be followed by notifyDataSetChanged.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.hilt.calculatorlock.commonUtils.TouchImageView;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestBuilder;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.binding.HiddenPhotoPreviewBinding;

import java.util.ArrayList;

public final class MediaPagerAdapter extends PagerAdapter {
    /**
     * Chooses the model class and image request in instantiateItem; every other method behaves the
     * same for every kind.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Caller's list, stored without copying. Its element type must match kind, since
     * instantiateItem casts each element it shows.
     */
    public final ArrayList items;
    public final Context context;

    /**
     * Every branch stores the same three arguments and requires each to be non-null; only kind
     * differs between the branches.
     */
    public MediaPagerAdapter(Activity activity, Activity context, ArrayList list, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                e_2.q(activity, "activity");
                e_2.q(context, "context");
                e_2.q(list, "arrayList");
                new ArrayList();
                this.context = context;
                this.activity = activity;
                this.items = list;
                return;
            case 2:
                e_2.q(activity, "activity");
                e_2.q(context, "context");
                e_2.q(list, "arrayList");
                new ArrayList();
                this.context = context;
                this.activity = activity;
                this.items = list;
                return;
            default:
                e_2.q(activity, "activity");
                e_2.q(context, "context");
                e_2.q(list, "arrayList");
                new ArrayList();
                this.context = context;
                this.activity = activity;
                this.items = list;
                return;
        }
    }

    /**
     * Returns the same live list in every branch, not a copy.
     */
    public final ArrayList getItems() {
        switch (this.kind) {
            case 0:
                return this.items;
            case 1:
                return this.items;
            default:
                return this.items;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup collection, int position, Object view) {
        switch (this.kind) {
            case 0:
                e_2.q(collection, "collection");
                e_2.q(view, "view");
                collection.removeView((View) view);
                return;
            case 1:
                e_2.q(collection, "collection");
                e_2.q(view, "view");
                collection.removeView((View) view);
                return;
            default:
                e_2.q(collection, "collection");
                e_2.q(view, "view");
                collection.removeView((View) view);
                return;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // The page count follows the list size, so an empty list shows no pages.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup collection, int position) {
        switch (this.kind) {
            case 0: {
                e_2.q(collection, "collection");
                HiddenPhotoPreviewBinding binding = HiddenPhotoPreviewBinding.inflate(LayoutInflater.from(collection.getContext()), collection);
                collection.addView(binding.asFrameLayout());

                TouchImageView ivImage = (TouchImageView) binding.image;

                // Glide loads the item's modified path into the zoomable image, showing the large
                // placeholder while loading and the coloured one on failure. Position must be
                // within the list or get throws.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(ivImage).load(((HideMediaModelDB) this.items.get(position)).getFileModifiedPath()).placeholder(R.drawable.image_large_placeholder)).error(R.drawable.image_placeholder_colored);

                requestBuilder.into(ivImage);
                FrameLayout root = binding.asFrameLayout();
                e_2.p(root, "getRoot(...)");
                return root;
            }
            case 1: {
                e_2.q(collection, "collection");
                // Inflated without attaching, so the image view can be checked before the root is
                // added exactly once below.
                View view = LayoutInflater.from(collection.getContext()).inflate(R.layout.item_photo_preview, collection, false);
                ImageView ivImage = (ImageView) c_2.z(R.id.ivImage, view);
                // A layout without R.id.ivImage fails at once with the resource name, instead of a
                // later null dereference inside Glide.
                if (ivImage == null) {
                    String resourceName = view.getResources().getResourceName(R.id.ivImage);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                // Wraps the found image and the root frame in the same binding type the other
                // kinds use, so the add-and-return steps match.
                HiddenPhotoPreviewBinding binding = new HiddenPhotoPreviewBinding(3, ivImage, (FrameLayout) view);
                collection.addView(binding.asFrameLayout());

                // Kind 1 loads from HideMediaModel's file path, with the same loading and error
                // placeholders as kind 0.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(ivImage).load(((HideMediaModel) this.items.get(position)).getFilePath()).placeholder(R.drawable.image_large_placeholder)).error(R.drawable.image_placeholder_colored);

                requestBuilder.into(ivImage);
                FrameLayout root = binding.asFrameLayout();
                e_2.p(root, "getRoot(...)");
                return root;
            }
            default: {
                e_2.q(collection, "collection");
                HiddenPhotoPreviewBinding binding = HiddenPhotoPreviewBinding.inflate(LayoutInflater.from(collection.getContext()), collection);
                collection.addView(binding.asFrameLayout());

                TouchImageView ivImage = (TouchImageView) binding.image;

                // No loading placeholder for this kind; only the intruder placeholder appears, and
                // only if the load fails.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(ivImage).load(((HideMediaModelDB) this.items.get(position)).getFileModifiedPath()).error(R.drawable.intruder_placeholder);

                requestBuilder.into(ivImage);
                FrameLayout root = binding.asFrameLayout();
                e_2.p(root, "getRoot(...)");
                return root;
            }
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.kind) {
            case 0:
                e_2.q(view, "view");
                e_2.q(object, "object");
                return view == object;
            case 1:
                e_2.q(view, "view");
                e_2.q(object, "object");
                return view == object;
            default:
                e_2.q(view, "view");
                e_2.q(object, "object");
                return view == object;
        }
    }
}
