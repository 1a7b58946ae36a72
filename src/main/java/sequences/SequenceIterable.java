package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence.asIterable(): an Iterable that walks the sequence again on each iterator() call.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence sequence;
    public final int kind;

    public SequenceIterable(Sequence sequence, int kind) {
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
