/*
 * Activity-level component that hands out fragment components and a few screen-level objects. Both
 * fragmentComponent and the builder chain (fragmentComponentBuilder, then fragment, then build)
 * end in a new AppComponentImpl. That component is wired to the same ApplicationComponent2 and to
 * this factory. The builder steps return this same object rather than a separate builder, so no
 * per-fragment state is kept between calls. provideCalculatorUtils and provideViewModelFactory
 * read from the application component's providers and build new objects on each call.
 */
package app.di;

import android.os.Vibrator;

import androidx.fragment.app.Fragment;

import app.inject.DashboardInjector;
import app.dashboard.MediaSelectionManager;
import app.inject.FragmentComponentBuilder;
import app.inject.InjectorH;
import app.ui.CalculatorActivity_GeneratedInjector;
import app.ui.ClearCacheActivity_GeneratedInjector;
import app.inject.ScopeInjector;
import app.inject.ViewModelInjector;
import app.ui.launcher.LauncherComponent;
import app.inject.LauncherInjectorA;
import app.inject.LauncherInjectorB;
import app.inject.LauncherInjectorC;
import app.inject.LauncherInjectorD;
import app.ui.launcher.MainLauncherComponent;
import app.ui2.AppLockerActivity_GeneratedInjector;
import app.inject.Ui2Injector;
import com.google.common.collect.ImmutableSet;
import com.google.android.material.datepicker.e_2;
import app.inject.OfInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import utils.CalculatorUtils;
import app.inject.InternalFactoryFactory;

public final class AppViewModelFactory
implements ViewModelInjector,
ScopeInjector,
DashboardInjector,
LauncherInjectorA,
LauncherInjectorB,
LauncherInjectorC,
LauncherInjectorD,
Ui2Injector,
OfInjector,
InjectorH,
CalculatorActivity_GeneratedInjector,
ClearCacheActivity_GeneratedInjector,
AppLockerActivity_GeneratedInjector,
FragmentComponentBuilder,
FragmentComponentManager.FragmentComponentBuilderEntryPoint,
dagger.hilt.android.internal.builders.FragmentComponentBuilder,
MediaSelectionManager,
LauncherComponent,
MainLauncherComponent,
GeneratedComponent {
    /**
     * Same object as singletonComponent; both are set from the one constructor argument.
     */
    public final ApplicationComponent2 component;
    /**
     * Always this object; it is assigned first in the constructor.
     */
    public final AppViewModelFactory self;
    public final ServiceModule module;
    public final ApplicationComponent2 singletonComponent;

    public AppViewModelFactory(ApplicationComponent2 applicationComponent2, ServiceModule serviceModule) {
        this.self = this;
        this.component = applicationComponent2;
        this.module = serviceModule;
        this.singletonComponent = applicationComponent2;
    }

    @Override
    public final Object fragmentComponent(Fragment fragment) {
        // Returns a new AppComponentImpl on each call. The fragment argument is not stored, so
        // components given to two fragments differ only in identity.
        return new AppComponentImpl(this.component, this);
    }

    // Hilt's own FragmentComponentManager (DrawerAppGrid) asks for the fragment component this way.
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
        // Returns this factory and ignores the fragment, so the following build() call has nothing
        // fragment-specific to use.
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Same effect as fragmentComponent: a fresh AppComponentImpl over the same application
        // component and this factory.
        return new AppComponentImpl(this.component, this);
    }

    public final CalculatorUtils provideCalculatorUtils() {
        // The vibrator comes from the index-9 provider, which is DoubleCheck-wrapped, so every
        // CalculatorUtils built here shares one Vibrator instance.
        Vibrator vibrator = (Vibrator)this.component.vibratorProvider.get();
        e_2.q(vibrator, "vibrator");
        // A new CalculatorUtils is made per call, with its vibrator field set before it is
        // returned.
        CalculatorUtils calculatorUtils = new CalculatorUtils();
        calculatorUtils.vibrator = vibrator;
        return calculatorUtils;
    }

    public final InternalFactoryFactory provideViewModelFactory() {
        // This ImmutableSet.of overload takes six elements plus a varargs array, giving 6 + 13 =
        // 19 class-name keys. Guava keeps them in the given order and would drop a duplicate
        // without error. A view model whose fully qualified name is not listed is absent from the
        // keys both consumers below receive. A new set is built on every call.
        ImmutableSet viewModelKeys = ImmutableSet.of("com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.ApkViewModel", "com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel", "com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels.CalculatorViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.DocumentsViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.FileManagerViewModel", new String[]{"com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel", "com.android.hilt.calculatorlock.intruder.IntruderViewModel", "com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel", "com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel", "com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel", "com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel"});
        // The same set instance goes to InternalFactoryFactory and to ViewModelComponentBuilder,
        // so the two always hold identical keys.
        ApplicationComponent2 applicationComponent2 = this.component;
        // The builder receives the component and the view model keys.
        return new InternalFactoryFactory(viewModelKeys, new ViewModelComponentBuilder(applicationComponent2, viewModelKeys));
    }
}
