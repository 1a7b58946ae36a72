/*
 * Collects unrelated static helpers and one abstract decode step: span replacement in styled text,
 * a walk over view listener holders, preferences-store assembly, ad error construction, bundle
 * list conversion, a hue gradient bitmap, a content URI check, string interleaving, and byte-level
 * parsing of pssh atoms and seek tables. Both byte parsers use readLong64, which joins two
 * unsigned 32-bit reads into one 64-bit value. decode checks the input buffer and passes it to the
 * subclass's decodeBuffer unless the input carries the sign-bit flag.
 */
package app.media.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.camera4.Dispatcher;
import app.datastore.DataStoreProvider;
import app.datastore.PreferencesStore;
import app.playback.BundleConverter;

import atoms.AtomVersions;

import bundles.BundleFactories;
import bundles.BundleFactory;
import bundles.BundleListBuilder;
import bundles.BundleResult;

import bytes.ByteReader;
import bytes.ErrorLogger;

import androidx.core.util.Preconditions;

import com.calculatorphotovault.secretcalculator.apphider.R.id;
import com.google.android.gms.ads.AdError;

import corruption.FileCorruptionHandler;

import kotlinx.coroutines.CoroutineScope;

import decoding.DecodeInput;
import decoding.DecodeResult;

import errors.ErrorThrower;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import helpers.ActivityFinisher;

import pooling.ContainerListenerHolder;

import seek.SeekPoints;

import sequences.SequenceIterable;

import storage.StoreFileProducer;

import store.MigrationWrapper;
import store.StoreConfig;
import store.StoreImpl;

import views.ViewTreeSequence;

public abstract class MediaUtil {

	// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
	public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
		// Only spans of the same class that cover exactly start to end with flags 33 are removed,
		// so the new span never stacks on a duplicate; overlapping spans with other bounds stay.
		for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
			if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
				spannableStringBuilder.removeSpan(existing);
			}
		}
		spannableStringBuilder.setSpan(span, start, end, 33);
	}

	public static final void clearPoolingListeners(View view) {
		com.google.android.material.datepicker.e_2.q(view, "<this>");

		ViewTreeSequence viewTree = new ViewTreeSequence(view, null);
		for (Iterator iterator = new SequenceIterable(viewTree, 1).iterator(); iterator.hasNext();) {
			View container = (View) iterator.next();

			// A holder is created and stored under the tag on first visit, so later lookups on the
			// same view find the same holder.
			ContainerListenerHolder holder = (ContainerListenerHolder) container.getTag(ViewIds.pooling_container_listener_holder_tag);
			if (holder == null) {
				holder = new ContainerListenerHolder();
				container.setTag(ViewIds.pooling_container_listener_holder_tag, holder);
			}

			ArrayList listeners = holder.listeners;
			int i = com.bumptech.glide.c_2.F(listeners);
			if (-1 < i) {
				ErrorThrower.raise(listeners.get(i));
				throw null;
			}
		}
	}

	public static PreferencesStore createDataStore(FileCorruptionHandler corruptionHandler, List migrations, CoroutineScope scope, StoreFileProducer produceFile) {
		com.google.android.material.datepicker.e_2.q(migrations, "migrations");
		com.google.android.material.datepicker.e_2.q(scope, "scope");

		DataStoreProvider sourceProvider = new DataStoreProvider(produceFile, 0);

		// A null corruption handler is replaced with a default instance, so the store always
		// receives one.
		StoreConfig handler = corruptionHandler == null ? new androidx.customview.widget.a_2() : corruptionHandler;

		// All migrations are wrapped into one MigrationWrapper, and that one-element list is what
		// the store runs.
		List migrationList = com.bumptech.glide.c_2.O(new MigrationWrapper(migrations, null));
		StoreImpl store = new StoreImpl(sourceProvider, migrationList, handler, scope);

		return new PreferencesStore(store);
	}

	public static AdError MediationAdError(int code, String message) {
		// Only the domain string differs between this and the next factory, letting callers tell
		// the two error sources apart.
		return new AdError(code, message, "com.google.ads.mediation.pangle");
	}

	public static AdError PangleAdError(int code, String message) {
		return new AdError(code, message, "com.pangle.ads");
	}

	public static BundleResult convertBundles(BundleConverter converter, ArrayList bundles) {
		BundleFactory parameters = BundleFactories.defaultFactory;
		BundleListBuilder parameters2 = new BundleListBuilder();
		for (int i = 0; i < bundles.size(); i++) {
			// A null entry throws NullPointerException before conversion; results keep the input
			// order.
			parameters2.add(converter.convert((Bundle) Objects.requireNonNull(bundles.get(i))));
		}
		return parameters2.build();
	}

	public static Bitmap createHueBitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		float[] hsv = new float[3];
		float dx = 0.0f;
		float dh = 0.0f;
		for (int i = 0; i < width; i++) {
			// Hue runs along the longer side: in a 200x50 bitmap, column 100 gets hue 100*360/200
			// = 180 on every row; when height is at least width, rows vary instead. RGB_565 stores
			// no alpha.
			if (width > height) {
				dx = (float) i;
				dh = (float) width;
			}
			for (int i2 = 0; i2 < height; i2++) {
				if (width <= height) {
					dx = (float) i2;
					dh = (float) height;
				}
				hsv[0] = (dx * 360.0f) / dh;
				hsv[1] = 1.0f;
				hsv[2] = 1.0f;
				bitmap.setPixel(i, i2, Color.HSVToColor(hsv));
			}
		}
		return bitmap;
	}

	public static boolean isMediaUri(Uri uri) {
		// Null URIs and any other scheme or authority yield false.
		return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
	}

	public static String interleaveStrings(String first, String second) {
		// first must be as long as second or exactly one longer: "ace" and "bd" give "abcde",
		// while "ab" and "abc" throw.
		int length = first.length() - second.length();
		if (length < 0 || length > 1) {
			throw new IllegalArgumentException("Invalid input received");
		}
		StringBuilder sb = new StringBuilder(first.length() + second.length());
		for (int i = 0; i < first.length(); i++) {
			sb.append(first.charAt(i));
			if (second.length() > i) {
				sb.append(second.charAt(i));
			}
		}
		return sb.toString();
	}

	public static Dispatcher parsePssh(byte[] atom) {
		ByteReader atomData = new ByteReader(atom);
		// 32 bytes is the smallest atom: size, type, version and flags, a 16-byte system ID, and
		// the data size.
		if (atomData.limit < 32) {
			return null;
		}
		atomData.setPosition(0);
		// After the size int is read, remaining bytes plus 4 is the buffer length, so a declared
		// size that disagrees rejects truncated or padded input.
		if (atomData.readInt() != atomData.bytesRemaining() + 4) {
			return null;
		}
		// 1886614376 is 0x70737368, the 'pssh' atom type
		if (atomData.readInt() != 1886614376) {
			return null;
		}
		int fullAtomVersion = AtomVersions.getVersion(atomData.readInt());
		if (fullAtomVersion > 1) {
			ActivityFinisher.warn("Unsupported pssh version: ", fullAtomVersion, "PsshAtomUtil");
			return null;
		}
		// The system ID is read as two 64-bit halves, most significant first.
		UUID uuid = new UUID(readLong64(atomData), readLong64(atomData));
		if (fullAtomVersion == 1) {
			// Version 1 carries a key ID count and 16-byte IDs, skipped here: a count of 2 skips
			// 32 bytes.
			atomData.skipBytes(atomData.readCount() * 16);
		}
		int dataSize = atomData.readCount();
		// The data must fill the rest of the atom exactly.
		if (dataSize != atomData.bytesRemaining()) {
			return null;
		}
		byte[] data = new byte[dataSize];
		atomData.readBytes(data, 0, dataSize);
		return new Dispatcher(uuid, fullAtomVersion, data, 8);
	}

	public static byte[] extractPsshData(byte[] psshData, UUID uuid) {
		Dispatcher parsedPsshInfo = parsePssh(psshData);
		if (parsedPsshInfo == null) {
			return null;
		}
		// A mismatched system ID is logged and gives null, same as a parse failure.
		if (!uuid.equals((UUID) parsedPsshInfo.uuid)) {
			ErrorLogger.log("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + (UUID) parsedPsshInfo.uuid + ".");
			return null;
		}
		return (byte[]) parsedPsshInfo.data;
	}

	public static SeekPoints parseSeekTable(ByteReader data) {
		// Each entry is 18 bytes: two 64-bit values and 2 skipped bytes, so a length of 54 gives 3
		// entries.
		data.skipBytes(1);
		int length = data.readSize();
		// The end is fixed before reading so the reader can be moved past the whole table
		// afterwards.
		long firstFramePosition = (long) data.position + length;
		int frameCount = length / 18;
		long[] positions = new long[frameCount];
		long[] offsets = new long[frameCount];
		for (int i = 0; i < frameCount; i++) {
			long position = readLong64(data);
			// A value of -1 ends the table early; both arrays are cut to the entries read so far.
			if (position == -1L) {
				positions = Arrays.copyOf(positions, i);
				offsets = Arrays.copyOf(offsets, i);
				break;
			}
			positions[i] = position;
			offsets[i] = readLong64(data);
			data.skipBytes(2);
		}
		// Skipping to the recorded end leaves the reader after the table even after an early stop
		// or leftover bytes.
		data.skipBytes((int) (firstFramePosition - data.position));
		return new SeekPoints(positions, offsets);
	}

	private static long readLong64(ByteReader reader) {
		long high = reader.readUnsignedInt();
		long low = reader.readUnsignedInt();
		// High 1 and low 2 give 0x100000002; unsigned reads keep the low half from sign-extending
		// over the high bits.
		return (high << 32) | low;
	}

	public abstract DecodeResult decodeBuffer(DecodeInput decodeInput, ByteBuffer byteBuffer);

	public DecodeResult decode(DecodeInput decodeInput) {
		ByteBuffer byteBuffer = decodeInput.buffer;
		byteBuffer.getClass();
		// A zero position and zero array offset make buffer indices match backing-array indices.
		Preconditions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
		// Inputs with the sign-bit flag set return null without decoding.
		return decodeInput.hasFlag(Integer.MIN_VALUE) ? null : decodeBuffer(decodeInput, byteBuffer);
	}
}
