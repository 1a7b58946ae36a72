/*
 * Value type describing one album: its name, how many items it holds and the path of its thumbnail
 * image. equals and hashCode read the same three fields, so two instances that compare equal
 * always feed identical inputs to the hash, and toString prints all three.
 */
package app.album;

import helpers.ActivityFinisher;
import format.StringFormatter;

import com.google.android.material.datepicker.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumModel {
    public final String albumName;
    public final String thumbnailPath;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode, so change it only
     * on instances not currently held as keys in hash-based sets or maps.
     */
    public int itemCount;

    public AlbumModel(String albumName, int itemCount, String thumbnailPath) {
        e_2.q(thumbnailPath, "thumbnailPath");
        this.albumName = albumName;
        this.itemCount = itemCount;
        this.thumbnailPath = thumbnailPath;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlbumModel)) {
            return false;
        } else {
            AlbumModel albumModel = (AlbumModel) other;
            String str = albumModel.albumName;
            if (!Intrinsics.areEqual(this.albumName, str)) {
                return false;
            } else if (this.itemCount != albumModel.itemCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailPath, albumModel.thumbnailPath)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int n;
        // The hash starts from the name times 31; the count and the thumbnail path are folded in
        // on the next line.
        n = this.albumName.hashCode() * 31;
        return this.thumbnailPath.hashCode() + ActivityFinisher.combineHash(this.itemCount, n, 31);
    }

    public final String toString() {
        StringBuilder l = new StringBuilder("AlbumModel(albumName=");
        l.append(this.albumName);
        l.append(", itemCount=");
        l.append(this.itemCount);
        l.append(", thumbnailPath=");
        return StringFormatter.appendAndBuild(l, this.thumbnailPath, ")");
    }
}
