/*
 * A Glide Encoder that writes an InputStream to a file. If the Options hold an encoder under
 * EncoderFlags.ENCODER_OPTION, the whole job and its result are handed to that encoder. Otherwise
 * the stream is copied through a 65536-byte buffer borrowed from the shared ArrayPool.
 */
package app.encoder;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import app.encoder.config.EncoderFlags;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * 优先使用选项中注册的编码器，否则直接将输入流写入文件
 */
public final class RegisterStreamEncoder implements Encoder {
    public final ArrayPool byteArrayPool;

    @Override
    public final boolean encode(@NonNull Object o, @NonNull File file, @NonNull Options options) {
        // Any other object type throws ClassCastException here, before a buffer has been taken.
        final InputStream inputStream = (InputStream) o;
        final Encoder encoder = options.get(EncoderFlags.ENCODER_OPTION);
        if (encoder != null) {
            return encoder.encode(inputStream, file, options);
        }
        boolean success = false;
        // Once borrowed, the buffer goes back to the pool in finally on every path.
        final byte[] buffer = (byte[]) this.byteArrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            outputStream = fileOutputStream;
            while (true) {
                final int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // success becomes true only after close has finished, so an IOException during the
            // copy or the close yields false. The close in finally then repeats harmlessly.
            fileOutputStream.close();
            success = true;
        } catch (IOException ex) {
            if (Log.isLoggable("RegisterEncoder", 3)) {
            }
        } finally {
            // outputStream is null when the FileOutputStream constructor threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.byteArrayPool.put(buffer);
        }
        return success;
    }

    public RegisterStreamEncoder(final ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }
}
