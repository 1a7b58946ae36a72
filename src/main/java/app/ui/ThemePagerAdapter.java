/*
 * Supplies ViewPager pages that each show one image, with one page per entry in the list, where
 * every entry is a drawable resource id. The pages are the inflated root views themselves.
 * instantiateItem adds one to the container and returns it, isViewFromObject matches by identity,
 * and destroyItem removes that same view.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

public final class ThemePagerAdapter
        extends PagerAdapter {
    public final Context context;
    public final Activity activity;
    /**
     * Entries must be Number values holding drawable ids; anything else fails the cast when its
     * page is built.
     */
    public final ArrayList items;

    public ThemePagerAdapter(Activity activity, Activity activity2, ArrayList arrayList) {
        e_2.q(activity, "activity");
        e_2.q(activity2, "context");
        e_2.q(arrayList, "arrayList");
        new ArrayList();
        this.context = activity2;
        this.activity = activity;
        this.items = arrayList;
        LayoutInflater.from(activity2);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        e_2.q(viewGroup, "collection");
        e_2.q(obj, "view");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        e_2.q(viewGroup, "collection");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching, then added by hand, because PagerAdapter leaves adding the
        // page to the adapter.
        View inflate = from.inflate(R.layout.item_theme, viewGroup, false);
        int i2 = R.id.ivFrame;
        ImageView imageView = (ImageView) c_2.z(R.id.ivFrame, inflate);
        if (imageView != null) {
            // The item_theme root must be a FrameLayout, or this cast throws.
            FrameLayout frameLayout = (FrameLayout) inflate;
            viewGroup.addView(frameLayout);
            Object obj = this.items.get(i);
            e_2.p(obj, "get(...)");
            imageView.setImageResource(((Number) obj).intValue());
            e_2.p(frameLayout, "getRoot(...)");
            return frameLayout;
        }
        // When the ivFrame lookup returns null, the page is not added, and the error names the
        // missing view's resource.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        e_2.q(view, "view");
        e_2.q(obj, "object");
        return view == obj;
    }
}
