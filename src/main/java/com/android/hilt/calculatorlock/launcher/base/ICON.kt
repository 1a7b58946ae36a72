/*
 * Pairs a high-resolution and a low-resolution bitmap of one image as one immutable value.
 */
package com.android.hilt.calculatorlock.launcher.base

import android.graphics.Bitmap

data class ICON(val highResBitmap: Bitmap, val lowResBitmap: Bitmap)
