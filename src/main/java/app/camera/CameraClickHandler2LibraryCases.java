package app.camera;

import android.content.Context;

import app.adapter.TaggedHolder;
import app.camera3.RecordingCallback;

import callbacks.RecordingListener;

import com.bumptech.glide.c_2;

import format.StringFormatter;

import java.io.IOException;
import java.util.concurrent.Executor;

import launcher.CoroutineLauncher;

import logging.Logger;

import video.ActiveRecording;
import video.DefaultSettings;
import video.MediaSpecData;
import video.OutputOptions;
import video.OutputOptionsData;
import video.OutputOptionsDataBuilder;
import video.RecorderController;
import video.RecorderState;
import video.Recording;
import video.RecordingConfig;
import video.RecordingOutput;

/**
 * Library internals: the CameraX code that R8 inlined into CameraClickHandler2's record toggle
 * (MediaStoreOutputOptions.Builder.build, Recorder.prepareRecording,
 * PendingRecording.withAudioEnabled and PendingRecording.start with Recorder.start). The record
 * toggle now calls those public CameraX methods; the inlined lines were moved here verbatim, each
 * run in the method of the CameraX call it stood for. This file stays on build/excluded.txt.
 */
final class CameraClickHandler2LibraryCases {
    private CameraClickHandler2LibraryCases() {
    }

    // MediaStoreOutputOptions.Builder.build()
    static OutputOptions build(TaggedHolder taggedHolder) {
                            // Read only to make sure the options class is initialised
                            Object defaultOptions = OutputOptions.DEFAULT_OPTIONS;
                            OutputOptionsDataBuilder builder = (OutputOptionsDataBuilder) taggedHolder.second;
                            String str;
                            // Every missing required property is appended, so one exception lists
                            // them all, e.g. "Missing required properties: fileSizeLimit
                            // durationLimitMillis".
                            if (builder.fileSizeLimit == null) {
                                str = " fileSizeLimit";
                            } else {
                                str = "";
                            }
                            if (builder.durationLimitMillis == null) {
                                str = str.concat(" durationLimitMillis");
                            }
                            if (builder.contentResolver == null) {
                                str = StringFormatter.concat(str, " contentResolver");
                            }
                            if (builder.collectionUri == null) {
                                str = StringFormatter.concat(str, " collectionUri");
                            }
                            if (builder.contentValues == null) {
                                str = StringFormatter.concat(str, " contentValues");
                            }
                            if (!str.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(str));
                            }
                            // Unboxing cannot meet null here, because the check above throws when
                            // either limit is absent.
                            long fileSizeLimit = builder.fileSizeLimit;
                            long durationLimitMillis = builder.durationLimitMillis;
                            OutputOptionsData outputOptionsData = new OutputOptionsData(fileSizeLimit, durationLimitMillis, builder.contentResolver, builder.collectionUri, builder.contentValues);
                            OutputOptions outputOptions = new OutputOptions(outputOptionsData);
        return outputOptions;
    }

    // Recorder.prepareRecording(context, outputOptions)
    static RecordingConfig prepareRecording(DefaultSettings defaultSettings, Context contextRequireContext, OutputOptions outputOptions) {
                            RecordingConfig recordingConfig = new RecordingConfig();
                            recordingConfig.audioEnabled = false;
                            recordingConfig.persistent = false;
                            recordingConfig.context = c_2.D(contextRequireContext);
                            recordingConfig.recorder = defaultSettings;
                            recordingConfig.outputOptions = outputOptions;
        return recordingConfig;
    }

    // PendingRecording.withAudioEnabled()
    static void withAudioEnabled(RecordingConfig recordingConfig) {
                                if (c_2.s((Context) recordingConfig.context, "android.permission.RECORD_AUDIO") == -1) {
                                    throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                                }
                                CoroutineLauncher.checkState(((MediaSpecData) DefaultSettings.getConfig(((DefaultSettings) recordingConfig.recorder).qualitySpec)).audioConfig.audioSupport != 0, "The Recorder this recording is associated to doesn't support audio.");
                                recordingConfig.audioEnabled = true;
    }

    // PendingRecording.start(executor, listener), with Recorder.start inlined
    static ActiveRecording start(RecordingConfig recordingConfig, Executor mainExecutor, RecordingCallback recordingCallback) {
        Recording existingRecording = null;
        int errorCode = 0;
                            CoroutineLauncher.checkNotNull(mainExecutor, "Listener Executor can't be null.");
                            recordingConfig.executor = mainExecutor;
                            recordingConfig.listener = recordingCallback;
                            DefaultSettings recorder = (DefaultSettings) recordingConfig.recorder;
                            recorder.getClass();
                            long sequence;
                            IOException error;
                            // Under recorder.lock, the state ordinal decides the outcome. Ordinals
                            // 0, 3, 6, 7 and 8 accept a new pending recording. Ordinals 1 and 2
                            // already have a pending one, and 4 and 5 an active one; either makes
                            // the start throw once the lock is released.
                            synchronized (recorder.lock) {
                                // Every attempt takes a new sequence number, failed ones included,
                                // so numbers never repeat for this recorder.
                                sequence = recorder.sequence + 1L;
                                recorder.sequence = sequence;
                                switch (recorder.state.ordinal()) {
                                    case 0:
                                    case 3:
                                    case 6:
                                    case 7:
                                    case 8: {
                                        RecorderState currentState = recorder.state;
                                        RecorderState idling = RecorderState.IDLING;
                                        // In IDLING there must be neither an active nor a pending
                                        // recording.
                                        if (currentState == idling) {
                                            CoroutineLauncher.checkState(recorder.activeRecording == null && recorder.pendingRecording == null,
                                                    "Expected recorder to be idle but a recording is either pending or in progress.");
                                        }
                                        try {
                                            RecordingOutput output = (RecordingOutput) recordingConfig.outputOptions;
                                            Executor executor = (Executor) recordingConfig.executor;
                                            RecordingListener listener = (RecordingListener) recordingConfig.listener;
                                            boolean audioEnabled = recordingConfig.audioEnabled;
                                            boolean persistent = recordingConfig.persistent;
                                            Recording newRecording = new Recording(output, executor, listener, audioEnabled, persistent, sequence);
                                            newRecording.initialize((Context) recordingConfig.context);
                                            // pendingRecording is assigned before the state
                                            // changes and before any controller task is queued.
                                            recorder.pendingRecording = newRecording;
                                            RecorderState stateAfter = recorder.state;
                                            // IDLING and ERROR both move to PENDING_RECORDING and
                                            // queue a RecorderController, with argument 0 and 1
                                            // respectively. Other accepting states only change
                                            // state.
                                            if (stateAfter == idling) {
                                                recorder.setState(RecorderState.PENDING_RECORDING);
                                                recorder.executor.execute(new RecorderController(recorder, 0));
                                                error = null;
                                                break;
                                            }
                                            if (stateAfter == RecorderState.ERROR) {
                                                recorder.setState(RecorderState.PENDING_RECORDING);
                                                recorder.executor.execute(new RecorderController(recorder, 1));
                                                error = null;
                                                break;
                                            }
                                            recorder.setState(RecorderState.PENDING_RECORDING);
                                            error = null;
                                            break;
                                        } catch (IOException e) {
                                            error = e;
                                            errorCode = 5;
                                            break;
                                        }
                                    }
                                    case 1:
                                    case 2: {
                                        existingRecording = recorder.pendingRecording;
                                        // getClass() forces a NullPointerException if the state
                                        // says pending but no recording is stored.
                                        existingRecording.getClass();
                                        error = null;
                                        break;
                                    }
                                    case 4:
                                    case 5:
                                        existingRecording = recorder.activeRecording;
                                        error = null;
                                        break;
                                    default:
                                        error = null;
                                        break;
                                }
                            }
                            // Thrown outside the lock, so the recorder state set above is left
                            // unchanged.
                            if (existingRecording != null) {
                                throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                            }
                            ActiveRecording newActiveRecording;
                            // On failure the listener still receives the error, and the fragment
                            // still gets an ActiveRecording (last argument true). A later click
                            // therefore closes it like any other.
                            if (errorCode != 0) {
                                Logger.log("Recorder",
                                        "Recording was started when the Recorder had encountered error " + error);
                                RecordingOutput output = (RecordingOutput) recordingConfig.outputOptions;
                                Executor executor = (Executor) recordingConfig.executor;
                                RecordingListener listener = (RecordingListener) recordingConfig.listener;
                                boolean audioEnabled = recordingConfig.audioEnabled;
                                boolean persistent = recordingConfig.persistent;
                                recorder.sendRecordingError(new Recording(output, executor, listener, audioEnabled, persistent, sequence), errorCode);
                                DefaultSettings configRecorder = (DefaultSettings) recordingConfig.recorder;
                                RecordingOutput errorOutput = (RecordingOutput) recordingConfig.outputOptions;
                                newActiveRecording = new ActiveRecording(configRecorder, sequence, errorOutput, true);
                            } else {
                                DefaultSettings configRecorder = (DefaultSettings) recordingConfig.recorder;
                                RecordingOutput output = (RecordingOutput) recordingConfig.outputOptions;
                                newActiveRecording = new ActiveRecording(configRecorder, sequence, output, false);
                            }
        return newActiveRecording;
    }
}
