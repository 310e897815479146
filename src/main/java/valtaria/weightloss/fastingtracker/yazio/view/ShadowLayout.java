/*
 * A frame layout that paints a blurred shadow behind its children. It renders a round rectangle
 * filled with color 0 and carrying a shadow layer into a bitmap the size of the view, then sets
 * that bitmap as the background. The constructor reads the shadow attributes and pads each enabled
 * side by the blur radius plus the offset, leaving room for the shadow around the children.
 * onSizeChanged rebuilds the bitmap for each positive size when there is no background yet or
 * invalidateOnSizeChanged is true.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

import app.attrs.StyleableAttrIds;
import app.graphics.PaintUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ShadowLayout extends FrameLayout {
    public boolean leftEnabled;
    public boolean rightEnabled;
    public boolean bottomEnabled;
    public boolean topEnabled;
    public int shadowColor;
    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public boolean invalidateOnSizeChanged;
    public float alpha;

    public ShadowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.invalidateOnSizeChanged = true;
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrIds.shadowLayout, 0, 0);
        if(attributes != null) {
            try {
                this.alpha = attributes.getFloat(0, 1.0F);
                this.leftEnabled = attributes.getBoolean(5, true);
                this.rightEnabled = attributes.getBoolean(6, true);
                this.bottomEnabled = attributes.getBoolean(1, true);
                this.topEnabled = attributes.getBoolean(9, true);
                this.cornerRadius = attributes.getDimension(2, 0.0F);
                this.shadowRadius = attributes.getDimension(8, 0.0F);
                this.shadowDx = attributes.getDimension(3, 0.0F);
                this.shadowDy = attributes.getDimension(4, 0.0F);
                this.shadowColor = attributes.getColor(7, -7829368);
            } finally {
                attributes.recycle();
            }
        }

        // Negative offsets pad as much as positive ones: blur 10 and dx -4 give 14 px on the left
        // and right when both sides are enabled.
        int horizontalPadding = (int)((float)this.shadowRadius + Math.abs((float)this.shadowDx));
        int verticalPadding = (int)((float)this.shadowRadius + Math.abs((float)this.shadowDy));
        int paddingLeft = this.leftEnabled ? horizontalPadding : 0;
        int paddingTop = this.topEnabled ? verticalPadding : 0;
        int paddingRight = this.rightEnabled ? horizontalPadding : 0;
        int paddingBottom = this.bottomEnabled ? verticalPadding : 0;
        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        // Returning 0 keeps the background bitmap from raising the view's suggested minimum size.
        return 0;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With invalidateOnSizeChanged false, a background already present is kept on later size
        // changes.
        if(w > 0 && h > 0 && (this.getBackground() == null || this.invalidateOnSizeChanged)) {
            float radius = this.cornerRadius;
            float blurRadius = this.shadowRadius;
            float dx = this.shadowDx;
            float dy = this.shadowDy;
            int color = this.shadowColor;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Insetting by the blur radius leaves room for the blur inside the bitmap.
            RectF rect = new RectF(blurRadius, blurRadius, (float)w - blurRadius, (float)h - blurRadius);
            // Either sign of offset shrinks both sides by its magnitude, which keeps the shape
            // centered while the shadow layer shifts it by dy. Height 100, blur 10 and dy 5 give
            // top 15 and bottom 85.
            if(dy > 0.0F) {
                rect.top += dy;
                rect.bottom -= dy;
            } else if(dy < 0.0F) {
                rect.top += Math.abs(dy);
                rect.bottom -= Math.abs(dy);
            }

            if(dx > 0.0F) {
                rect.left += dx;
                rect.right -= dx;
            } else if(dx < 0.0F) {
                rect.left += Math.abs(dx);
                rect.right -= Math.abs(dx);
            }

            Paint paint = PaintUtils.create(true);
            paint.setAlpha((int)this.alpha * 255);
            paint.setColor(0);
            paint.setStyle(Paint.Style.FILL);
            // The shadow layer is skipped in layout previews, where isInEditMode is true.
            if(!this.isInEditMode()) {
                paint.setShadowLayer(blurRadius, dx, dy, color);
            }

            canvas.drawRoundRect(rect, radius, radius, paint);
            Resources resources = this.getResources();
            this.setBackground(new BitmapDrawable(resources, bitmap));
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
