/*
 * Abstraction over committed rich content: its URIs, description, permission request and platform
 * object.
 */
package app.belsator;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoCompat {
    ClipDescription getDescription();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    Object getContentInfo();
}
