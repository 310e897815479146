/*
 * Decodes a Data Matrix symbol from a binary image into a ZXing Result. Without the PURE_BARCODE
 * hint, it takes corners from a RectangleCornerDetector and uses MatrixDetector calls to order
 * them, estimate the module counts and resample the image onto that grid through a perspective
 * transform. With the hint, it assumes an upright symbol, measures the module size from its top
 * row and samples each module centre directly. Both paths pass the resulting BitMatrix to the
 * shared Decoder, whose text, raw bytes, byte segments and error-correction level fill the Result.
 */
package datamatrix;

import com.google.zxing.common.GridSampler;
import app.vision.detect.RectangleCornerDetector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.Map;
import java.util.List;

public final class DataMatrixReader implements Reader {
    /**
     * Reported as the result points on the pure-barcode path, which locates no corners.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> enumMap) throws ChecksumException, FormatException, NotFoundException {
        Decoder matrixDecoder;
        ResultPoint[] resultPointArr;
        BitMatrix blackMatrix;
        // A null map, or one without PURE_BARCODE, takes the corner path. Only the key's presence
        // counts, and the value stored under it is never read.
        if (enumMap == null || !enumMap.containsKey(DecodeHintType.PURE_BARCODE)) {
            blackMatrix = binaryBitmap.getBlackMatrix();
            MatrixDetector binaryBitmap2 = new MatrixDetector(blackMatrix);
            RectangleCornerDetector rectangleCornerDetector = (RectangleCornerDetector) binaryBitmap2.rectangleDetector;
            ResultPoint[] detect = rectangleCornerDetector.detect();
            ResultPoint resultPoint = detect[0];
            ResultPoint resultPoint2 = detect[1];
            ResultPoint resultPoint3 = detect[2];
            ResultPoint resultPoint4 = detect[3];
            // The four values go round the quadrilateral as corners 0, 1, 3, 2, giving sides 0-1,
            // 1-3, 3-2 and 2-0.
            int distance = binaryBitmap2.distance(resultPoint, resultPoint2);
            int distance2 = binaryBitmap2.distance(resultPoint2, resultPoint4);
            int distance3 = binaryBitmap2.distance(resultPoint4, resultPoint3);
            int distance4 = binaryBitmap2.distance(resultPoint3, resultPoint);
            ResultPoint[] resultPointArr2 = {resultPoint3, resultPoint, resultPoint2, resultPoint4};
            // reorder the corners by comparing the transition counts along the sides
            if (distance > distance2) {
                // Each test keeps the running minimum and reorders the array so that the side with
                // the lowest value sits between entries 1 and 2. For example, if side 1-3 is
                // lowest, the order becomes 0, 1, 3, 2. The tests use a strict greater-than, so a
                // tie keeps the earlier side.
                resultPointArr2[0] = resultPoint;
                resultPointArr2[1] = resultPoint2;
                resultPointArr2[2] = resultPoint4;
                resultPointArr2[3] = resultPoint3;
                distance = distance2;
            }
            if (distance > distance3) {
                resultPointArr2[0] = resultPoint2;
                resultPointArr2[1] = resultPoint4;
                resultPointArr2[2] = resultPoint3;
                resultPointArr2[3] = resultPoint;
            } else {
                // Carries the smaller value into the next comparison when the third side is not
                // lower.
                distance3 = distance;
            }
            if (distance3 > distance4) {
                resultPointArr2[0] = resultPoint4;
                resultPointArr2[1] = resultPoint3;
                resultPointArr2[2] = resultPoint;
                resultPointArr2[3] = resultPoint2;
            }
            ResultPoint resultPoint5 = resultPointArr2[0];
            ResultPoint resultPoint6 = resultPointArr2[1];
            ResultPoint resultPoint7 = resultPointArr2[2];
            ResultPoint resultPoint8 = resultPointArr2[3];
            // Both ends of the lowest side are pushed outward with a step of four times one more
            // than the value between entries 0 and 3. The order stays when the first pushed end
            // measures less against entry 0 than the second does against entry 3; otherwise, ties
            // included, it rotates by one place.
            int distance5 = (binaryBitmap2.distance(resultPoint5, resultPoint8) + 1) * 4;
            ResultPoint expandPoint = MatrixDetector.expandPoint(resultPoint6, resultPoint7, distance5);
            ResultPoint expandPoint2 = MatrixDetector.expandPoint(resultPoint7, resultPoint6, distance5);
            if (binaryBitmap2.distance(expandPoint, resultPoint5) < binaryBitmap2.distance(expandPoint2, resultPoint8)) {
                resultPointArr2[0] = resultPoint5;
                resultPointArr2[1] = resultPoint6;
                resultPointArr2[2] = resultPoint7;
                resultPointArr2[3] = resultPoint8;
            } else {
                resultPointArr2[0] = resultPoint6;
                resultPointArr2[1] = resultPoint7;
                resultPointArr2[2] = resultPoint8;
                resultPointArr2[3] = resultPoint5;
            }
            ResultPoint resultPoint9 = resultPointArr2[0];
            ResultPoint resultPoint10 = resultPointArr2[1];
            ResultPoint resultPoint11 = resultPointArr2[2];
            ResultPoint resultPoint12 = resultPointArr2[3];
            // Entries 0 to 2 are fixed from here, and entry 3 is estimated again.
            int distance6 = binaryBitmap2.distance(resultPoint9, resultPoint12);
            ResultPoint expandPoint3 = MatrixDetector.expandPoint(resultPoint9, resultPoint10, (binaryBitmap2.distance(resultPoint10, resultPoint12) + 1) * 4);
            ResultPoint expandPoint4 = MatrixDetector.expandPoint(resultPoint11, resultPoint10, (distance6 + 1) * 4);
            int distance7 = binaryBitmap2.distance(expandPoint3, resultPoint12);
            int distance8 = binaryBitmap2.distance(expandPoint4, resultPoint12);
            // two candidates for the fourth corner, shifted from the current one
            ResultPoint resultPoint13 = new ResultPoint(((resultPoint11.getX() - resultPoint10.getX()) / (distance7 + 1)) + resultPoint12.getX(), ((resultPoint11.getY() - resultPoint10.getY()) / (distance7 + 1)) + resultPoint12.getY());
            // The first candidate adds to entry 3 the vector from entry 1 to entry 2, divided by
            // one more than the value between entry 3 and entry 0 pushed by expandPoint. The
            // second adds the vector from entry 1 to entry 0, divided by one more than the value
            // between entry 3 and the pushed entry 2.
            ResultPoint resultPoint14 = new ResultPoint(((resultPoint9.getX() - resultPoint10.getX()) / (distance8 + 1)) + resultPoint12.getX(), ((resultPoint9.getY() - resultPoint10.getY()) / (distance8 + 1)) + resultPoint12.getY());
            // A candidate that contains rejects is dropped. When both are inside, the first wins
            // only if its summed value against the two pushed points is strictly larger, so a tie
            // keeps the second. When neither is inside, the result is null and detection fails
            // below.
            if (binaryBitmap2.contains(resultPoint13)) {
                if (!binaryBitmap2.contains(resultPoint14) || binaryBitmap2.distance(expandPoint3, resultPoint13) + binaryBitmap2.distance(expandPoint4, resultPoint13) > binaryBitmap2.distance(expandPoint3, resultPoint14) + binaryBitmap2.distance(expandPoint4, resultPoint14)) {
                    resultPoint14 = resultPoint13;
                }
            } else if (!binaryBitmap2.contains(resultPoint14)) {
                resultPoint14 = null;
            }
            resultPointArr2[3] = resultPoint14;
            ResultPoint resultPoint15 = resultPointArr2[3];
            if (resultPoint15 == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int distance9 = binaryBitmap2.distance(resultPointArr2[0], resultPoint15);
            ResultPoint expandPoint5 = MatrixDetector.expandPoint(resultPointArr2[0], resultPointArr2[1], (binaryBitmap2.distance(resultPointArr2[2], resultPoint15) + 1) * 4);
            ResultPoint expandPoint6 = MatrixDetector.expandPoint(resultPointArr2[2], resultPointArr2[1], (distance9 + 1) * 4);
            // Module counts along the two sides are the measured value plus one, rounded up to an
            // even number: 13 becomes 14, and 14 stays 14.
            int distance10 = binaryBitmap2.distance(expandPoint5, resultPoint15) + 1;
            int distance11 = binaryBitmap2.distance(expandPoint6, resultPoint15) + 1;
            int i = (distance10 & 1) == 1 ? distance10 + 1 : distance10;
            int i2 = (distance11 & 1) == 1 ? distance11 + 1 : distance11;
            ResultPoint[] resultPointArr3 = new ResultPoint[4];
            // The centre is the plain mean of the four corners, and each corner is passed with it
            // to aroundCenter before the expansions.
            float f = (((resultPointArr2[0].getX() + resultPointArr2[1].getX()) + resultPointArr2[2].getX()) + resultPoint15.getX()) / 4.0f;
            float f2 = (((resultPointArr2[0].getY() + resultPointArr2[1].getY()) + resultPointArr2[2].getY()) + resultPoint15.getY()) / 4.0f;
            ResultPoint aroundCenter = MatrixDetector.aroundCenter(resultPointArr2[0], f, f2);
            ResultPoint aroundCenter2 = MatrixDetector.aroundCenter(resultPointArr2[1], f, f2);
            ResultPoint aroundCenter3 = MatrixDetector.aroundCenter(resultPointArr2[2], f, f2);
            ResultPoint aroundCenter4 = MatrixDetector.aroundCenter(resultPoint15, f, f2);
            int i3 = i2 * 4;
            // Each final corner is pushed twice, once along each neighbouring side, with steps of
            // four times the even counts. Those counts only shape the corners and are measured
            // again below.
            ResultPoint expandPoint7 = MatrixDetector.expandPoint(aroundCenter, aroundCenter2, i3);
            int i4 = i * 4;
            resultPointArr3[0] = MatrixDetector.expandPoint(expandPoint7, aroundCenter4, i4);
            resultPointArr3[1] = MatrixDetector.expandPoint(MatrixDetector.expandPoint(aroundCenter2, aroundCenter, i3), aroundCenter3, i4);
            resultPointArr3[2] = MatrixDetector.expandPoint(MatrixDetector.expandPoint(aroundCenter3, aroundCenter4, i3), aroundCenter2, i4);
            resultPointArr3[3] = MatrixDetector.expandPoint(MatrixDetector.expandPoint(aroundCenter4, aroundCenter3, i3), aroundCenter, i4);
            ResultPoint resultPoint16 = resultPointArr3[0];
            ResultPoint resultPoint17 = resultPointArr3[1];
            ResultPoint resultPoint18 = resultPointArr3[2];
            ResultPoint resultPoint19 = resultPointArr3[3];
            // The width comes from corners 0 and 3 and the height from corners 2 and 3, each plus
            // one and rounded up to even as before.
            int distance12 = binaryBitmap2.distance(resultPoint16, resultPoint19) + 1;
            int distance13 = binaryBitmap2.distance(resultPoint18, resultPoint19) + 1;
            int i5 = (distance12 & 1) == 1 ? distance12 + 1 : distance12;
            int i6 = (distance13 & 1) == 1 ? distance13 + 1 : distance13;
            // treat the symbol as square when both dimensions are close
            if (i5 * 4 < i6 * 7 && i6 * 4 < i5 * 7) {
                // For example, 12 by 14 passes both tests (48 < 98 and 56 < 84) and becomes 14 by
                // 14. By contrast, 8 by 18 fails the second test (72 is not below 56) and stays
                // rectangular.
                i6 = Math.max(i5, i6);
                i5 = i6;
            }
            resultPointArr = resultPointArr3;
            // Module centres from 0.5 to dimension minus 0.5 map onto corners 0, 3, 2, 1 in that
            // order. So the grid's top-left is corner 0, top-right corner 3, bottom-right corner 2
            // and bottom-left corner 1, with i5 as the sample width and i6 as the height.
            blackMatrix = GridSampler.getInstance().sampleGrid(blackMatrix, i5, i6, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, ((float) i5) - 0.5f, 0.5f, ((float) i5) - 0.5f, ((float) i6) - 0.5f, 0.5f, ((float) i6) - 0.5f, resultPoint16.getX(), resultPoint16.getY(), resultPoint19.getX(), resultPoint19.getY(), resultPoint18.getX(), resultPoint18.getY(), resultPoint17.getX(), resultPoint17.getY()));
            matrixDecoder = decoder;
        } else {
            BitMatrix blackMatrix2 = binaryBitmap.getBlackMatrix();
            int[] topLeftOnBit = blackMatrix2.getTopLeftOnBit();
            int[] bottomRightOnBit = blackMatrix2.getBottomRightOnBit();
            // An image with no set bit gives null from both lookups, leaving nothing to sample.
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int i7 = topLeftOnBit[0];
            int i8 = topLeftOnBit[1];
            int i9 = blackMatrix2.getWidth();
            int i10 = i7;
            // walk right from the top-left corner to measure the module size
            while (true) {
                // Reaching the right edge while still on black gives -1, because the run has no
                // end to measure.
                if (i10 >= i9) {
                    i10 = -1;
                    break;
                } else if (!blackMatrix2.get(i10, i8)) {
                    break;
                } else {
                    i10++;
                }
            }
            if (i10 == -1) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The module size is the length of that first black run; for example, a run starting
            // at x=10 and ending before x=14 gives 4.
            int i11 = i10 - topLeftOnBit[0];
            if (i11 == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int i12 = topLeftOnBit[1];
            int i13 = bottomRightOnBit[1];
            int i14 = topLeftOnBit[0];
            int i15 = (bottomRightOnBit[0] - i14) + 1;
            int i16 = (i13 - i12) + 1;
            // Integer division truncates, so a 41-pixel-wide box with size 4 still gives 10
            // columns, and a box narrower than one module gives 0 and fails.
            int i17 = i15 / i11;
            int i18 = i16 / i11;
            if (i17 <= 0 || i18 <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Half a module is added so each sample lands on a module centre; with a left edge of
            // 10 and size 4, columns are read at x = 12, 16, 20 and so on.
            int i19 = i11 / 2;
            int i20 = i12 + i19;
            int i21 = i14 + i19;
            BitMatrix bitMatrix = new BitMatrix(i17, i18);
            for (int i22 = 0; i22 < i18; i22++) {
                int i23 = (i22 * i11) + i20;
                for (int i24 = 0; i24 < i17; i24++) {
                    if (blackMatrix2.get((i24 * i11) + i21, i23)) {
                        bitMatrix.set(i24, i22);
                    }
                }
            }
            matrixDecoder = decoder;
            resultPointArr = EMPTY_POINTS;
            blackMatrix = bitMatrix;
        }
        DecoderResult decode = matrixDecoder.decode(blackMatrix);
        Result result = new Result(decode.getText(), decode.getRawBytes(), resultPointArr, BarcodeFormat.DATA_MATRIX);
        List<byte[]> arrayList = decode.getByteSegments();
        // Byte segments and the error-correction level are attached only when the decoder supplies
        // them.
        if (arrayList != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, arrayList);
        }
        String str = decode.getECLevel();
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap) throws ChecksumException, FormatException, NotFoundException {
        // Passing null hints always takes the corner-detection path.
        return decode(binaryBitmap, null);
    }

    /**
     * Nothing is cleared here; the decoder field is kept and reused by later decode calls.
     */
    @Override
    public final void reset() {
    }
}
