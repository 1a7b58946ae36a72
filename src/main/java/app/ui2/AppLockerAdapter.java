/*
 * Binds a grouped list of apps in which each AppLockerModel's category picks its row: category 0
 * becomes a heading and category 1 an app row with name, icon and lock switch. getItemViewType
 * reports the category, onCreateViewHolder builds a HeadingViewHolder or AppLockerItemViewHolder
 * for it, and onBindViewHolder fills the row by the same number. The placement of headings among
 * apps comes entirely from the order of the submitted list. The holders reach back into this
 * adapter for its context, used for icon lookup, and its SharedPreferences, used for headings.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ListAdapter;

import app.ads.AppUtils;
import app.binding.NotificationAppBinding;
import app.binding.SwitchableBinding;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import helpers.ActivityFinisher;

public final class AppLockerAdapter extends ListAdapter
{
	public final Context context;
	/**
	 * Read on every heading bind, so a change to the stored "Recommended" value appears once
	 * heading rows are rebound.
	 */
	public final SharedPreferences preferences;

	public AppLockerAdapter(Context context, SharedPreferences sharedPreferences)
	{
		super(AppLockerDiffCallback.instance);
		com.google.android.material.datepicker.e_2.q(sharedPreferences, "sharedPreferences");
		this.context = context;
		this.preferences = sharedPreferences;
	}

	/**
	 * Category value that marks app rows; headings are recognised by category 0.
	 */
	public final int viewTypeItem = 1;

	@Override
    public final int getItemViewType(int i)
	{
		// Each model's category is its view type, so RecyclerView only reuses a heading holder for
		// a heading and an app holder for an app.
		return ((AppLockerModel) getItem(i)).getCategory();
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position)
	{
		com.google.android.material.datepicker.e_2.q(holder, "holder");
        int itemType = getItemViewType(position);
        if (itemType == 0) {
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
            Object appLockerModel = getItem(position);
            com.google.android.material.datepicker.e_2.p(appLockerModel, "getItem(...)");
            AppLockerModel appLockerModel2 = (AppLockerModel) appLockerModel;
            // The heading's app type is compared with the string stored under the "Recommended"
            // key, or an empty string if none is stored. A matching heading hides its view named
            // view, and every other heading shows it.
            boolean equal = kotlin.jvm.internal.Intrinsics.areEqual(appLockerModel2.getAppType(),
                headingViewHolder.adapter.preferences.getString("Recommended", ""));
            android.view.View view = headingViewHolder.binding.view;
            com.google.android.material.datepicker.e_2.p(view, "view");
            if (equal) {
                AppUtils.hide(view);
            } else {
                AppUtils.show(view);
            }
            AppCompatTextView textView = (AppCompatTextView) headingViewHolder.binding.payload;
            textView.setText(appLockerModel2.getAppType());
        } else {
            if (itemType == viewTypeItem) {
                AppLockerItemViewHolder appLockerItemViewHolder = (AppLockerItemViewHolder) holder;
                Object appLockerModel = getItem(position);
                com.google.android.material.datepicker.e_2.p(appLockerModel, "getItem(...)");
                AppLockerModel appLockerModel2 = (AppLockerModel) appLockerModel;
                NotificationAppBinding binding;
                binding = appLockerItemViewHolder.binding;
                AppLockerAdapter adapter = appLockerItemViewHolder.adapter;
                try {
                    Context context = adapter.context;
                    PackageManager packageManager;
                    // getApplicationIcon throws for a package that is not installed. The name is
                    // set before this lookup, and a failure shows the placeholder icon.
                    ((AppCompatTextView) binding.tvText).setText(appLockerModel2.getAppName());
                    // With no context or PackageManager the drawable is null, and Glide then shows
                    // apk_placeholder through its error drawable.
                    Drawable applicationIcon = (context == null || (packageManager = context.getPackageManager()) == null) ? null : packageManager.getApplicationIcon(appLockerModel2.getAppPackage());
                    com.bumptech.glide.Glide.with((ImageView) binding.ivCancel).load(applicationIcon).placeholder(R.drawable.apk_placeholder).error(R.drawable.apk_placeholder).into((ImageView) binding.ivCancel);
                } catch (Exception e) {
                    // the placeholder icon is shown when the app cannot be read
                    com.bumptech.glide.Glide.with((ImageView) binding.ivCancel).load((Drawable) null).placeholder(R.drawable.apk_placeholder).error(R.drawable.apk_placeholder).into((ImageView) binding.ivCancel);
                }
                ((SwitchCompat) binding.rvCancel).setChecked(appLockerModel2.isLocked());
                // Both branches set both labels: btnCancel is shown for locked apps and tvTitle
                // for unlocked ones. A recycled row would otherwise keep the previous app's
                // visibility.
                if (appLockerModel2.isLocked()) {
                    AppCompatTextView textView = (AppCompatTextView) binding.tvTitle;
                    com.google.android.material.datepicker.e_2.p(textView, "tvUnLocked");
                    AppUtils.hide(textView);
                    AppCompatTextView textView2 = (AppCompatTextView) binding.btnCancel;
                    com.google.android.material.datepicker.e_2.p(textView2, "tvLocked");
                    AppUtils.show(textView2);
                } else {
                    AppCompatTextView textView = (AppCompatTextView) binding.btnCancel;
                    com.google.android.material.datepicker.e_2.p(textView, "tvLocked");
                    AppUtils.hide(textView);
                    AppCompatTextView textView3 = (AppCompatTextView) binding.tvTitle;
                    com.google.android.material.datepicker.e_2.p(textView3, "tvUnLocked");
                    AppUtils.show(textView3);
                }
            }
        }

}

	@Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		com.google.android.material.datepicker.e_2.q(viewGroup, "parent");
        // View type 0 inflates the heading layout by hand and requires both tvType and view. If
        // either is missing it throws NullPointerException naming the resource, so a layout that
        // drops one fails when the row is created rather than when it is bound.
        if (i == 0) {
            android.view.View view = ActivityFinisher.inflate(viewGroup, R.layout.item_heading, viewGroup, false);
            int i2 = R.id.tvType;
            AppCompatTextView textView = (AppCompatTextView) com.bumptech.glide.c_2.z(i2, view);
            if (textView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            }
            android.view.View obj = com.bumptech.glide.c_2.z(R.id.view, view);
            if (obj == null) {
                int i3 = R.id.view;
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            }
            return new HeadingViewHolder(this, new SwitchableBinding((ConstraintLayout) view, textView, obj, 5));
        } else {
            // Every nonzero view type gets an app row.
            NotificationAppBinding binding = NotificationAppBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new AppLockerItemViewHolder(this, binding);
        }
}
}
