/*
 * Holds the views of the relock delay dialog: eight radio buttons for the delay choices plus
 * cancel and okay controls. Every view comes from the constructor, with no lookup by id. Each
 * radio button is stored under a word name and again under a second name, such as rb5Seconds for
 * rbFiveSeconds. getRoot returns the top RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * View binding of dialog_delay_relock_option.
 */
public final class DelayDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RadioButton rbNever;
    public final RadioButton rbFiveSeconds;
    public final RadioButton rbTenSeconds;
    public final RadioButton rbThirtySeconds;
    public final RadioButton rbOneMinute;
    public final RadioButton rbTwoMinutes;
    public final RadioButton rbThreeMinutes;
    public final RadioButton rbScreen;
    /**
     * Cancel is an AppCompatTextView, while okay is a Button.
     */
    public final AppCompatTextView btnCancel;
    public final Button btnOkay;
    public final RadioButton rb5Seconds;
    /**
     * rbImmediately holds the rbNever button. Checking it through one name checks it through the
     * other.
     */
    public final RadioButton rbImmediately;
    public final RadioButton rb10Seconds;
    public final RadioButton rb30Seconds;
    public final RadioButton rb1Minute;
    public final RadioButton rb2Minutes;
    public final RadioButton rb3Minutes;
    public final RadioButton rbScreenOff;

    /**
     * The seven RadioButton parameters sit in alphabetical order and share a type, so a misordered
     * call compiles. For example, swapping rbOneMinute and rbScreen would make rb1Minute the
     * screen option.
     */
    public DelayDialogBinding(RelativeLayout root, AppCompatTextView btnCancel, Button btnOkay, RadioButton rbFiveSeconds, RadioButton rbNever, RadioButton rbOneMinute, RadioButton rbScreen, RadioButton rbTenSeconds, RadioButton rbThirtySeconds, RadioButton rbThreeMinutes, RadioButton rbTwoMinutes) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.rbFiveSeconds = rbFiveSeconds;
        this.rbNever = rbNever;
        this.rbOneMinute = rbOneMinute;
        this.rbScreen = rbScreen;
        this.rbTenSeconds = rbTenSeconds;
        this.rbThirtySeconds = rbThirtySeconds;
        this.rbThreeMinutes = rbThreeMinutes;
        this.rbTwoMinutes = rbTwoMinutes;
        this.rb5Seconds = rbFiveSeconds;
        this.rbImmediately = rbNever;
        this.rb10Seconds = rbTenSeconds;
        this.rb30Seconds = rbThirtySeconds;
        this.rb1Minute = rbOneMinute;
        this.rb2Minutes = rbTwoMinutes;
        this.rb3Minutes = rbThreeMinutes;
        // rbScreenOff is the same button as rbScreen.
        this.rbScreenOff = rbScreen;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
