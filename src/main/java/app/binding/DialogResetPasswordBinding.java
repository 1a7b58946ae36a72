/*
 * Inflates dialog_reset_password and exposes a cancel text view, an OK Button, a cancel ImageView
 * and a body text view, with the RelativeLayout root returned by getRoot. inflate checks six ids
 * in order and throws a NullPointerException naming the first whose c_2.z result is null. Only
 * after every check passes does it construct the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class DialogResetPasswordBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView btnCancel;
    public final Button btnOkay;

    public final ImageView ivCancel;

    public final AppCompatTextView tvText;


    // variant is accepted but not stored
    public DialogResetPasswordBinding(
            RelativeLayout rootView,
            AppCompatTextView btnCancel,
            Button btnOkay,
            ImageView ivCancel,
            AppCompatTextView tvText,
            int variant) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;

        this.ivCancel = ivCancel;

        this.tvText = tvText;

    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogResetPasswordBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root whose XML
        // layout params are not applied; the caller attaches it.
        View root = inflater.inflate(R.layout.dialog_reset_password, null, false);
        int id;
        // Every break exits to the throw with id still set to the failing id, so a missing
        // ivCancel reports the resource name for R.id.ivCancel rather than a later id.
        missingId:
        {
            id = R.id.btnCancel;
            AppCompatTextView btnCancel = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.btnCancel, root);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOkay;
            Button btnOkay = (Button) com.bumptech.glide.c_2.z(R.id.btnOkay, root);
            if (btnOkay == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = (ImageView) com.bumptech.glide.c_2.z(R.id.ivCancel, root);
            if (ivCancel == null) {
                break missingId;
            }

            // rvCancel is required to be present even though the binding keeps no reference to it;
            // a layout without it makes inflate throw.
            id = R.id.rvCancel;
            RelativeLayout rvCancel = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rvCancel, root);
            if (rvCancel == null) {
                break missingId;
            }

            id = R.id.tvText;
            AppCompatTextView tvText = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvText, root);
            if (tvText == null) {
                break missingId;
            }

            // tvTitle is required in the same way and likewise not stored.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle, root);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogResetPasswordBinding(
                    (RelativeLayout) root,
                    btnCancel,
                    btnOkay,
                    ivCancel,
                    tvText,
                    0);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
