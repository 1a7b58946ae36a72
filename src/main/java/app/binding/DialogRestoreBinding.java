package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the two count dialogs, dialog_restore_password and dialog_intruder_selfie. The radio
 * buttons are named by their place in the choice, not by the count: the password dialog passes
 * five, never, ten, three and its title last; the selfie dialog passes five, four, one, three and
 * two. The last view is therefore typed View, and a caller that reads it as a radio button casts.
 */
public final class DialogRestoreBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView btnCancel;
    public final Button btnOkay;
    public final RadioButton radioFive;
    public final RadioButton radioStart;
    public final RadioButton radioEnd;
    public final RadioButton radioThree;
    public final View radioTwo;

    public DialogRestoreBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnCancel, @NonNull Button btnOkay, @NonNull RadioButton radioFive, @NonNull RadioButton radioStart, @NonNull RadioButton radioEnd, @NonNull RadioButton radioThree, @NonNull View radioTwo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.radioFive = radioFive;
        this.radioStart = radioStart;
        this.radioEnd = radioEnd;
        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
