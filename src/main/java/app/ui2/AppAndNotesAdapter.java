/*
 * Binds one RecyclerView list that shows either app lock entries or saved notes; the constructor's
 * int fixes the mode for the adapter's lifetime. Every callback switches on that type. Case 0
 * inflates NotificationAppBinding rows held by AppLockerListViewHolder and fills in name, icon and
 * lock state from AppLockerModel. Any other value inflates NoteHintBinding rows held by
 * NoteViewHolder and fills in title, description and modified time from NotepadModel. Data arrives
 * through sortAndSubmit, and binding casts each item without checking, so submitted models must
 * match the chosen type.
 */
package app.ui2;

import android.content.Context;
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
import app.binding.NoteHintBinding;
import app.binding.NotificationAppBinding;
import app.callbacks.DispatchLambda;
import app.notepad.ui.NoteViewHolder;
import app.notepad.ui.NotepadDiffCallback2;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class AppAndNotesAdapter extends ListAdapter {
	// 0 lists locked apps, any other value lists notes
	public final int type;
	public final Context context;

	public AppAndNotesAdapter(Context context, int i)
    {
		// The diff callback depends on whether i equals 1. Exactly 1 gets the notes callback;
		// every other value, including 0, gets the package-based app callback.
		super(i != 1 ? AppLockerListDiffCallback.instance : NotepadDiffCallback2.INSTANCE);
		this.type = i;
		this.context = context;
		new ArrayList();
	}

	/**
	 * Nothing is reordered here. Both branches reject a null list and pass it to submitList, which
	 * diffs it against the current list and then updates the rows. ListAdapter ignores a
	 * resubmission of the same list instance, so a changed list must be a new object.
	 */
	public final void sortAndSubmit(ArrayList list)
    {
        switch (type)
        {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                submitList(list);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                submitList(list);
                return;
        }
	}

	@Override
	public final void onBindViewHolder(ViewHolder viewHolder, int position)
    {
        switch (type)
        {
            case 0:
                AppLockerListViewHolder appLockerViewHolder = (AppLockerListViewHolder) viewHolder;
                com.google.android.material.datepicker.e_2.q(appLockerViewHolder, "holder");
                int adapterPosition = appLockerViewHolder.getAdapterPosition();
                Object appLockerModel = getItem(adapterPosition);
                com.google.android.material.datepicker.e_2.p(appLockerModel, "getItem(...)");
                AppLockerModel appLockerModel2 = (AppLockerModel) appLockerModel;
                NotificationAppBinding binding;
                binding = appLockerViewHolder.binding;
                AppAndNotesAdapter adapter = appLockerViewHolder.adapter;
                try {
                    ((AppCompatTextView) binding.tvText).setText(appLockerModel2.getAppName());
                    Context context = adapter.context;
                    PackageManager packageManager;
                    // getApplicationIcon throws for a package that is not installed. The name is
                    // set before this lookup, and a failure shows the placeholder icon.
                    Drawable applicationIcon = (context == null || (packageManager = context.getPackageManager()) == null) ? null : packageManager.getApplicationIcon(appLockerModel2.getAppPackage());
                    // Glide receives the drawable itself. A null drawable, from a missing context
                    // or PackageManager, still ends in apk_placeholder through the error drawable.
                    com.bumptech.glide.Glide.with((ImageView) binding.ivCancel).load(applicationIcon).placeholder(R.drawable.apk_placeholder).error(R.drawable.apk_placeholder).into((ImageView) binding.ivCancel);
                } catch (Exception e) {
                    // the placeholder icon is shown when the app cannot be read
                    com.bumptech.glide.Glide.with((ImageView) binding.ivCancel).load(R.drawable.apk_placeholder).into((ImageView) binding.ivCancel);
                }
                ((SwitchCompat) binding.rvCancel).setChecked(appLockerModel2.isLocked());
                // Both branches set both labels: btnCancel is shown for locked apps and tvTitle
                // for unlocked ones. A recycled row would otherwise keep the previous item's
                // visibility.
                if (appLockerModel2.isLocked()) {
                    AppCompatTextView unlockedView = (AppCompatTextView) binding.tvTitle;
                    com.google.android.material.datepicker.e_2.p(unlockedView, "tvUnLocked");
                    AppUtils.hide(unlockedView);
                    AppCompatTextView textView = (AppCompatTextView) binding.btnCancel;
                    com.google.android.material.datepicker.e_2.p(textView, "tvLocked");
                    AppUtils.show(textView);
                } else {
                    AppCompatTextView lockedView = (AppCompatTextView) binding.btnCancel;
                    com.google.android.material.datepicker.e_2.p(lockedView, "tvLocked");
                    AppUtils.hide(lockedView);
                    AppCompatTextView textView2 = (AppCompatTextView) binding.tvTitle;
                    com.google.android.material.datepicker.e_2.p(textView2, "tvUnLocked");
                    AppUtils.show(textView2);
                }
                return;
            default:
                NoteViewHolder holder = (NoteViewHolder) viewHolder;
                com.google.android.material.datepicker.e_2.q(holder, "holder");
                int adapterPosition2 = holder.getAdapterPosition();
                Object item = getItem(adapterPosition2);
                com.google.android.material.datepicker.e_2.p(item, "getItem(...)");
                NotepadModel notepadModel = (NotepadModel) item;
                NoteHintBinding binding2 = holder.binding;
                android.widget.TextView textView3 = (AppCompatTextView) binding2.tvTitle;
                textView3.setText(notepadModel.getNotesName());
                // In this layout the field named imageView is a text view, and it carries the note
                // description.
                android.widget.TextView textView4 = (AppCompatTextView) binding2.imageView;
                textView4.setText(notepadModel.getNotesDescription());
                android.widget.TextView textView5 = (AppCompatTextView) binding2.tvText;
                long notesModifiedDate = notepadModel.getNotesModifiedDate();
                boolean bool = AppUtils.debugEnabled;
                // The modified time, in epoch milliseconds, is shown in the device's default time
                // zone with a full month name, a 12-hour clock and an AM/PM marker. Locale.ENGLISH
                // keeps these words in English whatever the device language.
                String format = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.ENGLISH).format(new Date(notesModifiedDate));
                com.google.android.material.datepicker.e_2.p(format, "format(...)");
                textView5.setText(format);
                ConstraintLayout constraintLayout = binding2.getConstraintLayout();
                com.google.android.material.datepicker.e_2.p(constraintLayout, "getRoot(...)");
                // A new listener is set on each bind, so a recycled row dispatches the note it now
                // shows rather than an earlier one.
                AppUtils.setOnClick(constraintLayout, new DispatchLambda(notepadModel, 11));
                return;
        }
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // The viewType argument is ignored; the adapter-wide type alone picks the layout and
        // holder, matching the casts in onBindViewHolder.
        switch (type)
        {
            case 0:
                com.google.android.material.datepicker.e_2.q(viewGroup, "parent");
                NotificationAppBinding binding = NotificationAppBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new AppLockerListViewHolder(this, binding);
            default:
                com.google.android.material.datepicker.e_2.q(viewGroup, "parent");
                NoteHintBinding binding2 = NoteHintBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new NoteViewHolder(binding2);
        }
}
}
