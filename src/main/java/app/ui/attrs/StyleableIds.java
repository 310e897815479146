package app.ui.attrs;

// Framework attribute ids
public final class StyleableIds {
    /**
     * Holds one framework attribute id, found at index 0.
     */
    public static final int[] IDS = new int[]{16842948};
}
