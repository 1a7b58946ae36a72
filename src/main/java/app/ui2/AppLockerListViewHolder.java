package app.ui2;

import androidx.recyclerview.widget.c2_2;

import app.binding.NotificationAppBinding;

/**
 * Holds one locked-app row. The adapter is kept so binding can reach its context for the package
 * icon lookup.
 */
public final class AppLockerListViewHolder extends c2_2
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
