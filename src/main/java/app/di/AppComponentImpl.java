/*
 * Fragment-level dependency holder: AppViewModelFactory builds a fresh instance each time a
 * fragment component is requested, passing in the shared ApplicationComponent2 and itself. The two
 * provide methods build preference-backed dialog helpers on demand. They pull the context and the
 * SharedPreferences from the application component. Every object they return is new, but the
 * SharedPreferences behind it is the single instance cached by that component's index-0 provider.
 * Nothing here is cached, so calling a method twice yields two distinct objects.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.adapter.DialogHelper;
import app.dialog.DialogManager;
import app.ui.CalculatorThemeComponent;
import app.ui.CacheFragmentComponent;
import app.ui.CalculatorThemeFragmentComponent;
import app.ui.FeedbackFragmentComponent;
import app.ui.LanguageFragmentComponent;
import app.ui.MarkerInterface;
import app.ui.SettingComponentHolder;
import app.ui.SkipSecurityComponentHolder;
import app.ui.Component1;
import app.ui.Component2;
import app.ui.Component3;
import app.ui.Component4;
import app.ui.Component5;
import app.ui.Component6;
import app.ui.Component7;
import app.ui.Component8;
import app.ui.Component9;
import app.ui.Component10;
import app.ui.Component11;
import app.ui.Component12;
import app.dashboard.Component13;
import app.filemanager.Component14;
import app.gallery.Component15;
import app.gallery.Component16;
import app.audio2.Component17;
import app.audio2.Component18;
import app.audioplayer.Component19;
import app.audioplayer.MediaSourceId;
import app.camera.Component20;
import app.documents.Component21;
import obbebex.callbacks.Component22;
import app.ui.actions.Component23;
import photos.actions.Component24;
import photos.actions.Component25;
import app.gallery.hiddenphotos.Component26;
import app.gallery.hiddenphotos.Component27;
import app.drarevia.Component28;
import app.drarevia.Component29;
import app.drarevia.Component30;
import app.melvotix.Component31;
import app.home.Component32;
import app.intruder.Component33;
import app.intruder.Component34;
import app.callbacks.Component35;
import app.callbacks.Component36;
import app.callbacks.Component37;
import app.callbacks.Component38;
import app.launcher.settings.Component39;
import app.launcher.settings.Component40;
import app.launcher.settings.Component41;
import app.launcher.settings.Component42;
import app.launcher.settings.Component43;
import app.launcher.settings.Component44;
import app.launcher.settings.Component45;
import app.launcher.settings.Component46;
import app.launcher.settings.Component47;
import app.launcher.settings.Component48;
import app.createlock.Component49;
import app.createlock.Component50;
import app.createlock.Component51;
import app.createlock.Component52;
import app.notepad.ui.Component53;
import app.notepad.ui.Component54;
import app.notepad.ui.Component55;
import app.notepad.ui.Component56;
import app.trash.GeneratedComponentHolder;
import components.Component57;
import app.callbacks.LauncherOnboardingScreenInjector;
import app.dashboard.DashboardFragmentComponent;
import app.filemanager.FileManagerFragmentComponent;
import app.gallery.hiddenphotos.HiddenPhotosFragment_GeneratedInjector;
import app.gallery.hiddenphotos.HiddenPhotosPreviewFragment_GeneratedInjector;
import app.notepad.ui.NotesViewFragmentInjector;
import app.ui.FragmentComponent;
import app.ui.LoadingFragmentComponent;
import app.ui.PasswordRecoveryEntryPoint;
import app.ui.PasswordResetEntryPoint;
import app.ui.PinFragmentEntryPoint;
import app.ui.QuestionEntryPoint;
import app.ui.SendEmailFragment_GeneratedInjector;
import app.ui.SettingFragment_GeneratedInjector;
import app.ui.SkipSecurityFragment_GeneratedInjector;
import drawer.AppDrawerEntryPoint;
import launchersettings.FolderComponentHolder;
import launchersettings.HomeScreenComponentHolder;
import notifications.NotificationFragmentEntryPoint;
import photos.PhotosFragmentInjector;
import photos.PhotosPreviewFragmentInjector;
import settings.FragmentComponentHolder;
import ui.CacheCalculatorFragmentComponent;
import ui.ComponentHolder;
import ui.LanguageSettingComponent;
import ui.OnBoardingFragmentComponent;
import videoplayer.PlayHiddenVideoInjector;
import dagger.hilt.internal.GeneratedComponent;

import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.e_2;

/**
 * Implements the many per-screen injector and component interfaces so one object can serve as the
 * fragment component for every screen. It also implements Hilt's FragmentComponent, the type
 * AppViewModelFactory.build returns.
 */
public final class AppComponentImpl
implements CalculatorThemeComponent,
CacheFragmentComponent,
Component1,
CalculatorThemeFragmentComponent,
FeedbackFragmentComponent,
Component2,
Component3,
LanguageFragmentComponent,
Component4,
Component5,
Component6,
Component7,
Component8,
Component9,
Component10,
Component11,
Component12,
MarkerInterface,
SettingComponentHolder,
SkipSecurityComponentHolder,
Component13,
Component14,
Component15,
Component16,
Component17,
Component18,
Component19,
MediaSourceId,
Component20,
Component21,
Component22,
Component23,
Component24,
Component25,
Component26,
Component27,
Component28,
Component29,
Component30,
Component31,
Component32,
Component33,
Component34,
Component35,
Component36,
Component37,
Component38,
Component39,
Component40,
Component41,
Component42,
Component43,
Component44,
Component45,
Component46,
Component47,
Component48,
Component49,
Component50,
Component51,
Component52,
Component53,
Component54,
Component55,
Component56,
GeneratedComponentHolder,
Component57,
LauncherOnboardingScreenInjector,
DashboardFragmentComponent,
FileManagerFragmentComponent,
HiddenPhotosFragment_GeneratedInjector,
HiddenPhotosPreviewFragment_GeneratedInjector,
NotesViewFragmentInjector,
FragmentComponent,
LoadingFragmentComponent,
PasswordRecoveryEntryPoint,
PasswordResetEntryPoint,
PinFragmentEntryPoint,
QuestionEntryPoint,
SendEmailFragment_GeneratedInjector,
SettingFragment_GeneratedInjector,
SkipSecurityFragment_GeneratedInjector,
AppDrawerEntryPoint,
FolderComponentHolder,
HomeScreenComponentHolder,
NotificationFragmentEntryPoint,
PhotosFragmentInjector,
PhotosPreviewFragmentInjector,
FragmentComponentHolder,
CacheCalculatorFragmentComponent,
ComponentHolder,
LanguageSettingComponent,
OnBoardingFragmentComponent,
PlayHiddenVideoInjector,
dagger.hilt.android.components.FragmentComponent,
GeneratedComponent {
    // Application-wide component whose providers supply the context and SharedPreferences used
    // below. Every AppComponentImpl made by the same AppViewModelFactory receives this same
    // object, because the factory passes its own final field.
    public final ApplicationComponent2 component;
    // The AppViewModelFactory that created this instance; the factory passes itself in both of its
    // creation paths.
    public final AppViewModelFactory module;

    // Both references are stored as given; nothing is created or fetched until a provide method
    // runs.
    public AppComponentImpl(ApplicationComponent2 applicationComponent2, AppViewModelFactory appViewModelFactory) {
        this.component = applicationComponent2;
        this.module = appViewModelFactory;
    }

    // Builds a DialogManager over the shared preferences. provideDataStore also calls this method,
    // so each helper it builds gets its own DialogManager rather than one kept here.
    public final DialogManager providePreferenceStore() {
        // The cast assumes the index-0 provider yields SharedPreferences. Because that provider is
        // DoubleCheck-wrapped, it returns the same object on every call, so every DialogManager
        // built here works on one SharedPreferences instance.
        SharedPreferences sharedPreferences = (SharedPreferences)this.component.preferencesProvider.get();
        // Each call constructs another DialogManager; a caller that needs one shared manager must
        // keep the returned object.
        DialogManager dialogManager = new DialogManager(sharedPreferences, 0);
        return dialogManager;
    }

    // Assembles a DialogHelper from three sources: the application context held by DataModule, the
    // cached SharedPreferences, and a fresh DialogManager from providePreferenceStore.
    public final DialogHelper provideDataStore() {
        ApplicationComponent2 applicationComponent2 = this.component;
        // The context is read straight from the data module's applicationContext field, not from a
        // provider. It is therefore whatever that DataModule held when this method runs.
        Context context = applicationComponent2.dataModule.applicationContext;
        c_2.q(context);
        // This is the same cached SharedPreferences object that providePreferenceStore reads, so
        // the helper's preferences and its dialog manager's preferences are one instance.
        SharedPreferences sharedPreferences = (SharedPreferences)applicationComponent2.preferencesProvider.get();
        e_2.q(sharedPreferences, "sharedPreferences");
        // The helper is built empty and then filled field by field. All three fields are set
        // before it is returned, so callers never receive a partly filled helper.
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.context = context;
        dialogHelper.preferences = sharedPreferences;
        // The locker's permission dialogs (DispatchTask 24, PermissionDialogClickListener) go through it.
        dialogHelper.dialogManager = providePreferenceStore();
        return dialogHelper;
    }
}
