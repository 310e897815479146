/*
 * Pair-like class whose equals, hashCode and toString read no fields. Any two Pair2 instances
 * compare equal, each hashes to 0, and each prints as Pair{null null}.
 */
package app.util.pair;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Pair2<F, S> {
    @Override
    public final boolean equals(Object o) {
        // Null, or any object that is not a Pair2, is unequal.
        if (!(o instanceof Pair2)) {
            return false;
        }
        ((Pair2) o).getClass();
        return Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    @NonNull
    public final String toString() {
        return "Pair{" + ((Object) null) + " " + ((Object) null) + "}";
    }
}
