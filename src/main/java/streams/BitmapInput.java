package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream an article image file is decoded from. */
public final class BitmapInput extends FilterInputStream {

    public BitmapInput(InputStream in) {
        super(in);
    }
}
