/*
 * Wraps the inflated folder settings layout. It holds the preview views and every control the
 * screen wires up: light and dark background buttons, three grid sizes, the opacity seek bar with
 * its percent label, and the title switch. inflate creates the tree, attaches it only on request
 * and passes the LinearLayout root to the constructor, which resolves each field once. Callers
 * then update the preview and read the controls through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of fragment_folder: the folder preview (wallpaper, grid background and grid image) and
 * the controls for background, grid size, opacity and title.
 */
public final class FragmentFolderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbarFolder;
    public final ShapeableImageView folderIcon;
    /**
     * Typed only as View, so only View methods such as background or alpha apply to it without a
     * cast.
     */
    public final View appsGridBG;
    public final ImageView appsGrid;
    public final TextView btnLight;
    public final TextView btnDark;
    public final TextView btn2x2;
    public final TextView btn3x3;
    public final TextView btn4x4;
    public final TextView tvSeekPercent;
    public final SeekBar opacitySeek;
    /**
     * Also a plain View; the switch next to it is held separately as switchLabel.
     */
    public final View clickFolderLabel;
    public final SwitchCompat switchLabel;

    /**
     * One findViewById per field; an id absent from the layout leaves that field null.
     */
    public FragmentFolderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbarFolder = rootView.findViewById(R.id.toolbarFolder);
        this.folderIcon = rootView.findViewById(R.id.folderIcon);
        this.appsGridBG = rootView.findViewById(R.id.appsGridBG);
        this.appsGrid = rootView.findViewById(R.id.appsGrid);
        this.btnLight = rootView.findViewById(R.id.btnLight);
        this.btnDark = rootView.findViewById(R.id.btnDark);
        this.btn2x2 = rootView.findViewById(R.id.btn2x2);
        this.btn3x3 = rootView.findViewById(R.id.btn3x3);
        this.btn4x4 = rootView.findViewById(R.id.btn4x4);
        this.tvSeekPercent = rootView.findViewById(R.id.tvSeekPercent);
        this.opacitySeek = rootView.findViewById(R.id.opacitySeek);
        this.clickFolderLabel = rootView.findViewById(R.id.clickFolderLabel);
        this.switchLabel = rootView.findViewById(R.id.switchLabel);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root returned below is always the inflated view; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException unless the layout's root element is a LinearLayout.
        return new FragmentFolderBinding((LinearLayout) root);
    }
}
