package com.android.hilt.calculatorlock.calculatorApp.coremodel.utils;

/**
 * Target shape of a MorphingButton: size, corner radius, colour and either a text or an icon.
 */
public final class MorphingButtonParams {
    public int duration;
    public int cornerRadius;
    public int width;
    public int height;
    public int startColor;
    public int endColor;
    public String text;
    public int iconRes;
}
