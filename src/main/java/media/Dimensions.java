/*
 * Parcelable description of a media frame's geometry, encoding and transform, read through
 * getters; rotation and sample size are its only values with setters.
 */
package media;

import android.os.Parcelable;

public interface Dimensions extends Parcelable {
   int getHeight();

   int getWidth();

   int getStride();

   int getDepth();

   int getChannels();

   boolean isCompressed();

   int getRotation();

   void setRotation(int value);

   float getScale();

   float getAspectRatio();

   int getQuality();

   int getSampleSize();

   void setSampleSize(int value);

   int getFrameCount();

   float getAlpha();

   int getOffset();

   int getFlags();
}
