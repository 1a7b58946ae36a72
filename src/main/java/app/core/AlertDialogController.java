/*
 * Holds the state of an alert dialog being built: texts, icon, list adapter, custom view and up to
 * three buttons, along with the views they are later bound to. The constructor reads layout ids
 * and flags from the alert dialog theme style and asks the host for a window without a title bar.
 * setButton stores each button's click as a Message from a MessageHandler that holds the dialog
 * only through a weak reference, and that handler later turns the Message back into a listener
 * call. The static helpers search a view tree for a text editor, toggle scroll indicators and
 * choose which container a panel uses.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.calculatorphotovault.secretcalculator.apphider.R;

import styles.Styleables;

public final class AlertDialogController {
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public ListAdapter adapter;
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public View customView;
    public int customViewLayoutId;
    public Button buttonA;
    public CharSequence buttonA_text;
    /**
     * Prebuilt click Message for this slot, or null when the slot has no listener; the B and C
     * slots follow the same rule.
     */
    public Message buttonAMsg;
    public Drawable buttonADrawable;
    public Button buttonB;
    public CharSequence buttonB_text;
    public Message buttonBMsg;
    public Drawable buttonBDrawable;
    public Button buttonC;
    public CharSequence buttonC_text;
    public Message buttonCMsg;
    public Drawable buttonCDrawable;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public boolean customViewSpacing;
    public int mode;
    public int selectedIndex;
    public final ButtonClickListener buttonHandler;
    public final Context context;
    public final DialogHost dialog;
    public final Window window;
    public final MessageHandler messageHandler;
    public final int titleLayoutId;
    public final int listItemLayoutId;
    public final int radioButtonLayoutId;
    public final int buttonLayoutId;
    public final boolean showTitle;
    public final int buttonIconDimen;

    public AlertDialogController(Context context, DialogHost dialogHost, Window window) {
        this.customViewSpacing = false;
        this.mode = 0;
        // -1 means no list item is checked.
        this.selectedIndex = -1;
        this.buttonHandler = new ButtonClickListener(this, 0);
        this.context = context;
        this.dialog = dialogHost;
        this.window = window;
        this.messageHandler = new MessageHandler(dialogHost);
        // Reads the ALERT_DIALOG attributes, with the theme's alertDialogStyle as the default
        // style; each index follows the order of Styleables.ALERT_DIALOG, and a missing reference
        // yields id 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.titleLayoutId = obtainStyledAttributes.getResourceId(0, 0);
        // Indexes 2 and 5 are read, but their values are not kept.
        obtainStyledAttributes.getResourceId(2, 0);
        this.listItemLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.radioButtonLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.buttonLayoutId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        this.buttonIconDimen = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled after the last read, so no getter may follow this call.
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE, and a window feature has to be requested before
        // the dialog's content is set.
        dialogHost.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports
     * onCheckIsTextEditor, visiting children from last to first. For example, a layout with an
     * EditText nested two levels down returns true, while a tree with no editable view returns
     * false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the top indicator only while the content can still scroll up (direction -1), and the
     * bottom one only while it can scroll down. 0 is VISIBLE and 4 is INVISIBLE, so a hidden
     * indicator keeps its layout space. A null indicator is skipped.
     */
    public static void manageScrollIndicators(View view, View view2, View view3) {
        if (view2 != null) {
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            view3.setVisibility(view.canScrollVertically(1) ? 0 : 4);
        }
    }

    /**
     * When view is null, view2 is used, inflated first if it is a ViewStub. Otherwise view is used
     * and view2 is detached from its parent so both cannot show at once. If both are null the
     * result is null. A result that is not a ViewGroup after inflation makes the cast throw
     * ClassCastException.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * Maps slot ids to fields: -3 (BUTTON_NEUTRAL) fills C, -2 (BUTTON_NEGATIVE) fills B and -1
     * (BUTTON_POSITIVE) fills A. The Message carries the slot id as what and the listener as obj,
     * which is what MessageHandler kind 0 dispatches on.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message obtainMessage = onClickListener != null ? this.messageHandler.obtainMessage(i, onClickListener) : null;
        if (i == -3) {
            this.buttonC_text = charSequence;
            this.buttonCMsg = obtainMessage;
            // Setting a button here drops any icon the slot had before.
            this.buttonCDrawable = null;
        } else if (i == -2) {
            this.buttonB_text = charSequence;
            this.buttonBMsg = obtainMessage;
            this.buttonBDrawable = null;
        } else {
            // Any other id throws before a field changes, so the existing slots stay as they were.
            if (i != -1) {
                throw new IllegalArgumentException("Button does not exist");
            }
            this.buttonA_text = charSequence;
            this.buttonAMsg = obtainMessage;
            this.buttonADrawable = null;
        }
    }
}
