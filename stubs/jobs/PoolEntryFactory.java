/*
 * Stand-in for the factory of Glide's pooled jobs under its shrunk name: the owner it makes entries
 * for, told by kind (the served Glide keeps its own).
 */
package jobs;

public final class PoolEntryFactory {
    public final int kind;
    public final Object owner;

    public PoolEntryFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
