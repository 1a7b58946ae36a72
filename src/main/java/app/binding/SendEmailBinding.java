/*
 * Holds typed references to the email entry screen: the email field, back icon, progress bar,
 * confirm text and a spacer view, all passed in by the caller, since there is no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_send_email; the confirm text is also read as submitButton.
 */
public final class SendEmailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText etEmail;
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final TextView tvConfirm;
    public final TextView submitButton;
    public final View view;

    public SendEmailBinding(@NonNull ConstraintLayout root, @NonNull EditText etEmail, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull TextView tvConfirm, @NonNull View view) {
        this.root = root;
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvConfirm = tvConfirm;
        this.submitButton = tvConfirm;
        this.view = view;
    }

    /**
     * Returns the ConstraintLayout root typed only as View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
