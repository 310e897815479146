/*
 * Turns one row of a ZXing luminance source into black bits. getBlackRow counts the row's
 * luminances into 32 shared buckets, findThreshold picks a black point from that histogram, and a
 * pixel is set when its sharpened luminance falls below that point. The row buffer and buckets are
 * reused from call to call, so two calls at the same time would overwrite each other's data.
 */
package barcode.binarizer;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class HistogramBinarizer {
   public static final byte[] EMPTY = new byte[0];
   public final int[] buckets;
   public BitMatrix cache;
   public byte[] row;
   public final LuminanceSource source;

   public HistogramBinarizer(LuminanceSource source) {
      this.source = source;
      this.row = EMPTY;
      this.buckets = new int[32];
   }

   // Picks the deepest valley between the two highest histogram peaks as the black point.
   public static int findThreshold(int[] buckets) {
      int numBuckets = buckets.length;
      int firstPeak = 0;
      int maxBucketCount = 0;
      int firstPeakSize = 0;

      for(int x = 0; x < numBuckets; ++x) {
         int count = buckets[x];
         if (count > firstPeakSize) {
            firstPeakSize = count;
            firstPeak = x;
         }

         if (count > maxBucketCount) {
            maxBucketCount = count;
         }
      }

      int secondPeak = 0;
      int secondPeakScore = 0;

      // Scores each bin as its count times its squared distance from the tallest bin, so the
      // second peak must be both tall and far away.
      for(int x = 0; x < numBuckets; ++x) {
         int distance = x - firstPeak;
         int score = buckets[x] * distance * distance;
         if (score > secondPeakScore) {
            secondPeak = x;
            secondPeakScore = score;
         }
      }

      if (firstPeak > secondPeak) {
         int temp = firstPeak;
         firstPeak = secondPeak;
         secondPeak = temp;
      }

      // With 32 bins the peaks must be more than 2 bins apart; otherwise the row has too little
      // contrast and the method throws.
      if (secondPeak - firstPeak <= numBuckets / 16) {
         throw rethrow(NotFoundException.getNotFoundInstance());
      } else {
         int bestValley = secondPeak - 1;
         int bestValleyScore = -1;

         // Favours bins far from the first peak, not too near the second, and low in count. For
         // example, peaks at bins 4 and 20 leave bins 19 down to 5 as candidates.
         for(int x = bestValley; x > firstPeak; --x) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst;
            score *= secondPeak - x;
            score *= maxBucketCount - buckets[x];
            if (score > bestValleyScore) {
               bestValley = x;
               bestValleyScore = score;
            }
         }

         // Converts the bin index back to a luminance, so bin 12 gives 96.
         return bestValley << 3;
      }
   }

   public final BitArray getBlackRow(int y, BitArray rowBits) {
      LuminanceSource source = this.source;
      int width = source.getWidth();
      BitArray result;
      // A passed BitArray is reused only when it holds at least width bits, and it is zeroed first
      // because the code below only sets bits.
      if (rowBits != null && rowBits.getSize() >= width) {
         result = rowBits;
         int length = rowBits.getBitArray().length;

         for(int i = 0; i < length; ++i) {
            rowBits.getBitArray()[i] = 0;
         }
      } else {
         result = new BitArray(width);
      }

      if (this.row.length < width) {
         this.row = new byte[width];
      }

      int x;
      for(x = 0; x < 32; ++x) {
         this.buckets[x] = 0;
      }

      byte[] luminances = source.getRow(y, this.row);

      for(x = 0; x < width; ++x) {
         // Masking with 255 reads the signed byte as a value from 0 to 255, and the shift by 3
         // gives a bin from 0 to 31, so 200 becomes 25.
         int bucket = (luminances[x] & 255) >> 3;
         ++this.buckets[bucket];
      }

      int blackPoint = findThreshold(this.buckets);
      int left;
      int right;
      if (width < 3) {
         for(x = 0; x < width; ++x) {
            if ((luminances[x] & 255) < blackPoint) {
               result.set(x);
            }
         }
      } else {
         left = luminances[0] & 255;
         int center = luminances[1] & 255;

         // Pixels 0 and width - 1 stay unset. For an inner pixel with left 120, center 100 and
         // right 120, the sharpened value is (400 - 240) / 2 = 80.
         for(x = 1; x < width - 1; center = right) {
            right = luminances[x + 1] & 255;
            if ((center * 4 - left - right) / 2 < blackPoint) {
               result.set(x);
            }

            ++x;
            left = center;
         }
      }

      return result;
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the exception passes out exactly as thrown.
      throw (T) thrown;
   }
}
