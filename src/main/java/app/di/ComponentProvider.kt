/*
 * Builds the dependency chosen by an integer index each time get() is called, and reads the
 * application context from the module's dataModule. Several cases fetch other parts from the
 * module's providers first, such as the pending intent, notification manager, TinyDB, CalculatorDB
 * and shared preferences, so those providers must exist before these indices are asked for.
 * Indices 2 and 11 return an IndexedFactory that wraps this provider. Any index without a case
 * falls out of the when and throws.
 */
package app.di

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Vibrator
import android.util.Log
import android.view.WindowManager
import app.ads.AdState
import androidx.lifecycle.MutableLiveData as l0_2
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB
import com.android.hilt.calculatorlock.commonUtils.bases.BaseApp
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.ump.UserMessagingPlatform
import androidx.work.WorkManager as WorkController
import app.work.util.SchemaMigration
import app.data.apps.AppsRepository as AppsBucketRepository
import androidx.room.Room as DatabaseFactory
import app.media.FileScanState as ContextHelper
import app.media.ServiceRegistry as DisplayHelper
import app.media.AudioScanState as ResourceHelper
import app.media.DocumentScanState as StorageHelper
import app.media.MediaSourceId as SystemHelper
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import app.prefs.SharedPrefsHolder as MainPreferences
import dagger.internal.Provider as InstanceProvider
import settings.PreferenceSettings

// Creates the dependency selected by index.
class ComponentProvider(
        @JvmField val module: ApplicationComponent2, @JvmField val index: Int
) : InstanceProvider<Any> {

    /**
     * The index picks what to build. Every index except 0 to 25 throws AssertionError with that
     * index. Nothing is cached here, so most indices return a new object on each call.
     */
    override fun get(): Any {
        // Module and index are read once into locals. A case that does not return falls through to
        // the throw at the end.
        val m = module
        val i = index
        when (i) {
            0 -> {
                val context: Context = m.dataModule.context
                // Opens the "Calculator" preferences file in MODE_PRIVATE. Android hands back the
                // same SharedPreferences instance for a given name within one process.
                return context.getSharedPreferences("Calculator", Context.MODE_PRIVATE)
            }

            1 -> return WorkController.getInstance(m.dataModule.context)
            // Returns a factory built from this provider and 0, not a finished object. Index 11
            // does the same with 1.
            2 -> return IndexedFactory(this, 0)
            3 -> {
                val context2: Context = m.dataModule.context
                val deleteColumnDialogShown =
                        CalculatorDB::class.java.let {
                            DatabaseFactory.databaseBuilder(
                                    context2,
                                    it,
                                    "Calculator"
                            )
                        }
                // Three SchemaMigration instances go on the builder before build(). Room picks a
                // migration by its start and end versions, not by the order it was added.
                deleteColumnDialogShown.addMigrations(
                        SchemaMigration(4),
                        SchemaMigration(6),
                        SchemaMigration(5)
                )

                return deleteColumnDialogShown.build() as CalculatorDB
            }

            4 -> {
                val context3: Context = m.dataModule.context
                val pendingIntent: PendingIntent = (m.pendingIntentProvider.get() as PendingIntent)
                val notificationManager: NotificationManager =
                        (m.notificationManagerProvider.get() as NotificationManager);
                // NotificationChannel exists only on API 26 and up, hence the guard. Later get()
                // calls keep the existing "Channel_ID" channel instead of adding a second one.
                if (Build.VERSION.SDK_INT >= 26) {
                    val channel = NotificationChannel("Channel_ID", "Calculator", NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(channel);
                }
                // Uses the same "Channel_ID" as the channel above. The builder is returned
                // unbuilt, so each get() gives a fresh builder with auto-cancel, title, icon,
                // colour and content intent already set.
                val f: NotificationBuilder = NotificationBuilder(context3, "Channel_ID")
                f.setAutoCancel(true)
                f.setContentTitle("Calculate Easily")
                f.setSmallIcon(R.mipmap.ic_launcher)
                f.setColor(context3.resources.getColor(R.color.app_color, context3.theme));
                f.setContentIntent(pendingIntent)
                val f2: NotificationBuilder = f


                return f2

            }

            // With request code 1 and FLAG_UPDATE_CURRENT, a later call with an equal intent
            // reuses the same PendingIntent. FLAG_IMMUTABLE keeps it from being changed by whoever
            // fires it.
            5 -> return PendingIntent.getActivity(
                    m.dataModule.context, 1,
                    Intent(m.dataModule.context, CalculatorActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
            )

            // Indices 6 to 10, 17 and 18 return system services. If getSystemService returns null,
            // the non-null cast throws.
            6 -> return m.dataModule.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            7 -> return m.dataModule.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            8 -> return (m.dataModule.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            9 -> return (m.dataModule.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            10 -> return (m.dataModule.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            11 -> return IndexedFactory(this, 1);
            12 -> {
                // Declared nullable here. The !! below throws if dataModule supplies no context.
                val context: Context? = m.dataModule.context;
                Log.d("Database_path", "database previous file")
                val df1 =
                        HideMediaDB::class.java.let {
                            DatabaseFactory.databaseBuilder(
                                    context!!,
                                    it,
                                    "Hidden_Files"
                            )
                        }
                // "Hidden_Files" is built with no migrations. A schema version change without a
                // matching migration makes Room fail when it opens the file.
                val c5 = df1.build()


                return c5 as HideMediaDB
            }


            // Built from the TinyDB and the apps bucket DAO of whichever CalculatorDB the module's
            // providers return at this call.
            13 -> return AppsBucketRepository(
                    m.dataModule.context, (m.tinyDbProvider.get() as TinyDB),
                    (m.calculatorDbProvider.get() as CalculatorDB).getAppsBucketDao()
            )

            14 -> return TinyDB(m.dataModule.context)
            15 -> return UserMessagingPlatform.getConsentInformation(m.dataModule.context)


            16 -> {
                // All four settings start as true, and liveData is a new empty MutableLiveData on
                // each call.
                val preferences: SharedPreferences = (m.sharedPreferencesProvider.get() as SharedPreferences);
                val savedDocumentsEntryArtGroup: PreferenceSettings = PreferenceSettings()
                savedDocumentsEntryArtGroup.preferences = preferences;
                savedDocumentsEntryArtGroup.firstSetting = true;
                savedDocumentsEntryArtGroup.secondSetting =
                        true;
                savedDocumentsEntryArtGroup.thirdSetting =
                        true;
                savedDocumentsEntryArtGroup.fourthSetting =
                        true;
                savedDocumentsEntryArtGroup.liveData = l0_2()


                return savedDocumentsEntryArtGroup
            }

            17 -> return (m.dataModule.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            18 -> return m.dataModule.context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            19 -> {
                val context2 = m.dataModule.context
                val mainPrefs = MainPreferences()

                // The context must be a BaseApp, or this cast throws ClassCastException.
                // "mainPreferences" is a separate file from "Calculator".
                val sharedPreferences = (context2 as BaseApp).getSharedPreferences(
                        "mainPreferences",
                        Context.MODE_PRIVATE
                )
                mainPrefs.preferences = sharedPreferences
                // A single editor is created here and stored alongside the preferences it edits.
                mainPrefs.editor = sharedPreferences.edit()

                return mainPrefs
            }

            // Indices 20 to 24 each wrap the context in a new object on every call.
            20 -> return ContextHelper(m.dataModule.context)
            21 -> return ResourceHelper(m.dataModule.context)
            22 -> return StorageHelper(m.dataModule.context)
            23 -> return DisplayHelper(m.dataModule.context)
            24 -> return SystemHelper(m.dataModule.context)
            25 -> {
                // AdState gets the shared preferences from the provider and a fresh, empty
                // MutableLiveData<Any>.
                val adState = AdState()
                adState.prefs = m.sharedPreferencesProvider.get() as SharedPreferences
                adState.adLiveData = l0_2<Any>()
                return adState
            }

        }
        // The unmatched index is passed to AssertionError, so it appears in the error.
        throw AssertionError(i)
    }
}
