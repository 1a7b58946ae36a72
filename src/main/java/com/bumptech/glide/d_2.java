package com.bumptech.glide;

import android.database.Cursor;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.CursorUtil;

import app.inject.ViewModelInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.ResultKt;

/**
 * Static helpers that R8 merged into one class (not Glide): Room column lookup, lifecycleScope,
 * Result checks, Hilt view-model factories and map-entry checks.
 */
public final class d_2 {

    public static ViewModelProvider.Factory C(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return ((ViewModelInjector) ((GeneratedComponentManager) activity).generatedComponent()).provideViewModelFactory().fromActivity(activity, delegateFactory);
    }

    public static int E(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void g(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static ViewModelProvider.Factory H(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return C(fragment.requireActivity(), delegateFactory);
    }

    public static LifecycleCoroutineScope J(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void l0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object o(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean T(Object[] values) {
        return values == null || values.length == 0;
    }
}
