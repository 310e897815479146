package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/**
 * Colour bar between an insight card's coloured box and its text: runs from the first colour
 * at the top to the second at the bottom. The card layout passes variant 1 or 2 together with
 * the colours in swapped order; nothing shows any other effect of the variant, so it is only kept.
 */
public class ColorBarView extends View {
    private final int startColor;
    private final int endColor;
    public final int variant;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorBarView(Context context, int startColor, int endColor, int variant) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;
        this.variant = variant;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
