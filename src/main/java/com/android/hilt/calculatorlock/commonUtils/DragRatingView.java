/*
 * Forwards each rating change of this star bar to the stored RatingSource by registering the view
 * as its own change listener while a callback is set.
 */
package com.android.hilt.calculatorlock.commonUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import app.ads.RatingSource;

/**
 * Star rating bar of the rate-us dialog: a RatingBar that hands each change to a RatingSource.
 */
public class DragRatingView extends AppCompatRatingBar implements RatingBar.OnRatingBarChangeListener {
    public RatingSource callback;

    public DragRatingView(Context context) {
        super(context);
    }

    public DragRatingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DragRatingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void setCallback(RatingSource ratingSource) {
        this.callback = ratingSource;
        // Passing null unregisters the listener, so no change is forwarded until a source is set
        // again.
        setOnRatingBarChangeListener(ratingSource == null ? null : this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Reads the field once, so the null check and the call use the same source; changes from
        // code and from touch are both forwarded, whatever fromUser says.
        RatingSource ratingSource = this.callback;
        if (ratingSource != null) {
            ratingSource.onRatingChanged(rating);
        }
    }
}
