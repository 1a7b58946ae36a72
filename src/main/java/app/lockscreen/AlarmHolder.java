/*
 * Plain holder for an AlarmManager and a Context; it has no behavior of its own.
 */
package app.lockscreen;

import android.app.AlarmManager;
import android.content.Context;

public final class AlarmHolder {

    public AlarmManager alarmManager;

    public Context context;

}
