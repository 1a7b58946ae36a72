/*
 * Holds three untyped slots, config, state and output, that each role casts differently, so an
 * instance set up for one role throws ClassCastException in another. As a payload reader, init
 * stores a TimestampAdjuster and a track, and then writeSample times and writes each sample.
 * buildConfig assembles a ConfigValue from two Longs and a Set. createExtractor makes extractors
 * through a constructor supplier guarded by an AtomicBoolean. probeExtractors chooses and sets up
 * an extractor for a stream, and failPending fails a set of pending operations. get builds an
 * AppUpdateManager from two providers and a context module.
 */
package events.scheduling;

import app.playback.MeteringPointBuilder;
import app.playback.MeteringPointFactory;
import app.playback.VideosBinding;

import android.content.Context;
import android.net.Uri;

import helpers.ActivityFinisher;

import db.UnrecognizedFormatException;

import ga.ExtractorInput;
import ga.ExtractorOutput;
import ga.ExtractorsFactory;

import id.ObjectFactory;
import id.BundleFactories;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import qa.PayloadReader;
import qa.TrackIdGenerator;

import rb.AssetDataSourceException;
import rb.ContentDataSourceException;
import rb.FileDataSourceException;
import rb.HttpDataSourceException;
import rb.RawResourceDataSourceException;
import rb.UdpDataSourceException;

import sb.TimestampAdjuster;
import androidx.media3.common.util.Util;
import sb.ByteReader;

import androidx.core.util.Preconditions;

public class ExtractorHost implements PayloadReader, ed.ComponentProvider {

    public Object config;
    public Object state;
    public Object output;

    public ExtractorHost(Object config, Object state, Object output) {
        this.config = config;
        this.state = state;
        this.output = output;
    }

    @Override
    public final void writeSample(ByteReader byteReader) {
        long timestampOffsetUs;
        long firstSampleTimestampUs;
        // state must hold the TimestampAdjuster stored by init, so init has to run before the
        // first sample.
        Preconditions.checkNotNull((TimestampAdjuster) state);
        int i = Util.SDK_INT;
        TimestampAdjuster adjuster = (TimestampAdjuster) state;
        synchronized (adjuster) {
            // The time is the adjuster's last time plus its offset; for example, 2000 + 500 gives
            // 2500 microseconds. Before any time is recorded, the adjuster's first timestamp is
            // used.
            long lastTimestampUs = adjuster.lastTimestampUs;
            // -9223372036854775807L marks an unset time
            if (lastTimestampUs != -9223372036854775807L) {
                firstSampleTimestampUs = lastTimestampUs + adjuster.offsetUs;
            } else {
                firstSampleTimestampUs = adjuster.getFirstTimestampUs();
            }
        }
        TimestampAdjuster adjuster2 = (TimestampAdjuster) state;
        synchronized (adjuster2) {
            timestampOffsetUs = adjuster2.offsetUs;
        }
        // Nothing is written until both the time and the offset are known, so earlier samples are
        // skipped without reading their bytes.
        if (firstSampleTimestampUs != -9223372036854775807L && timestampOffsetUs != -9223372036854775807L) {
            MeteringPointFactory format = (MeteringPointFactory) config;
            // The format is rebuilt and sent again only when the offset changes, carrying the new
            // offset as subsampleOffsetUs. config then holds the new format for the next
            // comparison.
            if (timestampOffsetUs != format.subsampleOffsetUs) {
                MeteringPointBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = timestampOffsetUs;
                MeteringPointFactory updatedFormat = new MeteringPointFactory(builder);
                config = updatedFormat;
                ((ga.TrackOutput) output).setFormat(updatedFormat);
            }
            // All remaining bytes form one sample. The data is written first, then metadata giving
            // its time and size at offset 0.
            int limit = byteReader.bytesLeft();
            ((ga.TrackOutput) output).writeData(limit, byteReader);
            ((ga.TrackOutput) output).writeMetadata(firstSampleTimestampUs, 1, limit, 0, null);
        }
    }

    @Override
    public final void init(TimestampAdjuster adjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        state = adjuster;
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        ga.TrackOutput track = extractorOutput.track(idGenerator.trackId, 5);
        output = track;
        track.setFormat((MeteringPointFactory) config);
    }

    /**
     * config, state and output act as the delta, maxAllowedDelay and flags builder fields, and
     * each null one adds its name to the error. For example, missing delta and flags gives
     * "Missing required properties: delta flags".
     */
    public final ConfigValue buildConfig() {
        String str = "";
        if (((Long) config) == null) {
            str = " delta";
        }
        if (((Long) state) == null) {
            str = str.concat(" maxAllowedDelay");
        }
        if (((Set) output) == null) {
            str = ActivityFinisher.concat(str, " flags");
        }
        if (str.isEmpty()) {
            return new ConfigValue((Long) config, (Long) state, (Set) output);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Reads output as an ExtractorInput and returns its read position, or -1 when none is set.
     */
    public final long getPosition2() {
        ExtractorInput input = (ExtractorInput) output;
        if (input != null) {
            return input.getPosition();
        }
        return -1;
    }

    public ExtractorHost() {
    }

    /**
     * Only the value 10 fills config; any other value leaves all three fields null.
     */
    public ExtractorHost(int i) {
        if (i != 10) {
            return;
        }
        this.config = ObjectFactory.create();
    }

    public ExtractorHost(String mimeType) {
        MeteringPointBuilder builder = new MeteringPointBuilder();
        builder.mimeType = mimeType;
        this.config = new MeteringPointFactory(builder);
    }

    /**
     * state starts false and is set once the supplier throws ClassNotFoundException.
     */
    public ExtractorHost(ba.ExtractorConstructorSupplier constructorSupplier) {
        this.config = constructorSupplier;
        this.state = new AtomicBoolean(false);
    }

    /**
     * While the flag is false, each call asks the supplier for a constructor again. After a
     * ClassNotFoundException, later calls use whatever Constructor output holds and return null
     * when it is null. Any other supplier failure is rethrown as RuntimeException, and a failing
     * newInstance as IllegalStateException.
     */
    public final ga.Extractor createExtractor(Object... objArr) {
        Constructor constructor;
        synchronized ((AtomicBoolean) this.state) {
            if (((AtomicBoolean) this.state).get()) {
                constructor = (Constructor) this.output;
            }
            else {
                try {
                    constructor = ((ba.ExtractorConstructorSupplier) (ga.ConstructorSupplier) this.config).getConstructor();
                }
                catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.state).set(true);
                    constructor = (Constructor) this.output;
                }
                catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (ga.Extractor) constructor.newInstance(objArr);
        }
        catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Each call wraps the reader in a new input that starts at position and stores it in output.
     * When state already holds an extractor, the method returns at once without setting that
     * extractor up again.
     */
    public final void probeExtractors(rb.DataReader dataReader, Uri uri, Map map, long position, long length, ExtractorOutput extractorOutput)
            throws VideosBinding, InterruptedIOException, HttpDataSourceException, AssetDataSourceException,
            FileDataSourceException, ContentDataSourceException, RawResourceDataSourceException, UdpDataSourceException {

        ga.DefaultExtractorInput input = new ga.DefaultExtractorInput(dataReader, position, length);
        output = input;
        if (state != null) {
            return;
        }

        final ga.Extractor[] extractors = ((ExtractorsFactory) config).createExtractors(uri, map);

        // A single candidate is used without sniffing. With several, the first whose sniff returns
        // true wins.
        if (extractors.length == 1) {
            state = extractors[0];
        }
        else {
            for (final ga.Extractor extractor : extractors) {
                try {
                    final boolean matched = extractor.sniff(input);
                    if (matched) {
                        state = extractor;
                        break;
                    }
                } catch (final EOFException ignored) {
                    // running out of input while sniffing counts as no match
                } finally {
                    // After each attempt, the input must still be at the start position unless an
                    // extractor was chosen. The peek position is rewound so the next extractor
                    // sniffs the same bytes.
                    Preconditions.checkState(!(state == null && input.position != position));
                    input.peekBufferPosition = 0;
                }
            }

            if (state == null) {
                // With no match, the error names every candidate by simple class name, for example
                // "None of the available extractors (A, B) could read the stream."
                StringBuilder builder = new StringBuilder("None of the available extractors (");
                int sdkInt = Util.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String message = builder.append(names.toString()).append(") could read the stream.").toString();
                uri.getClass();
                throw new UnrecognizedFormatException(message, null, false, 1);
            }
        }

        ((ga.Extractor) state).init(extractorOutput);
    }

    /**
     * Clears config and copies the pending set before clearing it, then fails each copied
     * operation, passing 1 when immediate and 3 otherwise.
     */
    public final void failPending(Exception exc, boolean immediate) {
        this.config = null;
        BundleFactories pending = BundleFactories.copyOf((Set) this.output);
        ((Set<?>) this.output).clear();
        id.ReadOnlyListIterator listIter = pending.listIterator(0);
        while (listIter.hasNext()) {
            fa.PendingOperation operation = (fa.PendingOperation) listIter.next();
            operation.getClass();
            operation.fail(immediate ? 1 : 3, exc);
        }
    }

    @Override
    public final Object get() {
        // config and state are providers for the update service and the listener registry. output
        // is a ContextModule whose component supplies the context, and a null context throws
        // NullPointerException.
        Object configSupplier = ((ed.ComponentProvider) config).get();
        app.misc.AppUpdateListenerRegistry appUpdateListenerRegistry = (app.misc.AppUpdateListenerRegistry) ((ed.ComponentProvider) state).get();
        app.misc.ContextModule configModule = (app.misc.ContextModule) (ed.ComponentProvider) output;
        Context context = configModule.component.context;
        if (context != null) {
            return new app.misc.AppUpdateManager((app.misc.AppUpdateService) configSupplier, appUpdateListenerRegistry, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
