package checks;

import dagger.internal.Preconditions;

/**
 * Null checks for what a component method hands out.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Returns the value, or fails when a component method would hand out null. */
    public static <T> T requireProvided(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }
}
