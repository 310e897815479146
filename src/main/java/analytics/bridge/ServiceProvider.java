package analytics.bridge;

import app.fasting.viewmodel3.DefaultFactory;

import org.jetbrains.annotations.NotNull;

public interface ServiceProvider {
    @NotNull
    ServiceHolder HOLDER = ServiceHolder.INSTANCE;

    final class ServiceHolder {

        public static final ServiceHolder INSTANCE = new ServiceHolder();

        // Codec created on first use
        @NotNull
        public static final kotlin.Lazy<app.channel.Client> serviceLazy =
                kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) new DefaultFactory(1));
    }

    // the channel codec (built by the holder's lazy on first use)
    @NotNull
    app.channel.MessageCodec<Object> codec = ServiceHolder.serviceLazy.getValue();
}
