package loader;

import android.content.Context;
import android.net.Uri;
import androidx.loader.content.CursorLoader;

/** A MediaStore cursor loader built from a selection, in the store's own order. */
public final class MediaCursorLoader extends CursorLoader {
    public MediaCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        super(context, uri, projection, selection, selectionArgs, null);
    }
}
