package com.android.hilt.calculatorlock.launcher.app.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Shown over the system home-app settings: a hint to choose this app as the default launcher.
 * A tap closes it.
 */
public class SelectDefaultLauncherHighlightActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText(R.string.select_default_launcher_hint);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(48, 48, 48, 48);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setContentView(hint);
    }
}
