/*
 * Inflates dialog_delete_trash_file and keeps a cancel text view, a delete Button, a Lottie view
 * and a body text view alongside the RelativeLayout root. inflate walks five ids in order:
 * btnCancel, btnDelete, imageView, tvText, tvTitle. It stops at the first id whose c_2.z result is
 * null and throws a NullPointerException with that id's resource name. Otherwise it constructs the
 * binding with variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteTrashFileBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView btnCancel;
    public final Button btnDelete;
    public final LottieAnimationView imageView1;
    public final AppCompatTextView tvText;

    // variant is accepted but not stored
    public DialogDeleteTrashFileBinding(
            RelativeLayout rootView, AppCompatTextView btnCancel, Button btnDelete,
            LottieAnimationView imageView1, AppCompatTextView tvText, int variant) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.imageView1 = imageView1;
        this.tvText = tvText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogDeleteTrashFileBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is detached and its XML
        // layout params are not applied, so the caller has to attach it.
        View root = inflater.inflate(R.layout.dialog_delete_trash_file, null, false);
        int id;
        missingId:
        {
            // Assigning id before each lookup keeps the last attempted id available after a break;
            // a null btnDelete leaves id at R.id.btnDelete, which the message then names.
            id = R.id.btnCancel;
            AppCompatTextView btnCancel = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.btnCancel, root);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button btnDelete = (Button) com.bumptech.glide.c_2.z(R.id.btnDelete, root);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.imageView;
            LottieAnimationView imageView =
                    (LottieAnimationView) com.bumptech.glide.c_2.z(R.id.imageView, root);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvText;
            AppCompatTextView tvText = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvText, root);
            if (tvText == null) {
                break missingId;
            }

            // tvTitle is checked, so inflation fails without it, yet the constructor receives only
            // the four views that are stored in fields.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle, root);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDeleteTrashFileBinding(
                    (RelativeLayout) root, btnCancel, btnDelete, imageView, tvText, 1);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
