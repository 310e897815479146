/*
 * Firebase component factory whose create ignores the container and returns the shared UiExecutor
 * instance. Two static helpers sit alongside it: one folds a long's hash into a seed, and one
 * appends an int and a suffix to a builder.
 */
package app.model;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.components.ComponentContainer;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsComponent implements ComponentFactory {
    public static int combineLongHash(int seed, long value, int prime) {
        // Adds the long's hash to the seed and then multiplies, for example seed 1, value 5, prime
        // 31 gives (5 + 1) * 31 = 186.
        return (Long.hashCode(value) + seed) * prime;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // Returns the builder's entire contents, not only the appended part.
        return builder.toString();
    }

    @Override
    public Object create(ComponentContainer container) {
        return com.google.firebase.concurrent.UiExecutor.INSTANCE;
    }
}
