/*
 * Inflates the dialog_camera_permission layout with no parent and keeps its RelativeLayout root
 * and five child views in public final fields. inflate checks the children one at a time and stops
 * at the first null result, throwing a NullPointerException that names that view. Only when all
 * five are present does it build the binding, whose getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class CameraPermissionBinding implements ViewBinding
{
    /**
     * Set to 0 by the only constructor, so every instance has variant 0; getRoot reads it but
     * returns root either way.
     */
    public final int variant;
    public final RelativeLayout root;
    public final Button btnAllow;
    public final AppCompatTextView btnCancel;
    public final ImageView imageView;
    public final AppCompatTextView tvText;
    public final AppCompatTextView tvTitle;

    public CameraPermissionBinding(RelativeLayout root, Button btnAllow, AppCompatTextView btnCancel, ImageView imageView, AppCompatTextView tvText, AppCompatTextView tvTitle) {
        variant = 0;
        this.root = root;
        this.btnAllow = btnAllow;
        this.btnCancel = btnCancel;
        this.imageView = imageView;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    public static CameraPermissionBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false yields the layout's own root, detached, and the
        // XML root's layout_ attributes are not applied because there is no parent to build params
        // from.
        final View inflate = layoutInflater.inflate(R.layout.dialog_camera_permission, (ViewGroup)null, false);
        // Holds the ID of the view being checked and is moved forward before each check, so the
        // throw below names exactly the view that came back null.
        int id = R.id.btnAllow;
        final Button button = (Button) c_2.z(R.id.btnAllow, inflate);
        if (button != null) {
            id = R.id.btnCancel;
            final AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.btnCancel, inflate);
            if (appCompatTextView != null) {
                id = R.id.imageView;
                final ImageView imageView = (ImageView) c_2.z(R.id.imageView, inflate);
                if (imageView != null) {
                    id = R.id.tvText;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(R.id.tvText, inflate);
                    if (appCompatTextView2 != null) {
                        id = R.id.tvTitle;
                        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.z(R.id.tvTitle, inflate);
                        if (appCompatTextView3 != null) {
                            return new CameraPermissionBinding((RelativeLayout)inflate, button, appCompatTextView, imageView, appCompatTextView2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        // Reached at the first null result; for example, if btnAllow, btnCancel and imageView are
        // found but tvText is not, id still equals R.id.tvText and the message ends with that
        // view's full resource name.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        View root = this.root;
        return root;
    }
}
