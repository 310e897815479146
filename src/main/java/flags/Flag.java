/*
 * Deprecated typed flag base, with a deprecated Boolean specialization nested inside.
 */
package flags;

@Deprecated
public abstract class Flag<T> {
   @Deprecated
   public static final class BooleanFlag extends Flag<Boolean> {
   }
}
