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
        public static final kotlin.Lazy<lc.k_2> clientLazy =
                kotlin.LazyKt.lazy(new IndexedItemsProvider());

        public static lc.f_2 getClient() {
            return clientLazy.getValue();
        }
    }
}
