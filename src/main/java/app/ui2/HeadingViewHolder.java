package app.ui2;

import androidx.recyclerview.widget.c2_2;

import app.binding.SwitchableBinding;

/**
 * Holds a heading row. The adapter is kept so binding can read its shared preferences.
 */
public final class HeadingViewHolder extends c2_2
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
