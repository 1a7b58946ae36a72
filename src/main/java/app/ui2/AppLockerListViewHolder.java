/*
 * Holds one app row's NotificationAppBinding and the owning AppAndNotesAdapter, whose context is
 * used during binding to load the package icon.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.NotificationAppBinding;

public final class AppLockerListViewHolder extends ViewHolder
{
	public final AppAndNotesAdapter adapter;
	public final NotificationAppBinding binding;

	public AppLockerListViewHolder(AppAndNotesAdapter appAndNotesAdapter, NotificationAppBinding notificationAppBinding)
    {
		super(notificationAppBinding.getConstraintRoot());
		this.adapter = appAndNotesAdapter;
		this.binding = notificationAppBinding;
	}
}
