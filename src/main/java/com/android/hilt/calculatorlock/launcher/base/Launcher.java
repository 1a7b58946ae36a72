/*
 * A home-screen activity that shows the launchable apps in a four-column grid. loadApps fills
 * appList in place, and AppsGridAdapter draws from that same list. Packages returned by
 * CustomAppFilterKx are left out of it. The list is built once in onCreate and built again in
 * onResume only when the static reloadHiddenApps flag is set.
 */
package com.android.hilt.calculatorlock.launcher.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The app's home screen: a grid of the launchable apps, leaving out those hidden in AppsBucket.
 * The list is read again when reloadHiddenApps is set.
 */
public class Launcher extends AppCompatActivity {
    /**
     * This flag is static, so any code can ask for a reload without holding this activity.
     * onResume clears it and reloads.
     */
    public static boolean reloadHiddenApps;

    public final ArrayList<ResolveInfo> appList = new ArrayList<>();
    public final AppsGridAdapter adapter = new AppsGridAdapter();

    /**
     * Compares Build.MANUFACTURER without regard to case, so "Samsung" and "SAMSUNG" both match.
     */
    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setVerticalSpacing(24);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes appList directly, because the adapter draws from the
                // same list. A package with no launch intent yields null, and the tap is ignored.
                Intent intent = getPackageManager().getLaunchIntentForPackage(appList.get(position).activityInfo.packageName);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        setContentView(grid);
        loadApps();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reloadHiddenApps) {
            // The flag is cleared before the reload, so one request causes exactly one reload.
            reloadHiddenApps = false;
            loadApps();
        }
    }

    /**
     * The empty body swallows Back, so this home screen can't be closed with it.
     */
    @Override
    public void onBackPressed() {
    }

    public final void loadApps() {
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> launchable = pm.queryIntentActivities(intent, 0);
        Set<String> hidden = getHiddenPackages();
        // appList is cleared and refilled in place rather than replaced, because the adapter holds
        // no copy of it and reads this list.
        appList.clear();
        for (ResolveInfo info : launchable) {
            if (!hidden.contains(info.activityInfo.packageName)) {
                appList.add(info);
            }
        }
        // Sorts by each app's display label, then tells the grid to redraw from the new order.
        Collections.sort(appList, new ResolveInfo.DisplayNameComparator(pm));
        adapter.notifyDataSetChanged();
    }

    public final Set<String> getHiddenPackages() {
        return CustomAppFilterKx.createFilter(this);
    }

    public final class AppsGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return appList.size();
        }

        @Override
        public Object getItem(int position) {
            return appList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when the grid supplies one; otherwise it creates a new
            // one.
            TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(Launcher.this);
            ResolveInfo info = appList.get(position);
            PackageManager pm = getPackageManager();
            Drawable icon = info.loadIcon(pm);
            // Converts 48 dp to pixels; for example, at density 2.0 the icon is 96 px square.
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            // Bounds must be set, because setCompoundDrawables uses the drawable's own bounds
            // rather than its intrinsic size.
            icon.setBounds(0, 0, size, size);
            label.setCompoundDrawables(null, icon, null, null);
            label.setText(info.loadLabel(pm));
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setMaxLines(2);
            return label;
        }
    }
}
