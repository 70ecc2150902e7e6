/*
 * A TargetPosition that carries one position and is compared by value: Exist(3) equals any other
 * Exist(3) and hashes to 3.
 */
package app.imagesearch.main;

public final class ExistState extends TargetPosition {
    public final int position;

    public ExistState(int i) {
        this.position = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistState)) {
            return false;
        }
        return this.position == ((ExistState) obj).position;
    }

    @Override
    public final int hashCode() {
        return this.position;
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.t(new StringBuilder("Exist(position="), this.position, ')');
    }
}
