/*
 * Holds a heading row's binding and the AppLockerAdapter whose preferences decide whether the
 * heading's view is hidden.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.SwitchableBinding;

public final class HeadingViewHolder extends ViewHolder
{
	public final AppLockerAdapter adapter;
	public final SwitchableBinding binding;

	public HeadingViewHolder(AppLockerAdapter appLockerAdapter, SwitchableBinding switchableBinding)
	{
		super(switchableBinding.asConstraintLayout());
		this.adapter = appLockerAdapter;
		this.binding = switchableBinding;
	}
}
