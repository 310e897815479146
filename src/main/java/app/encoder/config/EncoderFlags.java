/*
 * Two static Glide request options: ENABLED_OPTION reuses GlideFlags.glideFlag, while
 * ENCODER_OPTION stays null until assigned.
 */
package app.encoder.config;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Option;

import imageloader.GlideFlags;

/**
 * 请求选项：是否解码图片，以及写入磁盘缓存时使用的编码器
 */
public final class EncoderFlags {
    public static final Option<Boolean> ENABLED_OPTION = GlideFlags.glideFlag;
    public static Option<Encoder> ENCODER_OPTION;
}
