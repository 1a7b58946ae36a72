package com.android.hilt.calculatorlock.launcher.app.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Shown over the system home-app settings: step by step hints to choose this app as the default
 * launcher. A tap moves to the next step; after the last one it closes.
 */
public class LauncherHighlightActivity extends AppCompatActivity {
    public int clickCount;
    public TextView hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(48, 48, 48, 48);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCount < 2) {
                    clickCount++;
                    showStep(clickCount, true);
                } else {
                    finish();
                }
            }
        });
        setContentView(hint);
        showStep(0, false);
    }

    public final void showStep(int step, boolean animate) {
        if (step <= 0) {
            hint.setText(R.string.select_default_launcher_hint);
        } else if (step == 1) {
            hint.setText(R.string.select_default_launcher_step_choose);
        } else {
            hint.setText(R.string.select_default_launcher_step_always);
        }
        if (animate) {
            hint.setAlpha(0f);
            hint.animate().alpha(1f).setDuration(300L).start();
        }
    }
}
