package app.barcode.aztec;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.aztec.AztecDetectorResult;

import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

    /**
     * Locates and decodes an Aztec code in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if an Aztec code cannot be found
     * @throws FormatException   if an Aztec code cannot be decoded
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {

        Detector detector = new Detector(image.getBlackMatrix());

        AztecDetectorResult detectorResult = null;
        DecoderResult decoderResult = null;

        NotFoundException nde = null;
        FormatException fe = null;
        try {
            detectorResult = detector.detect(false);
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            nde = e;
        } catch (FormatException e) {
            fe = e;
        }

        // Retry with the mirrored detection when the first attempt fails.
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                if (nde != null) {
                    throw nde;
                }
                if (fe != null) {
                    throw fe;
                }
                throw e;
            }
        }

        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // The points are walked, but the callback is never notified.
                for (ResultPoint point : detectorResult.getPoints()) {
                }
            }
        }

        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(),
                decoderResult.getNumBits(), detectorResult.getPoints(), BarcodeFormat.AZTEC, System.currentTimeMillis());
        if (decoderResult.getByteSegments() != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, decoderResult.getByteSegments());
        }
        if (decoderResult.getECLevel() != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
        }
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }

}
