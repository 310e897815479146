/*
 * Carries one detection outcome as public final fields: the bit matrix, the result points, a
 * compact flag and the data-block and layer counts. The constructor assigns each argument
 * directly, so the array and matrix stay shared with the caller.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

/**
 * Encapsulates the result of detecting an Aztec code in an image.
 */
public final class AztecDetectorResult {

    public final BitMatrix bits;
    public final ResultPoint[] points;
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(BitMatrix bits,
                               ResultPoint[] points,
                               boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

}
