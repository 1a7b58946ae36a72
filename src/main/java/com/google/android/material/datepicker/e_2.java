package com.google.android.material.datepicker;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged helper: kotlin Intrinsics checks and a few extension helpers under short names. It is
 * also the base class of the ad-state objects in ads/.
 */
public class e_2 {

    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int H(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
