package com.android.hilt.calculatorlock.commonUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import app.ads.RatingSource;

/**
 * Rating bar of the rate-us dialog: each change of the rating, by touch or drag, is handed to the
 * callback.
 */
public class DragRatingView extends AppCompatRatingBar {
    public DragRatingView(Context context) {
        super(context);
    }

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(final RatingSource callback) {
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> callback.onRatingChanged(rating));
    }
}
