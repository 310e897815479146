package app.barcode.aztec;

import barcode.binarizer.BitGrid;
import barcode.core.ResultPoint;

/**
 * Encapsulates the result of detecting an Aztec code in an image.
 */
public final class AztecDetectorResult {

    public final BitGrid bits;
    public final ResultPoint[] points;
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectorResult(BitGrid bits,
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
