/*
 * Holds the views of a screen that comes in two layout shapes. Each constructor matches one shape
 * and assigns the same field names to views of different types. Field types are a supertype common
 * to both shapes, such as View, ViewGroup, ImageView or TextView, so a caller that needs a
 * specific class must know which constructor built the binding. getRoot returns the
 * ConstraintLayout root for either shape.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds a ConstraintLayout after the first constructor and a FrameLayout after the second.
     */
    public final ViewGroup resizeButton;
    public final ImageView container;
    public final Button preview;
    public final Button primaryButton;
    public final ConstraintLayout panel;
    public final View divider;
    public final ConstraintLayout header;
    public final ConstraintLayout footer;
    public final ImageView icon;
    public final ImageView btnResize;
    /**
     * overlay is a ConstraintLayout in the first shape and a FloatingActionButton in the second.
     */
    public final View overlay;
    public final ImageView thumbnail;
    /**
     * toolbarIcon holds a ConstraintLayout or an ImageView, depending on which constructor ran.
     */
    public final View toolbarIcon;
    public final ProgressBar progress;
    public final RecyclerView list;
    /**
     * emptyState is an AppCompatImageView in the first shape and a TextView in the second.
     */
    public final View emptyState;
    /**
     * caption is an EditText after the first constructor and a plain TextView after the second.
     */
    public final TextView caption;
    /**
     * anchor is the only non-final field. The first constructor sets it and the second never
     * assigns it, so it stays null there until a caller writes it.
     */
    public View anchor;

    /**
     * First shape: resizeButton, overlay and toolbarIcon arrive as ConstraintLayouts, and this is
     * the only constructor that sets anchor.
     */
    public MainScreenBinding(ConstraintLayout root,
            ConstraintLayout panel,
            ImageView container,
            Button preview,
            ConstraintLayout header,
            ConstraintLayout footer,
            ConstraintLayout resizeButton,
            ConstraintLayout overlay,
            ImageView icon,
            View divider,
            View anchor,
            Button primaryButton,
            ConstraintLayout toolbarIcon,
            ImageView btnResize,
            ImageView thumbnail,
            ProgressBar progress,
            RecyclerView list,
            AppCompatImageView emptyState,
            EditText caption) {
        this.root = root;
        this.panel = panel;
        this.container = container;
        this.preview = preview;
        this.header = header;
        this.footer = footer;
        this.resizeButton = resizeButton;
        this.overlay = overlay;
        this.icon = icon;
        this.divider = divider;
        this.anchor = anchor;
        this.primaryButton = primaryButton;
        this.toolbarIcon = toolbarIcon;
        this.btnResize = btnResize;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.list = list;
        this.emptyState = emptyState;
        this.caption = caption;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Second shape: there is no anchor parameter. resizeButton, overlay, toolbarIcon, emptyState
     * and caption receive a FrameLayout, a FloatingActionButton, an ImageView, a TextView and a
     * TextView.
     */
    public MainScreenBinding(ConstraintLayout root,
            FrameLayout resizeButton,
            ImageView container,
            Button preview,
            Button primaryButton,
            ConstraintLayout panel,
            View divider,
            ConstraintLayout header,
            ConstraintLayout footer,
            ImageView icon,
            ImageView btnResize,
            FloatingActionButton overlay,
            ImageView thumbnail,
            ImageView toolbarIcon,
            ProgressBar progress,
            RecyclerView list,
            TextView emptyState,
            TextView caption) {
        this.root = root;
        this.resizeButton = resizeButton;
        this.container = container;
        this.preview = preview;
        this.primaryButton = primaryButton;
        this.panel = panel;
        this.divider = divider;
        this.header = header;
        this.footer = footer;
        this.icon = icon;
        this.btnResize = btnResize;
        this.overlay = overlay;
        this.thumbnail = thumbnail;
        this.toolbarIcon = toolbarIcon;
        this.progress = progress;
        this.list = list;
        this.emptyState = emptyState;
        this.caption = caption;
    }
}
