/*
 * Implements ContentInfoCompat by passing each call to a platform InputContentInfo, which is
 * either given to the constructor or built from URIs and a description.
 */
package app.belsator;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompatImpl implements ContentInfoCompat {
    public final InputContentInfo inputContentInfo;

    /**
     * The argument must be an InputContentInfo, or the cast throws ClassCastException.
     */
    public InputContentInfoCompatImpl(Object contentInfo) {
        this.inputContentInfo = (InputContentInfo) contentInfo;
    }

    public InputContentInfoCompatImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Object getContentInfo() {
        return this.inputContentInfo;
    }

    @Override
    public Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override
    public void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    @Override
    public ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }
}
