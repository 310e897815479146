/*
 * Pairs a step count with a time as a mutable value whose equality, hash and text form all depend
 * on exactly those two fields.
 */
package app.data;

import org.jetbrains.annotations.NotNull;

public final class StepsInfo {
    public int steps;
    public long time;

    /**
     * Zero steps at time zero.
     */
    public StepsInfo() {
        this(0, 0L);
    }

    public StepsInfo(int steps, long time) {
        this.steps = steps;
        this.time = time;
    }

    /** The day of the steps under the name the step-record mergers read it by. */
    public final long getTimestamp() {
        return this.time;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsInfo)) {
            return false;
        }
        StepsInfo stepsInfo = (StepsInfo) obj;
        return this.steps == stepsInfo.steps && this.time == stepsInfo.time;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is hash(time) + 31 * steps: steps 10 and time 5 give 5 + 310 = 315, and equal
        // objects hash alike because both inputs are the compared fields.
        return Long.hashCode(this.time) + (Integer.hashCode(this.steps) * 31);
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "StepsInfo(steps=" + this.steps + ", time=" + this.time + ")";
    }
}
