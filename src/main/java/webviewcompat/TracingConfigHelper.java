/*
 * Two small platform calls: one builds and drops a TracingConfig.Builder, the other sets an
 * ImageDecoder allocator.
 */
package webviewcompat;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

public final class TracingConfigHelper {
    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static void setSharedMemoryAllocator(ImageDecoder decoder) {
        // 3 is ImageDecoder.ALLOCATOR_SHARED_MEMORY.
        decoder.setAllocator(3);
    }
}
