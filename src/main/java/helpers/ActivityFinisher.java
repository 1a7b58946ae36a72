/*
 * Static helpers that set joined text on a TextView, read its text length, mix hashes and inflate
 * layouts. Others hide a view between null checks and set the window's system-UI flags and
 * status-bar color. None of them keep state.
 */
package helpers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short view, text and status-bar snippets that R8 outlined out of many callers into one holder.
 */
public final class ActivityFinisher {

    public static String concat(Object first, Object second) {
        // The empty string makes + join as text, so 3 and 5 give "35".
        return first + "" + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return first + "" + second + third;
    }

    public static void setCountText(Object first, Object second, TextView textView) {
        textView.setText(first + "" + second);
    }

    public static void setCountText(Object first, Object separator, Object second, TextView textView) {
        textView.setText(first + "" + separator + second);
    }

    public static int textLength(TextView textView) {
        return textView.getText().length();
    }

    /**
     * For example, hash 2, a value hash of 5 and multiplier 31 give (2+5)*31 = 217; a null value
     * throws.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The inflater takes its context from parent, but the view is inflated against root; with
     * attachToRoot true the returned view is root.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * A null hidden throws before hiddenView is hidden; next is checked only afterward.
     */
    public static void checkAndHide(Object hidden, String hiddenName, View hiddenView, Object next, String nextName) {
        Intrinsics.checkNotNullExpressionValue(hidden, hiddenName);
        hiddenView.setVisibility(View.GONE);
        Intrinsics.checkNotNullExpressionValue(next, nextName);
    }

    public static void applyFlags(Activity activity, int flags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
