/*
 * Writes a decoded Drawable to a Glide disk cache file as PNG; only BitmapDrawable content is
 * written, and any other drawable or an IOException yields false.
 */
package app.encoder.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将解码后的图片写入磁盘缓存
 */
public final class DrawableEncoder implements ResourceEncoder<Drawable> {
    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // TRANSFORMED makes Glide cache the transformed resource rather than the source data.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public boolean encode(@NonNull Resource<Drawable> resource, @NonNull File file, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        // The stream closes whether compress succeeds or throws; PNG is lossless, so the quality
        // 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
