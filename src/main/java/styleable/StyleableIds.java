/*
 * Shared public arrays of attribute ids; writes to them are visible to every reader.
 */
package styleable;

public final class StyleableIds {
    public static final int[] primaryIds = new int[]{2130969326, 2130969868};
    public static final int[] secondaryIds = new int[]{16842931, 2130969361, 2130969362, 2130969363, 2130969412, 2130969425, 2130969426};
}
