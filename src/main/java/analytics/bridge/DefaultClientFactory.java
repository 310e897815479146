/*
 * Function0 returning a new app.channel.Client per invoke; SingletonHolder's lazy calls it once.
 */
package analytics.bridge;

import kotlin.jvm.functions.Function0;

public final class DefaultClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new app.channel.Client();
    }
}
