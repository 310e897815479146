package analytics.bridge;

import org.jetbrains.annotations.NotNull;

public interface ClientSingletonProvider {
    @NotNull
    SingletonHolder HOLDER = SingletonHolder.INSTANCE;

    final class SingletonHolder {

        public static final SingletonHolder INSTANCE = new SingletonHolder();

        // Codec created on first use
        @NotNull
        public static final kotlin.Lazy<lc.k_2> clientLazy =
                kotlin.LazyKt.lazy(new DefaultClientFactory());
    }
}
