/*
 * Exposes Kotlin's Intrinsics null and equality checks, and Navigation.findNavController, as plain
 * static methods. Each method hands straight on to the library call and adds no logic of its own.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin Intrinsics checks under readable names, plus findNavController(View).
 */
public final class DialogUtils {

    /**
     * requireNonNullParam and checkNotNullParameter are the same check under two names: a null
     * value throws with paramName in the message.
     */
    public static void requireNonNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * This method and checkNotNullExpressionValue behave the same: a null result of the named
     * expression throws.
     */
    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Null-aware equality: two nulls are equal, a single null is unequal, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws IllegalStateException if no NavController is set on the view or any of its ancestors.
     */
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
