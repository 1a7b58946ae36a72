package com.android.hilt.calculatorlock.calculatorApp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Scratch {
    static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
        try { Thread.sleep(600); } catch (InterruptedException e) {}
        ShadowLooper.idleMainLooper();
    }
    static void dump(View view, String ind) {
        if (view.getVisibility() != View.VISIBLE) return;
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) System.out.println(ind + name + " '" + ((TextView) view).getText() + "'");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), ind);
    }
    static String dest(Activity a) {
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        androidx.navigation.NavDestination d = androidx.navigation.fragment.NavHostFragment.findNavController(host).getCurrentDestination();
        return d == null ? "null" : a.getResources().getResourceEntryName(d.getId());
    }
    @Test
    public void firstRun() {
        ShadowLog.stream = System.out;
        Activity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        int[] keys = {R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqualEnabled};
        for (int k : keys) tap(a, k);
        dump(a.getWindow().getDecorView(), "  ");
        System.out.println("dest " + dest(a));
        for (int k : keys) tap(a, k);
        dump(a.getWindow().getDecorView(), "  ");
        System.out.println("dest " + dest(a) + " lock=" + RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE).getAll());
    }
    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE).edit().putString("App_Lock", "1234").commit();
        Activity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB cdb = (com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB) ((app.di.ApplicationComponent2) ((app.di.ComponentApplication) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabaseProvider.get();
        ((androidx.lifecycle.LiveData) cdb.getCalculatorDao().getCalculator()).observeForever(v -> System.out.println("live " + v));
        int[] keys = {R.id.btnOne, R.id.btnTwo, R.id.btnPlus, R.id.btnThree, R.id.btnZero, R.id.btnEqual};
        for (int k : keys) tap(a, k);
        dump(a.getWindow().getDecorView(), "  ");
        tap(a, R.id.ivHistory);
        System.out.println("---- after history");
        dump(a.getWindow().getDecorView(), "  ");
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvHistory);
 android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("Calculator").getPath(), null, 0);
        android.database.Cursor c = db.rawQuery("select * from calculator_model", null);
        System.out.println("db rows " + c.getCount());
        for (int i = 0; i < 20; i++) { try { Thread.sleep(200); } catch (InterruptedException e) {} ShadowLooper.idleMainLooper(); }
        System.out.println("rows " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()));
    }
}
