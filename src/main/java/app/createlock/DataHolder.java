package app.createlock;

import screen.ScreenBinding;

import callbacks.Holder;

/**
 * Holds a screen binding and two untyped values, all final, so they are fixed at construction.
 */
public final class DataHolder implements Holder {
    public final int kindId;
    public final ScreenBinding source;
    public final Object first;
    public final Object second;

    public DataHolder(ScreenBinding source, Object first, Object second, int kindId) {
        this.kindId = kindId;
        this.source = source;
        this.first = first;
        this.second = second;
    }
}
