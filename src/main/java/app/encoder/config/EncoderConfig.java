/*
 * A lazily created singleton whose public fields hold Glide, its registry, resources and the
 * stream decoders and encoder; getInstance is synchronized, so concurrent first calls still yield
 * one instance.
 */
package app.encoder.config;

import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;

import app.encoder.StreamEncoder;

/**
 * 图片编解码组件，首次加载图片时向Glide注册后保存在这里
 */
public final class EncoderConfig {
    private static EncoderConfig instance;
    /**
     * The fields start null, so a caller must assign them before anything reads them.
     */
    public Glide glide;
    public Registry registry;
    public Resources resources;
    public StreamBitmapDecoder bitmapDecoder;
    public StreamGifDecoder gifDecoder;
    public StreamEncoder encoder;

    public static synchronized EncoderConfig getInstance() {
        if (instance == null) {
            instance = new EncoderConfig();
        }
        return instance;
    }
}
