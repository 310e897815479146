package analytics.bridge;

import foodsearch.IndexedItemsProvider;

import org.jetbrains.annotations.NotNull;

public interface ClientProvider {
    @NotNull
    ClientHolder HOLDER = ClientHolder.INSTANCE;

    final class ClientHolder {

        public static final ClientHolder INSTANCE = new ClientHolder();

        // Codec created on first use
        @NotNull
        public static final kotlin.Lazy<app.channel.Client> clientLazy =
                kotlin.LazyKt.lazy(new IndexedItemsProvider());

        public static io.flutter.plugin.common.StandardMessageCodec getClient() {
            return clientLazy.getValue();
        }
    }

    // the channel codec (built by the holder's lazy on first use)
    @NotNull
    app.channel.MessageCodec<Object> codec = ClientHolder.clientLazy.getValue();
}
