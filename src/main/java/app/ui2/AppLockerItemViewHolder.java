/*
 * Holds one app row's NotificationAppBinding and the owning AppLockerAdapter, whose context the
 * bind step uses to look up the app's icon.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.NotificationAppBinding;

public final class AppLockerItemViewHolder extends ViewHolder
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
