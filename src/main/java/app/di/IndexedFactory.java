/*
 * A WorkerFactory that only records an owning ComponentProvider and an integer index, both fixed
 * at construction.
 */
package app.di;

import app.inject.WorkerFactory;

public final class IndexedFactory
implements WorkerFactory {
    public final int index;
    public final ComponentProvider owner;

    public IndexedFactory(ComponentProvider componentProvider, int n) {
        this.index = n;
        this.owner = componentProvider;
    }
}
