package app.createlock;

import androidx.viewbinding.ViewBinding;

import callbacks.Holder;

/**
 * Holds a screen binding and two untyped values, all final, so they are fixed at construction.
 */
public final class DataHolder implements Holder {
    public final int kindId;
    public final ViewBinding source;
    public final Object first;
    public final Object second;

    public DataHolder(ViewBinding source, Object first, Object second, int kindId) {
        this.kindId = kindId;
        this.source = source;
        this.first = first;
        this.second = second;
    }
}
