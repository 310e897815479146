/*
 * Holds a float weight and an int color as an immutable value, with equality, hash and text all
 * built from those two fields.
 */
package app.callbacks2;

import org.jetbrains.annotations.NotNull;

public final class CircleItem {

	public final int color;
	public final float weight;

	public CircleItem(float weight, int color) {
		this.weight = weight;
		this.color = color;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CircleItem)) {
			return false;
		}
		CircleItem item = (CircleItem) other;
		// Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
		// equals in step with Float.hashCode.
		return Float.compare(this.weight, item.weight) == 0
			&& this.color == item.color;
	}

	public final int hashCode() {
		// Example: color 5 and weight w give 5 + Float.hashCode(w) * 31.
		return Integer.hashCode(this.color) + Float.hashCode(this.weight) * 31;
	}

	@NotNull
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		float weight = this.weight;
		int color = this.color;
		sb.append("CircleItem(weight=");
		sb.append(weight);
		sb.append(", color=");
		sb.append(color);
		sb.append(')');
		return sb.toString();
	}
}
