/*
 * Returns the int color that Color.parseColor reads from a StringDecoder result; parseColor throws
 * IllegalArgumentException if that text is not a color format it knows.
 */
package app.callbacks2;

import app.text.StringDecoder;

import android.graphics.Color;

import valtaria.weightloss.fastingtracker.yazio.view.PieViewWithCorner;

import kotlin.jvm.functions.Function0;

public final class PieColorFactory implements Function0 {
	@Override
	public final Object invoke() {
		int defaultValue = PieViewWithCorner.DEFAULT_VALUE;
		return Color.parseColor(StringDecoder.decode("", ""));
	}
}
