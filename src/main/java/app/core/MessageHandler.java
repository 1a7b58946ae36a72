/*
 * Handler whose routing depends on kind. For a dialog, it turns the Messages built by
 * AlertDialogController.setButton into OnClickListener calls and handles dismiss requests. For the
 * two video screens, it applies a pending seek posted under the screen's seekMessage, hides the
 * controls and resumes playback unless the screen is paused.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import app.adapter.TaggedHolder;
import app.ads.AppUtils;
import app.binding.FragmentPlayVideoBinding;
import app.binding.MediaControlsHolder;
import androidx.media3.common.Player;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;

import com.google.android.material.datepicker.e_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * kind picks the target type: 0 a weakly held dialog, 1 LocalBroadcastManager, 2 PlayHiddenVideo, 3
 * PlayVideo, and any other value CodecBufferQueue.
 */
public final class MessageHandler extends Handler {
    public final int kind;
    public final Object target;

    /**
     * Binds to the given looper; target is stored as given and cast according to kind in
     * handleMessage.
     */
    public MessageHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses the no-argument Handler constructor, so it binds to the calling thread's Looper and
     * fails if that thread has none. The handler itself reaches the dialog only through a weak
     * reference.
     */
    public MessageHandler(DialogInterface dialog) {
        this.kind = 0;
        this.target = new WeakReference<>(dialog);
    }

    @Override
    public final void handleMessage(Message message) {
        Object obj;
        Player mediaPlayerController;
        LinearLayout linearLayout;
        switch (this.kind) {
            case 0: {
                int what = message.what;
                // -3, -2 and -1 are the slot ids used by setButton. The listener receives the
                // dialog from the weak reference, which is null once the dialog has been
                // collected.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                }
                // what 1 is a dismiss request whose obj is the dialog itself; any other what is
                // ignored.
                if (what != 1) {
                    return;
                }
                ((DialogInterface) message.obj).dismiss();
                return;
            }
            case 2:
                e_2.q(message, "msg");
                // Any exception in the seek path is swallowed, so handleMessage returns normally.
                try {
                    int what = message.what;
                    obj = this.target;
                    // A seek runs only when what equals the screen's seekMessage and newPosition
                    // is not negative; -1 marks that no seek is pending.
                    if (what != ((PlayHiddenVideo) obj).seekMessage || ((PlayHiddenVideo) obj).newPosition < 0) {
                        return;
                    }
                    Log.e("onScroll", "onScroll: handleMessage newPosition " + ((PlayHiddenVideo) obj).newPosition + " ");
                    // Resetting newPosition to -1 after the seek makes a repeated message do
                    // nothing. With newPosition 15000, the first message seeks to 15000 ms and
                    // sets -1; a second message then stops at the guard above.
                    mediaPlayerController = ((PlayHiddenVideo) obj).player;
                    if (mediaPlayerController != null) {
                        mediaPlayerController.seekTo(((PlayHiddenVideo) obj).newPosition);
                    }
                    ((PlayHiddenVideo) obj).newPosition = -1L;
                    MediaControlsHolder mediaControlsHolder = (MediaControlsHolder) ((PlayHiddenVideo) obj).binding;
                    if (mediaControlsHolder != null && (linearLayout = mediaControlsHolder.controlsLayout) != null) {
                        AppUtils.hideView(linearLayout);
                    }
                    // A paused screen stays paused after the seek; only a playing screen is
                    // resumed.
                    if (((PlayHiddenVideo) obj).paused) {
                        return;
                    }
                    ((PlayHiddenVideo) obj).resumePlayback();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                e_2.q(message, "msg");
                try {
                    int what = message.what;
                    obj = this.target;
                    // Same sequence as kind 2, for PlayVideo, which keeps its pause state in
                    // isPaused.
                    if (what != ((PlayVideo) obj).seekMessage || ((PlayVideo) obj).newPosition < 0) {
                        return;
                    }
                    Log.e("onScroll", "onScroll: handleMessage newPosition " + ((PlayVideo) obj).newPosition + " ");
                    mediaPlayerController = ((PlayVideo) obj).player;
                    if (mediaPlayerController != null) {
                        mediaPlayerController.seekTo(((PlayVideo) obj).newPosition);
                    }
                    ((PlayVideo) obj).newPosition = -1L;
                    FragmentPlayVideoBinding fragmentPlayVideoBinding = (FragmentPlayVideoBinding) ((PlayVideo) obj).binding;
                    if (fragmentPlayVideoBinding != null && (linearLayout = fragmentPlayVideoBinding.controlsLayout) != null) {
                        AppUtils.hideView(linearLayout);
                    }
                    if (((PlayVideo) obj).isPaused) {
                        return;
                    }
                    ((PlayVideo) obj).resumePlayback();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
