package app.ui2;

import androidx.recyclerview.widget.c2_2;

import app.binding.NotificationAppBinding;

/**
 * Holds one app row. The adapter is kept so binding can reach its context for the package icon
 * lookup.
 */
public final class AppLockerItemViewHolder extends c2_2
{
	public final AppLockerAdapter adapter;
	public final NotificationAppBinding binding;

	public AppLockerItemViewHolder(AppLockerAdapter appLockerAdapter, NotificationAppBinding notificationAppBinding)
	{
		super(notificationAppBinding.getConstraintRoot());
		this.adapter = appLockerAdapter;
		this.binding = notificationAppBinding;
	}
}
