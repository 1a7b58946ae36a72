package app.audio;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.base.BaseLauncherActivity;
import com.android.hilt.calculatorlock.launcher.base.LauncherAppWidgetHost;
import com.android.hilt.calculatorlock.launcher.base.model.ModelWriter;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.camera4.BundleFactory;
import app.encoder.BannerAdHolder;
import app.encoder.CameraViewBinding;
import app.format.StringFormatter;
import app.media.AudioAttributes;
import app.misc.AppUtils;
import app.playback.AudioFocusListener;
import app.playback.AudioFocusManager;
import helpers.ActivityFinisher;

/**
 * Library-internal codes of ActionDispatcher (media3 audio sink buffer and audio focus, encoder codec
 * input, font retrieval, Launcher3 widget host and model verifier, AppLovin, Material side sheet),
 * moved here verbatim; nothing in the app posts them.
 */
public final class ActionDispatcherLibraryCases implements Runnable {
    public final int code;
    public final Object payload;
    public final int argument;

    /**
     * The parameter order (argument, code, payload) differs from the field order, so check it at
     * call sites.
     */
    public ActionDispatcherLibraryCases(int argument, int code, Object payload) {
        this.code = code;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public void run() {
        // The payload's runtime type must match the code, or the cast in that branch throws
        // ClassCastException.
        int code = this.code;
        int argument = this.argument;
        Object payload = this.payload;
        switch (code) {
            case 0: {
                BufferedAudioStream stream = (BufferedAudioStream) payload;
                int previousSize = stream.bufferSize;
                // An unchanged size returns without logging.
                if (previousSize != argument) {
                    // Round the new size down to a whole number of frames.
                    int h = stream.bytesPerFrame;
                    // Integer division drops a partial frame, for example 1023 with 4 bytes per
                    // frame becomes 1020. A bytesPerFrame of zero would throw ArithmeticException.
                    stream.bufferSize = (argument / h) * h;
                    AppUtils.logDebug("BufferedAudioStream", ActivityFinisher.startBuilder("Update buffer size from ", previousSize, " to ").append(stream.bufferSize).toString());
                    return;
                }
                return;
            }
            case 1: {
                CameraViewBinding cameraViewBinding = (CameraViewBinding) payload;
                boolean isReset = cameraViewBinding.isReset;
                BannerAdHolder codecController = cameraViewBinding.codecController;
                // After a reset, the arriving input buffer index is only logged and then dropped.
                if (isReset) {
                    AppUtils.logWarning(codecController.tag, "Receives input frame after codec is reset.");
                } else {
                    // State ordinals 0, 7 and 8 ignore the index, and 1 through 6 queue it and
                    // process the queue. Any other ordinal throws.
                    switch (BundleFactory.ordinal(codecController.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            codecController.inputBufferIndices.offer(argument);
                            codecController.processInputQueue();
                            break;
                        default:
                            throw new IllegalStateException("Unknown state: ".concat(StringFormatter.stateName(codecController.state)));
                    }
                }
                return;
            }
            case 2:
                ((AppUtils) payload).onFontRetrievalFailed(argument);
                return;
            case 6:
                LauncherAppWidgetHost.handleAppWidget((BaseLauncherActivity) payload, argument);
                return;
            case 7:
                ModelWriter.ModelVerifier.runVerification((ModelWriter.ModelVerifier) payload, argument);
                return;
            case 8:
                com.applovin.impl.adview.a_2.f((com.applovin.impl.adview.a_2) payload, argument);
                return;
            case 9:
                com.applovin.impl.sdk.f_2.b((com.applovin.impl.sdk.f_2.a_2) payload, argument);
                return;
            case 10:
                MaxAdPlacer.a((MaxAdPlacer) payload, argument);
                return;
            case 11: {
                AudioFocusManager manager = ((AudioFocusListener) payload).manager;
                // Android focus-change values: -3 may duck, -2 is a transient loss, -1 is a
                // permanent loss and 1 is a gain.
                if (argument == -3 || argument == -2) {
                    // Transient loss: duck when allowed, otherwise pause.
                    if (argument != -2) {
                        AudioAttributes attributes = manager.audioAttributes;
                        // Null attributes, or a contentType other than 1, lead to ducking. Content
                        // type 1 falls through and pauses instead.
                        if (!(attributes != null && attributes.contentType == 1)) {
                            manager.setFocusState(3);
                            return;
                        }
                    }
                    // Reached for -2, or for -3 with content type 1.
                    manager.executePlayerCommand(0);
                    manager.setFocusState(2);
                    return;
                } else if (argument != -1) {
                    if (argument != 1) {
                        ActivityFinisher.warn("Unknown focus change type: ", argument, "AudioFocusManager");
                        return;
                    } else {
                        // The focus state is updated before command 1 is issued.
                        manager.setFocusState(1);
                        manager.executePlayerCommand(1);
                        return;
                    }
                } else {
                    // A permanent loss sends command -1 and then gives up focus.
                    manager.executePlayerCommand(-1);
                    manager.abandonAudioFocus();
                    return;
                }
            }
            // Every code outside 0 to 11 lands here and treats the payload as a SideSheetBehavior.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) payload;
                View view = (View) behavior.p.get();
                // A null view makes this a no-op.
                if (view != null) {
                    behavior.z(view, false, argument);
                    return;
                }
                return;
            }
        }
    }
}
