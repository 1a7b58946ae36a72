package app.ui2;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;

/**
 * Compares AppLockerModel rows for AppAndNotesAdapter. It keeps no state, so the one shared
 * instance below serves every adapter that uses it.
 */
public final class AppLockerListDiffCallback extends ItemCallback {
	public static final AppLockerListDiffCallback instance = new AppLockerListDiffCallback();

	// Same item when both entries point at the same package
	@Override
	public final boolean areItemsTheSame(Object obj, Object obj2)
    {
		AppLockerModel oldItem = (AppLockerModel) obj;
		AppLockerModel newItem = (AppLockerModel) obj2;
		return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getAppPackage(), newItem.getAppPackage());
	}

	// Same contents when the whole models are equal
	@Override
	public final boolean areContentsTheSame(Object obj, Object obj2)
    {
		return kotlin.jvm.internal.Intrinsics.areEqual((AppLockerModel) obj, (AppLockerModel) obj2);
	}
}
