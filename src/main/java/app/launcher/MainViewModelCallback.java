/*
 * One Function1 type that serves two callbacks of a MainViewModel, chosen by variant. Variant 0
 * takes a LiveData holder of an Integer; any other variant takes a list of AppsBucket entries,
 * keeps those whose package is installed according to the repository's context, asks the
 * repository to refresh each missing package, and posts the kept entries to statusData.
 */
package app.launcher;

import androidx.lifecycle.LiveData;

import app.data.apps.AppsRepository;
import app.misc.AppUtils;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class MainViewModelCallback implements Function1 {
    public final int variant;
    public final MainViewModel viewModel;

    public MainViewModelCallback(MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        // Only 0 is matched explicitly, so any other number behaves as the list filter.
        switch (this.variant) {
            case 0:
                LiveData holder = (LiveData) obj;
                e_2.q(mainViewModel, "this$0");
                e_2.q(holder, "it");
                Integer num = (Integer) holder.getValue();
                if (num != null) {
                    num.intValue();
                }
                return unit;
            default:
                List list = (List) obj;
                e_2.q(mainViewModel, "this$0");
                // A null list posts nothing; an empty list posts an empty list.
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        AppsBucket appsBucket = (AppsBucket) it.next();
                        String packageName = appsBucket.getPackageName();
                        AppsRepository appsRepository = mainViewModel.dataRepository;
                        // Keeps installed apps; the others are handed back to the repository.
                        if (AppUtils.isPackageInstalled(appsRepository.context, packageName)) {
                            arrayList.add(appsBucket);
                        } else {
                            String packageName2 = appsBucket.getPackageName();
                            appsRepository.refreshPackage(packageName2);
                        }
                    }
                    // Example: with A installed and B not, B's package is refreshed and [A] is
                    // posted; postValue hands the list to the main thread, so this can run on any
                    // thread.
                    mainViewModel.statusData.postValue(arrayList);
                }
                return unit;
        }
    }
}
