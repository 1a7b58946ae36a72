package file.task;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * kotlin.io file helpers as the callers name them: copy, base name, MIME type by extension.
 */
public final class FileTypes {
    private FileTypes() {
    }

    public static File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static String baseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getMimeType(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
        return type == null ? "application/octet-stream" : type;
    }
}
