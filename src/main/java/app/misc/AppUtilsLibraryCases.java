/*
 * Static helpers for two unrelated areas, plus two instance callbacks. findWavChunk, checkState
 * and isWavHeader read WAV chunk headers through a caller-supplied ExtractorInput and ByteReader
 * and share no state beyond them. initGlideRegistry fills a new Glide Registry with header
 * parsers, encoders, decoders, model loaders and transcoders. It takes pools and context from the
 * Glide instance and picks some entries by API level and build fingerprint. notifyFontRetrieved
 * and notifyFontRetrievalFailed each post a runnable carrying their argument and this to the main
 * looper.
 */
package app.misc;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import helpers.ActivityFinisher;

import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import app.playback.VideosBinding;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.k0_2;
import component.ComponentFactory;
import modelload.AssetLoaderFactory;
import modelload.ContentLoaderFactory;
import modelload.FileLoaderFactory;
import modelload.ResourceBackedFactory;
import modelload.SimpleFactory;
import modelload.UnitLoaderFactory;
import modelload.UrlModel;
import bitmapdecode.BitmapEncoder;
import bitmapdecode.DefaultHeaderParser;
import bitmapdecode.Downsampler;
import bitmapdecode.DownsamplerDecoder;
import bitmapdecode.ExifHeaderParser;
import bitmapdecode.FrameBitmapDecoder;
import bitmapdecode.PassThroughDecoder;
import bitmapdecode.PlatformBitmapDecoder;
import bitmapdecode.VideoFrameDecoder;
import bitmapdecode.WrappedDecoder;
import app.hidemedia.DialogDismissListener;
import app.camera3.CallbackRunnable;
import datasource.BannerAdHolder;
import datasource.OpenException;
import datasource.ReadException;
import datasource.SourceException;
import datasource.StreamException;
import datasource.TransferException;
import mediautil.ErrorLogger;
import mediautil.ByteReader;
import wav.ChunkHeader;
import extractor.ExtractorInput;
import glidecache.ArrayPool;
import glidecache.BitmapPool;
import registries.SubscriptionOfferDetails;
import gif.AnimatedGif;
import gif.GifBufferDecoder;
import gif.GifStreamDecoder;
import decode.Decoder;
import drawable.AnimatedImageDecoder;
import drawable.ResourceDrawableDecoder;
import animation.AnimatedImageSupport;
import app.adapter.TaggedHolder;
import encode.EncoderEntry;
import gifdecoder.GifDecoder;
import app.camera2.NotepadUtils;
import mediastore.MediaStoreLoaderFactory;
import app.billing.ModelMapper;
import app.core.DailyPrefs;
import errors.ErrorThrower;
import tasks.IndexedRunnable;

/**
 * Library internals: the AppUtils members that only the libraries reach (media3 WAV header
 * reading, Glide's registry set-up, the ResourcesCompat font callback posts, a static nobody
 * reads). Moved here verbatim from AppUtils; this file stays on build/excluded.txt.
 */
public abstract class AppUtilsLibraryCases extends AppUtils {
    public static DialogDismissListener sharedPrefs;

    /**
     * Skips chunks until one whose id equals i. No count limit: the loop ends only by returning
     * the match or by an exception while reading or skipping.
     */
    public static ChunkHeader findWavChunk(int i, ExtractorInput input, ByteReader byteReader) throws VideosBinding, EOFException, InterruptedIOException, ReadException, StreamException, BannerAdHolder, SourceException, OpenException, TransferException {
        // The first header is read before the loop, so a match at the current position returns at
        // once with nothing skipped.
        ChunkHeader header = ChunkHeader.read(input, byteReader);
        while (true) {
            int i2 = header.id;
            if (i2 != i) {
                ActivityFinisher.warn("Ignoring unknown WAV chunk: ", i2, "WavHeaderReader");
                // Skips the 8-byte chunk header plus its payload. A size of 100 skips 108 bytes.
                long j = header.size + 8;
                // skipFully takes an int, so a total above Integer.MAX_VALUE is rejected rather
                // than cast to a negative skip.
                if (j > 2147483647L) {
                    // The message carries the id of the chunk that could not be skipped.
                    throw VideosBinding.forUnsupported("Chunk is too large (~2GB+) to skip; id: " + header.id);
                }
                input.skipFully((int) j);
                header = ChunkHeader.read(input, byteReader);
            } else {
                return header;
            }
        }
    }


    /**
     * Turns a false condition into a malformed-input exception with message str and no cause; true
     * does nothing.
     */
    public static void checkState(String str, boolean z) throws VideosBinding {
        if (!z) {
            throw VideosBinding.forMalformed(str, null);
        }
    }

    /**
     * Returns true only when the first chunk id is one of the two accepted ids and the next 4
     * peeked bytes hold the expected form type.
     */
    public static boolean isWavHeader(ExtractorInput input) throws EOFException, InterruptedIOException, ReadException, StreamException, BannerAdHolder, SourceException, OpenException, TransferException {
        // An 8-byte reader is enough for a chunk header and is reused below for the 4-byte form
        // type.
        ByteReader byteReader = new ByteReader(8);
        int i = ChunkHeader.read(input, byteReader).id;
        // Any other first id returns false without logging, unlike the wrong form type below,
        // which is logged.
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        // Peek rather than read, so this probe does not advance the input past those 4 bytes.
        input.peekFully(byteReader.data, 0, 4);
        // The position is reset to 0 so that readInt reads the 4 bytes just peeked into the start
        // of data.
        byteReader.setPosition(0);
        int g = byteReader.readInt();
        // Only one form type is accepted, whichever of the two header ids came first.
        if (g != 1463899717) {
            ErrorLogger.error("WavHeaderReader", "Unsupported form type: " + g);
            return false;
        }
        return true;
    }


    /**
     * Builds a fresh Glide registry of encoders, decoders, model loaders and transcoders.
     */
    public static com.bumptech.glide.Registry initGlideRegistry(com.bumptech.glide.Glide glide, List list) {
        Decoder byteBufferDecoder;
        Decoder streamDecoder;
        // The bitmapPool and arrayPool taken here are shared by every decoder, encoder and
        // transcoder built below that takes a pool.
        BitmapPool bitmapPool = glide.b;
        com.bumptech.glide.GlideContext glideContext = glide.d;
        Context applicationContext = glideContext.getApplicationContext();
        k0_2 experiments = glideContext.h;
        com.bumptech.glide.Registry registry = new com.bumptech.glide.Registry();
        SubscriptionOfferDetails subscriptionOfferDetails = registry.g;
        // Each append to a SubscriptionOfferDetails entries list is made while holding the lock on
        // that object, here and for the encoder entries further down.
        synchronized (subscriptionOfferDetails) {
            // Parsers are kept in the order they are added: the default parser first, then the
            // EXIF parser on API 27 and above.
            subscriptionOfferDetails.entries.add(new DefaultHeaderParser());
        }
        int i = Build.VERSION.SDK_INT;
        // The EXIF header parser is added only on API 27 and above; below that, only the default
        // parser is used.
        if (i >= 27) {
            SubscriptionOfferDetails subscriptionOfferDetails2 = registry.g;
            synchronized (subscriptionOfferDetails2) {
                subscriptionOfferDetails2.entries.add(new ExifHeaderParser());
            }
        }
        Resources resources = applicationContext.getResources();
        // registry.d() is called only after the header parsers are in place; its result feeds the
        // GIF, downsampler and animated-image decoders.
        List parsers = registry.d();
        ArrayPool arrayPool = glide.f;
        GifBufferDecoder gifBufferDecoder = new GifBufferDecoder(applicationContext, parsers, bitmapPool, arrayPool);
        // This decoder is registered for ParcelFileDescriptor to Bitmap and, wrapped with
        // resources, for ParcelFileDescriptor to BitmapDrawable.
        VideoFrameDecoder videoDecoder = new VideoFrameDecoder(bitmapPool, new SimpleFactory(15));
        Downsampler downsampler = new Downsampler(registry.d(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        // Platform bitmap decoders replace the downsampler only on API 28+ and only when the
        // experiments map holds the c_2 key.
        if (i < 28 || !experiments.a.containsKey(com.bumptech.glide.c_2.class)) {
            byteBufferDecoder = new DownsamplerDecoder(downsampler, 0);
            // On the downsampler path, buffers and streams share one Downsampler; the stream
            // decoder is also given arrayPool.
            streamDecoder = new WrappedDecoder(2, downsampler, arrayPool);
        } else {
            streamDecoder = new PlatformBitmapDecoder(1);
            byteBufferDecoder = new PlatformBitmapDecoder(0);
        }
        // Animated image decoders for streams and buffers exist only on API 28 and above.
        if (i >= 28) {
            registry.a(new AnimatedImageDecoder(new AnimatedImageSupport(parsers, arrayPool), 1), InputStream.class, Drawable.class, "Animation");
            registry.a(new AnimatedImageDecoder(new AnimatedImageSupport(parsers, arrayPool), 0), ByteBuffer.class, Drawable.class, "Animation");
        }
        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        v0_2 bitmapBytesTranscoder = new v0_2(5);
        SimpleFactory gifBytesTranscoder = new SimpleFactory(18);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        SimpleFactory byteBufferEncoder = new SimpleFactory(1);
        SubscriptionOfferDetails subscriptionOfferDetails4 = registry.b;
        // The ByteBuffer and InputStream encoders go into registry.b's entry list before any
        // decoder is appended.
        synchronized (subscriptionOfferDetails4) {
            subscriptionOfferDetails4.entries.add(new EncoderEntry(ByteBuffer.class, byteBufferEncoder));
        }
        ComponentFactory streamEncoder = new ComponentFactory(arrayPool, 9);
        SubscriptionOfferDetails subscriptionOfferDetails5 = registry.b;
        synchronized (subscriptionOfferDetails5) {
            subscriptionOfferDetails5.entries.add(new EncoderEntry(InputStream.class, streamEncoder));
        }
        // Whichever pair was chosen above is registered here and is also wrapped with resources
        // for BitmapDrawable further down.
        registry.a(byteBufferDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        registry.a(streamDecoder, InputStream.class, Bitmap.class, "Bitmap");
        // Under Robolectric the ParcelFileDescriptor bitmap decoder is left out; here and at the
        // second check the build fingerprint is the string "robolectric".
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.a(new DownsamplerDecoder(downsampler, 1), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        }
        registry.a(new VideoFrameDecoder(bitmapPool, new SimpleFactory()), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.a(videoDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        // UnitLoaderFactory.instance is reused for every identity mapping in this method: Bitmap,
        // GifDecoder, File, Uri and Drawable.
        registry.c(Bitmap.class, Bitmap.class, UnitLoaderFactory.instance);
        registry.a(new PassThroughDecoder(0), Bitmap.class, Bitmap.class, "Bitmap");
        registry.b(Bitmap.class, bitmapEncoder);
        registry.a(new WrappedDecoder(resources, byteBufferDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        registry.a(new WrappedDecoder(resources, streamDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        registry.a(new WrappedDecoder(resources, videoDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
        // BitmapDrawable encoding reuses the Bitmap encoder together with the bitmap pool.
        registry.b(BitmapDrawable.class, new TaggedHolder(23, bitmapPool, bitmapEncoder));
        // The GIF stream decoder is built on gifBufferDecoder, so stream and buffer GIFs end in
        // the same buffer decoder.
        registry.a(new GifStreamDecoder(parsers, gifBufferDecoder, arrayPool), InputStream.class, AnimatedGif.class, "Animation");
        registry.a(gifBufferDecoder, ByteBuffer.class, AnimatedGif.class, "Animation");
        registry.b(AnimatedGif.class, new SimpleFactory(17));
        registry.c(GifDecoder.class, GifDecoder.class, UnitLoaderFactory.instance);
        registry.a(new FrameBitmapDecoder(bitmapPool), GifDecoder.class, Bitmap.class, "Bitmap");
        registry.a(resourceDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
        registry.a(new WrappedDecoder(1, resourceDrawableDecoder, bitmapPool), Uri.class, Bitmap.class, "legacy_append");
        // registry.g gets h_2(2) here, then InputStreamRewinder.Factory with arrayPool, and h_2(1)
        // only when the fingerprint is not robolectric.
        registry.g(new com.bumptech.glide.load.data.h_2(2));
        registry.c(File.class, ByteBuffer.class, new SimpleFactory(2));
        registry.c(File.class, InputStream.class, new FileLoaderFactory(1));
        registry.a(new PassThroughDecoder(2), File.class, File.class, "legacy_append");
        registry.c(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(0));
        registry.c(File.class, File.class, UnitLoaderFactory.instance);
        registry.g(new com.bumptech.glide.load.data.InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.g(new com.bumptech.glide.load.data.h_2(1));
        }
        NotepadUtils intStreamLoader = new NotepadUtils(applicationContext, 6, 0);
        NotepadUtils intAssetLoader = new NotepadUtils(applicationContext, 4, 0);
        NotepadUtils intDrawableLoader = new NotepadUtils(applicationContext, 5, 0);
        // Integer.TYPE and Integer.class are both registered, so primitive and boxed resource ids
        // resolve to the same loader.
        registry.c(Integer.TYPE, InputStream.class, intStreamLoader);
        registry.c(Integer.class, InputStream.class, intStreamLoader);
        registry.c(Integer.TYPE, AssetFileDescriptor.class, intAssetLoader);
        registry.c(Integer.class, AssetFileDescriptor.class, intAssetLoader);
        registry.c(Integer.TYPE, Drawable.class, intDrawableLoader);
        registry.c(Integer.class, Drawable.class, intDrawableLoader);
        // Uri to InputStream gets many loaders across this method, each appended in the order
        // written.
        registry.c(Uri.class, InputStream.class, new NotepadUtils(applicationContext, 9, 0));
        registry.c(Uri.class, AssetFileDescriptor.class, new NotepadUtils(applicationContext, 8, 0));
        ResourceBackedFactory resourceUriLoader = new ResourceBackedFactory(resources, 2);
        ResourceBackedFactory resourceAssetLoader = new ResourceBackedFactory(resources, 0);
        ResourceBackedFactory resourceStreamLoader = new ResourceBackedFactory(resources, 1);
        // These resource loaders are added for the same Integer-to-AssetFileDescriptor and
        // Integer-to-InputStream pairs as the NotepadUtils loaders above, plus Integer to Uri.
        registry.c(Integer.class, Uri.class, resourceUriLoader);
        registry.c(Integer.TYPE, Uri.class, resourceUriLoader);
        registry.c(Integer.class, AssetFileDescriptor.class, resourceAssetLoader);
        registry.c(Integer.TYPE, AssetFileDescriptor.class, resourceAssetLoader);
        registry.c(Integer.class, InputStream.class, resourceStreamLoader);
        registry.c(Integer.TYPE, InputStream.class, resourceStreamLoader);
        // String and Uri both reach InputStream through ComponentFactory(7); String gets a second
        // InputStream loader, SimpleFactory(8), right after.
        registry.c(String.class, InputStream.class, new ComponentFactory(7));
        registry.c(Uri.class, InputStream.class, new ComponentFactory(7));
        registry.c(String.class, InputStream.class, new SimpleFactory(8));
        registry.c(String.class, ParcelFileDescriptor.class, new SimpleFactory(7));
        registry.c(String.class, AssetFileDescriptor.class, new SimpleFactory(6));
        registry.c(Uri.class, InputStream.class, new AssetLoaderFactory(applicationContext.getAssets(), 1));
        registry.c(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(applicationContext.getAssets(), 0));
        registry.c(Uri.class, InputStream.class, new NotepadUtils(applicationContext, 10, 0));
        registry.c(Uri.class, InputStream.class, new NotepadUtils(applicationContext, 11, 0));
        // MediaStore loaders are registered only on API 29 and above.
        if (i >= 29) {
            // For example, API 29 gets both MediaStore loaders, while API 28 gets neither and
            // relies on the content resolver loaders below.
            registry.c(Uri.class, InputStream.class, new MediaStoreLoaderFactory(applicationContext, 1));
            registry.c(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoaderFactory(applicationContext, 0));
        }
        // The content resolver loaders cover all three Uri targets: InputStream,
        // ParcelFileDescriptor and AssetFileDescriptor.
        registry.c(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, 2));
        registry.c(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, 1));
        registry.c(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, 0));
        registry.c(Uri.class, InputStream.class, new SimpleFactory(9));
        registry.c(URL.class, InputStream.class, new SimpleFactory(10));
        registry.c(Uri.class, File.class, new NotepadUtils(applicationContext, 7, 0));
        registry.c(UrlModel.class, InputStream.class, new ComponentFactory(10));
        // byte[] sources can be read either as a ByteBuffer or as an InputStream.
        registry.c(byte[].class, ByteBuffer.class, new ModelMapper(29));
        registry.c(byte[].class, InputStream.class, new SimpleFactory(0));
        registry.c(Uri.class, Uri.class, UnitLoaderFactory.instance);
        registry.c(Drawable.class, Drawable.class, UnitLoaderFactory.instance);
        registry.a(new PassThroughDecoder(1), Drawable.class, Drawable.class, "legacy_append");
        // Transcoders go through registry.h: Bitmap to BitmapDrawable, Bitmap to bytes, Drawable
        // to bytes and GIF to bytes. The Drawable one holds both the Bitmap and GIF byte
        // transcoders.
        registry.h(Bitmap.class, BitmapDrawable.class, new ResourceBackedFactory(resources));
        registry.h(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        registry.h(Drawable.class, byte[].class, new DailyPrefs(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 27));
        registry.h(AnimatedGif.class, byte[].class, gifBytesTranscoder);
        // This ByteBuffer video-frame decoder comes after the ByteBuffer bitmap decoders
        // registered earlier, under the legacy_append bucket.
        VideoFrameDecoder byteBufferVideoDecoder = new VideoFrameDecoder(bitmapPool, new SimpleFactory(13));
        registry.a(byteBufferVideoDecoder, ByteBuffer.class, Bitmap.class, "legacy_append");
        registry.a(new WrappedDecoder(resources, byteBufferVideoDecoder), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
        Iterator it = list.iterator();
        if (it.hasNext()) {
            ErrorThrower.checkCast(it.next());
            throw null;
        }
        return registry;
    }


    /**
     * The failure reason i and this go into the runnable.
     */
    public void notifyFontRetrievalFailed(int i) {
        // Posts to the main looper, so the callback always runs later on the main thread, even
        // when called from it.
        new Handler(Looper.getMainLooper()).post(new IndexedRunnable(i, 2, this));
    }

    /**
     * The typeface and this go into a CallbackRunnable, posted to the main looper just like the
     * failure callback.
     */
    public void notifyFontRetrieved(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(24, this, typeface));
    }
}
