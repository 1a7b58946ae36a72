/*
 * Base class whose two Object fields serve three separate setups: a context and class for
 * createSource, a codec and its capabilities for one mime type, or a WindowDelegate for broadcast
 * registration. In the last setup, register and unregister manage a MultiBroadcastReceiver of kind
 * 0, which calls back onEvent; subclasses supply the filter.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaCodecInfo;
import android.net.Uri;

import format.StringFormatter;

import decoder.CodecException;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;

import mediastore.ContentSource;

import java.io.File;
import java.util.Objects;

public abstract class ReceiverRegistration implements LoaderFactory {
    public Object receiver;
    public final Object host;

    public ReceiverRegistration(Context context, Class<?> type) {
        this.receiver = context;
        this.host = type;
    }

    /**
     * Any RuntimeException from the capability lookup, including an unsupported mime type or a
     * null result, is rethrown as a CodecException that names the mime type.
     */
    public ReceiverRegistration(MediaCodecInfo info, String str) throws CodecException {
        this.receiver = info;
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = info.getCapabilitiesForType(str);
            Objects.requireNonNull(capabilitiesForType);
            this.host = capabilitiesForType;
        } catch (RuntimeException e) {
            throw new CodecException(StringFormatter.concat("Unable to get CodecCapabilities for mime: ", str), e);
        }
    }

    @Override
    public final Loader createSource(LoaderRegistry loaderRegistry) {
        // Assumes the Context and Class constructor; with the other two setups these casts throw
        // ClassCastException.
        Context context = (Context) this.receiver;
        Class<?> type = (Class) this.host;
        return new ContentSource(context, loaderRegistry.getLoader(File.class, type), loaderRegistry.getLoader(Uri.class, type), type);
    }

    public ReceiverRegistration(WindowDelegate state) {
        this.host = state;
    }

    public final void unregister() {
        if (this.receiver != null) {
            // An IllegalArgumentException, thrown when the receiver is not registered, is ignored.
            // The field is cleared either way, so unregister can be called repeatedly.
            try {
                ((WindowDelegate) this.host).context.unregisterReceiver((BroadcastReceiver) this.receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public final void register() {
        // Unregistering first prevents the same receiver from being registered twice. Afterwards
        // receiver is always null, so each successful register creates a fresh
        // MultiBroadcastReceiver. A null or empty filter leaves nothing registered.
        unregister();
        IntentFilter intentFilter = getFilter();
        if (intentFilter == null || intentFilter.countActions() == 0) {
            return;
        }
        if (this.receiver == null) {
            this.receiver = new MultiBroadcastReceiver(this, 0);
        }
        ((WindowDelegate) this.host).context.registerReceiver((BroadcastReceiver) this.receiver, intentFilter);
    }

    public abstract IntentFilter getFilter();

    public abstract int getType();

    public abstract void onEvent();
}
