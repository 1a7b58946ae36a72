/*
 * Holds an integer tag and two untyped values in final fields, as a Callback that declares no
 * methods of its own.
 */
package app.gallery;

import callbacks.Callback;

public final class TaggedPair implements Callback {
   public final int tag;
   public final Object first;
   public final Object second;

   public TaggedPair(int tag, Object first, Object second) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }
}
