/*
 * Inflates the dialog_delete layout and wraps its RelativeLayout root, a Lottie animation view and
 * a count text view. inflate checks each required id in a fixed order through c_2.z. The first
 * null result ends the chain with a NullPointerException that names that id's resource. If every
 * id resolves, it builds the binding with variant 0, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteBinding implements ViewBinding {
    // Variant tag handed in by the creator; does not affect the root view
    public final int variant;
    public final RelativeLayout rootView;
    public final LottieAnimationView imageView1;

    public final AppCompatTextView tvCount;


    public DialogDeleteBinding(RelativeLayout rootView, LottieAnimationView imageView, AppCompatTextView tvCount,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageView1 = imageView;

        this.tvCount = tvCount;

    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_delete, null, false);
        int id;
        // id is updated before every check, so after a break it still holds the id that failed; if
        // tvCount comes back null, for example, the message names the resource for R.id.tvCount.
        missingId:
        {
            id = R.id.imageView;
            LottieAnimationView imageView =
                    (LottieAnimationView) com.bumptech.glide.c_2.z(R.id.imageView, root);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvCount;
            AppCompatTextView tvCount = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvCount, root);
            if (tvCount == null) {
                break missingId;
            }

            // tvTitle must resolve like the others or inflate throws, but only the image and count
            // views are handed to the constructor.
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle, root);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDeleteBinding((RelativeLayout) root, imageView, tvCount, 0);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
