package com.android.hilt.calculatorlock.launcher.app.activity;

import androidx.lifecycle.ViewModelLazy;

import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;

import app.dashboard.GeneratedActivityBase;
import app.filemanager.HideNotificationsAdapter;
import app.ui.adapters.LoadEvent;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/* The launcher home activity: variant 2 of GeneratedActivityBase, with the shared MainViewModel. */
public class MainActivityLauncher extends GeneratedActivityBase implements LoadEvent {
    public static final int DEFAULT_FLAGS = 0;
    public final Lazy mainViewModel;
    /* The launcher's app list and the home list's adapter, read by the hide toggle. */
    public final ArrayList appList = new ArrayList();
    public HideNotificationsAdapter homeAdapter;

    public MainActivityLauncher() {
        super(2);
        this.mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }
}
