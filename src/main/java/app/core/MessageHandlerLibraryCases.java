package app.core;

import android.content.Intent;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import app.adapter.TaggedHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import broadcast.ReceiverRecord;
import codec.CodecBufferQueue;
import codec.PendingBuffer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Library internals: MessageHandler kind 1 (LocalBroadcastManager's private receiver table and
 * pending-broadcast queue, ReceiverRecord) and its default kind (media3's asynchronous MediaCodec
 * input-buffer enqueuer, CodecBufferQueue / PendingBuffer). The app builds MessageHandler of kinds 0
 * and 2 only; the branches' lines are kept here verbatim and this file stays out of the build.
 */
final class MessageHandlerLibraryCases extends Handler {
    final Object target;

    MessageHandlerLibraryCases(Object target) {
        this.target = target;
    }

    void handleMessage(Message message, int kind) {
        PendingBuffer pendingBuffer;
        switch (kind) {
            case 1:
                if (message.what == 1) {
                    LocalBroadcastManager receiverDispatcher = (LocalBroadcastManager) this.target;
                    // Receivers may post new broadcasts while running. Each pass snapshots and
                    // clears the queue under the lock, delivers outside it, and repeats until the
                    // queue is empty.
                    while (true) {
                        TaggedHolder[] taggedHolderArr;
                        synchronized (receiverDispatcher.receivers) {
                            int size = receiverDispatcher.pendingBroadcasts.size();
                            if (size <= 0) {
                                return;
                            }
                            taggedHolderArr = new TaggedHolder[size];
                            receiverDispatcher.pendingBroadcasts.toArray(taggedHolderArr);
                            receiverDispatcher.pendingBroadcasts.clear();
                        }
                        for (TaggedHolder taggedHolder : taggedHolderArr) {
                            int recordCount = ((ArrayList) taggedHolder.second).size();
                            for (int index = 0; index < recordCount; index++) {
                                ReceiverRecord receiverRecord = (ReceiverRecord) ((ArrayList) taggedHolder.second).get(index);
                                // Records marked dead are skipped even if they were in the
                                // snapshot.
                                if (!receiverRecord.dead) {
                                    receiverRecord.receiver.onReceive(receiverDispatcher.appContext, (Intent) taggedHolder.first);
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(message);
                    return;
                }
            default: {
                CodecBufferQueue codecBufferQueue = (CodecBufferQueue) this.target;
                ArrayDeque arrayDeque = CodecBufferQueue.bufferPool;
                int what = message.what;
                // 0 queues a plain input buffer, 1 a secure buffer with CryptoInfo, and 2 opens
                // the condition variable. Any other code records an IllegalStateException carrying
                // that code.
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            AtomicReference atomicReference = codecBufferQueue.pendingError;
                            IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(message.what));
                            // Sets the error only if none is stored. The loop retries only while
                            // the CAS fails and the reference still reads null, so the first error
                            // wins.
                            while (!atomicReference.compareAndSet(null, illegalStateException) && atomicReference.get() == null) {
                            }
                        } else {
                            codecBufferQueue.conditionVariable.open();
                        }
                        pendingBuffer = null;
                    } else {
                        PendingBuffer secureBuffer = (PendingBuffer) message.obj;
                        int index = secureBuffer.index;
                        int offset = secureBuffer.offset;
                        MediaCodec.CryptoInfo cryptoInfo = secureBuffer.cryptoInfo;
                        long presentationTimeUs = secureBuffer.presentationTimeUs;
                        int flags = secureBuffer.flags;
                        try {
                            Object codecLock = CodecBufferQueue.codecLock;
                            // The static codecLock serializes secure queueing across every queue
                            // in the process.
                            synchronized (codecLock) {
                                codecBufferQueue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                            }
                            pendingBuffer = secureBuffer;
                        } catch (RuntimeException e) {
                            AtomicReference atomicReference = codecBufferQueue.pendingError;
                            while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                            }
                            pendingBuffer = secureBuffer;
                        }
                    }
                } else {
                    PendingBuffer inputBuffer = (PendingBuffer) message.obj;
                    int index = inputBuffer.index;
                    int offset = inputBuffer.offset;
                    int size = inputBuffer.size;
                    long presentationTimeUs = inputBuffer.presentationTimeUs;
                    int flags = inputBuffer.flags;
                    try {
                        codecBufferQueue.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        AtomicReference atomicReference = codecBufferQueue.pendingError;
                        while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null) {
                        }
                    }
                    pendingBuffer = inputBuffer;
                }
                // Queued buffer objects return to the shared pool whether or not queueing
                // succeeded; signal messages return nothing.
                if (pendingBuffer != null) {
                    ArrayDeque bufferPool = CodecBufferQueue.bufferPool;
                    synchronized (bufferPool) {
                        bufferPool.add(pendingBuffer);
                    }
                    return;
                }
                return;
            }
        }
    }
}
