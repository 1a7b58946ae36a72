/*
 * A single BroadcastReceiver type used by several features, where kind decides how target is cast
 * and how each broadcast is handled. The branches cover a ReceiverRegistration callback, power,
 * battery-level and storage trackers, delivery of parsed intents, working out a network type code,
 * forwarding in-app update progress to listeners, and two screen on/off handlers. Each branch
 * casts target without a check, so the kind given at construction must match the target's type or
 * onReceive throws ClassCastException.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.work.Logger;

import app.dashboard.AppUpdateStateListener;
import app.misc.AppUpdateListenerRegistry;

import com.google.android.material.datepicker.e_2;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import delivery.DeliveryHelper;
import delivery.IntentParser;

import errors.ErrorThrower;

import logging.UpdateLogger;

import network.DisplayInfoCallback;
import network.NetworkTypeListener;
import android.os.Build.VERSION;

import screen.ScreenStateHandler;

import screenlock.ScreenOffHandler;

import trackers.BatteryLowTags;
import trackers.BatteryStateTracker;
import trackers.PowerConnectedTags;
import trackers.StateTracker;
import trackers.StorageTags;

import java.util.HashSet;
import java.util.Iterator;

public final class MultiBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_KIND = 0;

    /**
     * Not final, so the branch can change after construction; onReceive reads it once per call.
     */
    public int kind;
    public final Object target;

    public MultiBroadcastReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 is created by ReceiverRegistration.register and passes the event to the
            // subclass's onEvent.
            case 0:
                ((ReceiverRegistration) this.target).onEvent();
                return;
            case 1: {
                e_2.q(context, "context");
                e_2.q(intent, "intent");
                // All three tracker variants are cast to BatteryStateTracker; its type decides
                // which actions count and which tag is logged.
                BatteryStateTracker batteryStateTracker = (BatteryStateTracker) ((StateTracker) this.target);
                switch (batteryStateTracker.type) {
                    case 0: {
                        String action = intent.getAction();
                        // Broadcasts without an action are ignored. Charging and power-connected
                        // set true, discharging and power-disconnected set false, and any other
                        // action leaves the state unchanged.
                        if (action == null) {
                            break;
                        }
                        Logger.get().debug(PowerConnectedTags.TAG, "Received ".concat(action));
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                batteryStateTracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                batteryStateTracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                batteryStateTracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                batteryStateTracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().debug(BatteryLowTags.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            // The hashCode switch only narrows the candidates; equals confirms the
                            // exact action before the state changes, so an action with a matching
                            // hash but different text is ignored. BATTERY_OKAY sets true and
                            // BATTERY_LOW sets false.
                            switch (action.hashCode()) {
                                case -1980154005:
                                    if (action.equals("android.intent.action.BATTERY_OKAY")) {
                                        batteryStateTracker.setState(Boolean.TRUE);
                                    }
                                    break;
                                case 490310653:
                                    if (action.equals("android.intent.action.BATTERY_LOW")) {
                                        batteryStateTracker.setState(Boolean.FALSE);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().debug(StorageTags.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            // Storage works the same way: DEVICE_STORAGE_OK sets true and
                            // DEVICE_STORAGE_LOW sets false.
                            switch (action.hashCode()) {
                                case -1181163412:
                                    if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        batteryStateTracker.setState(Boolean.FALSE);
                                    }
                                    break;
                                case -730838620:
                                    if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        batteryStateTracker.setState(Boolean.TRUE);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 2:
                // If fail returns, throw null raises NullPointerException, so kinds 2 and 3 never
                // return normally.
                ErrorThrower.fail(this.target);
                throw null;
            case 3:
                ErrorThrower.fail(this.target);
                throw null;
            case 4:
                // Skips the sticky broadcast replayed at registration, so only intents sent
                // afterwards are parsed and delivered.
                if (!isInitialStickyBroadcast()) {
                    DeliveryHelper.deliver((DeliveryHelper) this.target, IntentParser.parse(context, intent));
                }
                return;
            case 5: {
                // 1 means offline; fallbackType is used when the network state can't be read
                int networkType = 1;
                int fallbackType = 0;
                // Result codes, traced through the labelled blocks: no ConnectivityManager, or a
                // SecurityException while reading the active network, gives the fallback 0. A
                // network that is missing or not connected keeps 1. Connection type 1 gives 2, 9
                // gives 7, 6 gives 5, and any other type except 0, 4 and 5 gives 8.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                resolved: {
                    useFallback: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException ignored) {
                                break useFallback;
                            }
                            // Types 0, 4 and 5 continue to the subtype switch, while type 6 jumps
                            // to the end of the fourthGeneration block, which sets 5.
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                int type = activeNetworkInfo.getType();
                                fourthGeneration: {
                                    if (type != 0) {
                                        if (type == 1) {
                                            networkType = 2;
                                            break resolved;
                                        }
                                        if (type != 4 && type != 5) {
                                            if (type != 6) {
                                                if (type != 9) {
                                                    networkType = 8;
                                                    break resolved;
                                                }
                                                networkType = 7;
                                                break resolved;
                                            }
                                            break fourthGeneration;
                                        }
                                    }
                                    // Subtypes 1 and 2 give 3; subtypes 3 to 12, 14, 15 and 17
                                    // give 4; 13 leaves the switch and falls through to 5; 18
                                    // gives 2; any unlisted subtype, such as 16 or 19, gives 6.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break resolved;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break resolved;
                                        case 13:
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break resolved;
                                        // Subtype 20 takes the fallback path: 9 on API level 29
                                        // and up, otherwise 0. So on API 28, a type-0 network with
                                        // subtype 20 reports 0.
                                        case 20:
                                            if (VERSION.SDK_INT >= 29) {
                                                fallbackType = 9;
                                            }
                                            break useFallback;
                                        default:
                                            networkType = 6;
                                            break resolved;
                                    }
                                }
                                networkType = 5;
                            }
                            // Reached with networkType still at 1 when there is no connected
                            // network.
                            break resolved;
                        }
                    }
                    networkType = fallbackType;
                }
                int sdkInt = VERSION.SDK_INT;
                Object target = this.target;
                // On API 31 and up, a result of 5 is not reported here. Instead a
                // DisplayInfoCallback for the listener is registered and then unregistered. If
                // either call throws a RuntimeException, SecurityException included, the listener
                // receives 5 directly.
                if (sdkInt >= 31 && networkType == 5) {
                    NetworkTypeListener networkTypeListener = (NetworkTypeListener) target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        DisplayInfoCallback callback = new DisplayInfoCallback(networkTypeListener);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        NetworkTypeListener.update(5, networkTypeListener);
                    }
                } else {
                    NetworkTypeListener.update(networkType, (NetworkTypeListener) target);
                }
                return;
            }
            case 6: {
                AppUpdateListenerRegistry appUpdateListenerRegistry = (AppUpdateListenerRegistry) this.target;
                // Broadcasts for other packages are only logged. A missing package.name extra also
                // ends here, because equals(null) is false.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    appUpdateListenerRegistry.logger.debug("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                UpdateLogger logger = appUpdateListenerRegistry.logger;
                logger.debug("List of extras in received intent:");
                // Logs every extra at debug level before building the state; each field read for
                // InstallState defaults to 0 when absent.
                for (String str : intent.getExtras().keySet()) {
                    logger.debug("Key: %s; value: %s", str, intent.getExtras().get(str));
                }
                logger.debug("List of extras in received intent needed by fromUpdateIntent:");
                logger.debug("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                logger.debug("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Example: install.status 2 with 1048576 of 4194304 bytes downloaded and no
                // error.code extra yields a state with error code 0 for this package.
                InstallState zzaVar = InstallState.zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                logger.debug("ListenerRegistryBroadcastReceiver.onReceive: %s", zzaVar);
                // The listener set is copied while the registry's lock is held. A listener that
                // registers or unregisters during onStateUpdate therefore changes the registry,
                // not the copy being iterated.
                synchronized (appUpdateListenerRegistry) {
                    Iterator it = new HashSet(appUpdateListenerRegistry.listeners).iterator();
                    while (it.hasNext()) {
                        ((AppUpdateStateListener) ((InstallStateUpdatedListener) it.next())).onStateUpdate(zzaVar);
                    }
                }
                return;
            }
            case 7: {
                // Only SCREEN_OFF and SCREEN_ON change anything. notifyScreenState runs before
                // screenOff is updated, so during that call the field still holds the previous
                // state.
                boolean screenOff = intent.getAction().equals("android.intent.action.SCREEN_OFF");
                Object target = this.target;
                if (screenOff) {
                    ScreenStateHandler screenStateHandler = (ScreenStateHandler) target;
                    screenStateHandler.notifyScreenState(true, screenStateHandler.callback);
                    screenStateHandler.screenOff = true;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    ScreenStateHandler screenStateHandler = (ScreenStateHandler) target;
                    screenStateHandler.notifyScreenState(false, screenStateHandler.callback);
                    screenStateHandler.screenOff = false;
                }
                return;
            }
            default: {
                // Same screen on/off handling as kind 7, for a ScreenOffHandler; any kind not
                // matched above lands here.
                boolean screenOff = intent.getAction().equals("android.intent.action.SCREEN_OFF");
                Object target = this.target;
                if (screenOff) {
                    ScreenOffHandler screenOffHandler = (ScreenOffHandler) target;
                    screenOffHandler.notifyScreenState(true, screenOffHandler.callback);
                    screenOffHandler.screenOff = true;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    ScreenOffHandler screenOffHandler = (ScreenOffHandler) target;
                    screenOffHandler.notifyScreenState(false, screenOffHandler.callback);
                    screenOffHandler.screenOff = false;
                }
                return;
            }
        }
    }

    /**
     * Convenience constructors fix the kind for their target type: 6 for update listeners, 4 for
     * delivery and 5 for network type.
     */
    public MultiBroadcastReceiver(AppUpdateListenerRegistry registry) {
        this(registry, 6);
    }

    public MultiBroadcastReceiver(DeliveryHelper deliveryHelper) {
        this(deliveryHelper, 4);
    }

    public MultiBroadcastReceiver(NetworkTypeListener networkTypeListener) {
        this(networkTypeListener, 5);
    }
}
