/*
 * Reacts to broadcasts on behalf of an AppLockerActivity by reading the "message" extra. With type
 * 0, a "home" message sends the user to the launcher. With any other type, a "kill" message
 * finishes the activity and removes its task.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.AppLockerActivity;

import strings.StringUtils;

public final class ControlReceiver extends BroadcastReceiver
{
	public final int type;
	public final AppLockerActivity activity;

	public ControlReceiver(AppLockerActivity appLockerActivity, int i)
	{
		this.type = i;
		this.activity = appLockerActivity;
	}

	@Override
    public final void onReceive(Context context, Intent intent)
	{
		int i = this.type;
		AppLockerActivity appLockerActivity = this.activity;
		switch (i)
		{
			case 0:
				com.google.android.material.datepicker.e_2.q(intent, "intent");
				if (StringUtils.equals(intent.getStringExtra("message"), "home", false))
				{
					appLockerActivity.getClass();
					Intent intent2 = new Intent("android.intent.action.MAIN");
					intent2.addCategory("android.intent.category.HOME");
					// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the launcher opens as its own
					// task.
					intent2.setFlags(268435456);
					appLockerActivity.startActivity(intent2);
				}
                return;
			default:
				com.google.android.material.datepicker.e_2.q(intent, "intent");
				if (StringUtils.equals(intent.getStringExtra("message"), "kill", false))
				{
					appLockerActivity.finishAndRemoveTask();
				}
                return;
		}
	}
}
