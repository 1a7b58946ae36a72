package app.home;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ads.AppUtils;
import kotlin.ResultKt;

/**
 * This coroutine body passes HomeClickHandler index 10 to runIfActivityAlive. The 2 given to
 * super is the arity: the scope plus the continuation.
 */
public final class HomeStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeStartupCoroutine(HomeFragment fragment,
            Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value,
            Continuation continuation) {
        return new HomeStartupCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope,
            Object continuation) {
        // Each invoke builds a fresh instance through create, so no state carries over between
        // runs.
        HomeStartupCoroutine coroutine =
                (HomeStartupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        int i = HomeFragment.UNUSED_FLAG;
        HomeFragment homeFragment = fragment;
        final HomeFragment fragment =
                homeFragment;
        // The sizes the chart draws (code 10) are summed from the rows of Hidden_Files here, on IO.
        HomeViewModel model = fragment.getHomeViewModel();
        fragment.photosSize = HomeFragment.parseSizeToBytes(model.getFileSizes("Photos"));
        fragment.videosSize = HomeFragment.parseSizeToBytes(model.getFileSizes("Videos"));
        fragment.audiosSize = HomeFragment.parseSizeToBytes(model.getFileSizes("Audios"));
        fragment.documentsSize = HomeFragment.parseSizeToBytes(model.getFileSizes("Documents"));
        fragment.apkSize = HomeFragment.parseSizeToBytes(model.getFileSizes("APK"));
        fragment.othersSize = HomeFragment.parseSizeToBytes(model.getFileSizes("Other"));
        fragment.usedBytes = fragment.photosSize + fragment.videosSize + fragment.audiosSize + fragment.documentsSize + fragment.apkSize + fragment.othersSize;
        // The action is handed to runIfActivityAlive rather than run directly on the fragment,
        // back on the main thread, which alone may touch the chart and texts.
        new Handler(Looper.getMainLooper()).post(() -> AppUtils.runIfActivityAlive(fragment, new HomeClickHandler(fragment, 10)));
        return Unit.INSTANCE;
    }

}
