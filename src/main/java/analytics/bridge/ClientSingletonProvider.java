package analytics.bridge;

import org.jetbrains.annotations.NotNull;

public interface ClientSingletonProvider {
    @NotNull
    SingletonHolder HOLDER = SingletonHolder.INSTANCE;

    final class SingletonHolder {

        public static final SingletonHolder INSTANCE = new SingletonHolder();

        // Codec created on first use
        @NotNull
        public static final kotlin.Lazy<app.channel.Client> clientLazy =
                kotlin.LazyKt.lazy(new DefaultClientFactory());
    }

    // the channel codec (built by the holder's lazy on first use)
    @NotNull
    app.channel.MessageCodec<Object> codec = SingletonHolder.clientLazy.getValue();
}
