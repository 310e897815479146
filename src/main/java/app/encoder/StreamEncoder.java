/*
 * A Glide Encoder that wraps the incoming InputStream with AoeUtils.decodeStream and copies the
 * wrapped stream into the file through a 65536-byte buffer from the ArrayPool. The Options
 * argument is not consulted.
 */
package app.encoder;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.decode.AoeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * 解码输入流后写入文件
 */
public final class StreamEncoder implements Encoder {
    public final ArrayPool byteArrayPool;

    @Override
    public final boolean encode(@NonNull Object o, @NonNull File file, @NonNull Options options) {
        // The cast and the wrapping happen before the try block, so failures here propagate to the
        // caller instead of returning false, and no buffer has been taken yet.
        final InputStream decodeStream = AoeUtils.decodeStream((InputStream) o);
        boolean success = false;
        final byte[] buffer = (byte[]) this.byteArrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            outputStream = fileOutputStream;
            while (true) {
                final int read = decodeStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // Returns true only after every byte has been written and the stream closed. Any
            // IOException, including one from a read on the wrapped stream, yields false.
            fileOutputStream.close();
            success = true;
        } catch (IOException ex) {
            if (Log.isLoggable("StreamEncoder", 3)) {
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Once borrowed, the buffer is returned on every path.
            this.byteArrayPool.put(buffer);
        }
        return success;
    }

    public StreamEncoder(final ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }
}
