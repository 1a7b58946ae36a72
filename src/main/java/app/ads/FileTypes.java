/*
 * Holds fixed extension lists for documents, images, APKs, audio and video. When the class is
 * first initialized, it builds a selection string and its argument array for finding documents by
 * MIME type or by path suffix. The static initializer asks Android's MimeTypeMap for each document
 * type's MIME string, and for most types keeps a literal fallback where the map returns none.
 */
package app.ads;

import android.webkit.MimeTypeMap;

import kotlin.Pair;

public abstract class FileTypes {

    public static final String[] docExtensions = {
            "pdf", "pptx", "txt", "doc", "docx", "xls", "xlsx", "ppt"
    };

    /**
     * Upper-case spellings are separate entries, so an exact, case-sensitive lookup matches jpg
     * and JPG but not Jpg.
     */
    public static final String[] imageExtensions = {
            "jpeg", "gif", "png", "JPG", "jpg", "webp", "heic", "HEIC"
    };

    public static final String[] apkExtensions = {
            "apk", "aab"
    };
    /**
     * Holds a full MIME type alongside a bare extension, so a lookup can match either form.
     */
    public static final String[] apkMimeTypes = {
            "application/vnd.android.package-archive",
            "apk"
    };

    public static final String[] audioExtensions = {
            "mp3", "wav", "ogg", "aac", "midi", "flac", "amr", "opus", "m4a",
    };

    public static final String[] videoExtensions = {
            "mp4", "webm", "3gp", "mov", "MOV", "mkv", "flv", "avi", "wmv", "mpg"
    };

    public static final Pair documentQuery;

    static {

        // getMimeTypeFromExtension returns null for an extension the map does not know. The
        // literal on the next line then keeps that query argument non-null.
        String mimetypeDoc = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        if (mimetypeDoc == null) mimetypeDoc = "application/msword";

        String mimetypeDocx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
        if (mimetypeDocx == null)
            mimetypeDocx = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

        String mimeTypePdf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        if (mimeTypePdf == null) mimeTypePdf = "application/pdf";

        String mimeTypeXml = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xml");

        String mimetypeXls = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        if (mimetypeXls == null) mimetypeXls = "application/vnd.ms-excel";

        String mimetypeXlsx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
        if (mimetypeXlsx == null)
            mimetypeXlsx = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

        String mimetypePpt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        if (mimetypePpt == null) mimetypePpt = "application/vnd.ms-powerpoint";

        String mimetypePptx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
        if (mimetypePptx == null)
            mimetypePptx = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

        String mimeTypeRtf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf");
        if (mimeTypeRtf == null) mimeTypeRtf = "text/rtf";

        String mimeTypeTxt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        if (mimeTypeTxt == null) mimeTypeTxt = "text/plain";

        // The selection has 16 mime_type=? tests followed by 9 _data like ? tests, and the array
        // holds 25 values in the same order. Adding a type therefore means adding a placeholder
        // and an argument at matching positions. Each path pattern is a suffix match: %.doc
        // matches report.doc but not report.docx, which is why %.docx is its own entry.
        documentQuery = new Pair(
                "mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ?",
                new String[]{
                        mimetypeDoc, mimetypeDocx, mimeTypePdf, mimeTypeXml, mimeTypeTxt, mimetypeXls, mimetypeXlsx, "application/excel", "application/x-excel", "application/x-msexcel", mimetypePpt, mimetypePptx, "application/mspowerpoint", "application/x-mspowerpoint", "application/powerpoint", mimeTypeRtf, "%.doc", "%.docx", "%.pdf", "%.txt", "%.xls", "%.xlsx", "%.pptx", "%.ppt", "%.xml"
                }

        );
    }


}
