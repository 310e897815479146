/*
 * Holds three millisecond readings fixed at construction: wall-clock epoch time, elapsed realtime
 * and uptime, exposed through the StartupTimeBase getters. Equality, hashing and toString all use
 * exactly these three values.
 */
package app.startup;

public final class StartupTime extends StartupTimeBase {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public final long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public final long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public final boolean equals(final Object object) {
    if (object == this) return true;
    // Equality is by value against any StartupTimeBase read through its getters, so another
    // implementation with the same three readings compares equal.
    if (!(object instanceof StartupTimeBase)) return false;
    final StartupTimeBase other = (StartupTimeBase) object;
    return epochMillis == other.getEpochMillis()
        && elapsedRealtime == other.getElapsedRealtime()
        && uptimeMillis == other.getUptimeMillis();
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded to an int by XOR of its high and low 32 bits before mixing; the repeated
    // multiply by 1000003 makes field order matter, so swapping elapsedRealtime and uptimeMillis
    // usually changes the hash.
    h ^= (int) ((epochMillis >>> 32) ^ epochMillis);
    h *= 1000003;
    h ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
    h *= 1000003;
    h ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
    return h;
  }

  @Override
  public final String toString() {
    return "StartupTime{"
        + "epochMillis="
        + epochMillis
        + ", elapsedRealtime="
        + elapsedRealtime
        + ", uptimeMillis="
        + uptimeMillis
        + "}";
  }
}
