/*
 * Maps an integer purchase type to fixed values: a label, a description, a hint, a subtitle and a
 * long limit, each chosen by its own switch or if chain. Every non-empty string comes from
 * StringDecoder.decode. Some are decoded once into static fields when the class loads, and the
 * others are decoded again on every call. Several public aliases delegate to getLabelFor or
 * getDescription, so callers that use different names get the same value. Two static lists hold
 * the label groups, and the typed lists subscriptionSkus and inAppSkus refer to those same list
 * objects.
 */
package app.billing;

import app.text.StringDecoder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;


/**
 * All members are static, and types outside the cases each method lists return an empty string or
 * 0 rather than throwing.
 */
public final class ErrorCodes {

    /**
     * These fields are decoded once at class load, and getLabelFor hands back these shared strings
     * instead of decoding on each call.
     */
    @NotNull
    public static final String LABEL_1 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_2 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_4 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_5 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_6 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_7 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_8 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_12 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_13 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_10 = StringDecoder.decode("", "");

    @NotNull
    public static final String LABEL_11 = StringDecoder.decode("", "");

    /**
     * Static fields initialise in textual order, so the LABEL_ strings already hold their values
     * when this instance is built.
     */
    @NotNull
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    /**
     * Nine entries. subscriptionSkus below refers to this same object, so a change through either
     * name shows in both.
     */
    @NotNull
    public static final ArrayList PRIMARY_LABELS = kotlin.collections.CollectionsKt.arrayListOf(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});

    /**
     * Two entries, shared by reference with inAppSkus.
     */
    @NotNull
    public static final ArrayList SECONDARY_LABELS = kotlin.collections.CollectionsKt.arrayListOf(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});

    /** The subscription products and the one-time products, as the billing queries ask for them. */
    @NotNull
    public static final ArrayList<String> subscriptionSkus = PRIMARY_LABELS;

    /**
     * These two assignments rely on PRIMARY_LABELS and SECONDARY_LABELS being initialised above
     * them; moved higher, they would read null.
     */
    @NotNull
    public static final ArrayList<String> inAppSkus = SECONDARY_LABELS;

    @NotNull
    public static final ArrayList EMPTY_LIST = kotlin.collections.CollectionsKt.arrayListOf(new Integer[0]);

    /** The product id bought for a purchase type. */
    @NotNull
    public static String getSkuByPurchaseType(int i) {
        // Delegates to getLabelFor, so types 3, 9 and unknown values give an empty string.
        return getLabelFor(i);
    }

    /** The product id and the default price text of a purchase type, as the purchase reports name them. */
    @NotNull
    public static String labelFor(int i) {
        return getLabelFor(i);
    }

    @NotNull
    public static String priceTextFor(int i) {
        // Same result as getDescription, getDefaultPrice and defaultPrice for every input.
        return getDescription(i);
    }

    /** The default price text of a purchase type, in the spellings the paywalls call. */
    @NotNull
    public static String getDefaultPrice(int i) {
        return getDescription(i);
    }

    @NotNull
    public static String defaultPrice(int i) {
        return getDescription(i);
    }

    /**
     * Covers types 1, 2, 3, 4, 10, 11 and 13 only; 5 to 9, 12 and anything else give an empty
     * string.
     */
    @NotNull
    public static String getPrimaryLabel(int i) {
        switch (i) {
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            case 10:
                return StringDecoder.decode("", "");
            case 11:
                return StringDecoder.decode("", "");
            case 13:
                return StringDecoder.decode("", "");
            default:
                return "";
        }
    }

    /**
     * Covers 1 to 8 and 10 to 13; 9 and all other values give an empty string.
     */
    @NotNull
    public static String getDescription(int i) {
        switch (i) {
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            case 5:
                return StringDecoder.decode("", "");
            case 6:
                return StringDecoder.decode("", "");
            case 7:
                return StringDecoder.decode("", "");
            case 8:
                return StringDecoder.decode("", "");
            default:
                // Reached only for values outside 1 to 8, so the two switches act as one lookup.
                switch (i) {
                    case 10:
                        return StringDecoder.decode("", "");
                    case 11:
                        return StringDecoder.decode("", "");
                    case 12:
                        return StringDecoder.decode("", "");
                    case 13:
                        return StringDecoder.decode("", "");
                    default:
                        return "";
                }
        }
    }

    /**
     * Each type has a fixed value. Types 4 and 7 share one, and 5, 6 and 8 share another. Type 9
     * and unknown types give 0.
     */
    public static long getLimit(int i) {
        switch (i) {
            case 1:
                return 12990000L;
            case 2:
                return 21990000L;
            case 3:
                return 9990000L;
            case 4:
            case 7:
                return 39990000L;
            case 5:
            case 6:
            case 8:
                return 19990000L;
            case 10:
                return 2990000L;
            case 11:
                return 4990000L;
            case 12:
                return 29990000L;
            case 13:
                return 59980000L;
            default:
                return 0L;
        }
    }

    /**
     * Only types 1, 2, 4, 5, 12 and 13 have a hint, and getSubtitle keys on the same six types.
     */
    @NotNull
    public static String getHint(int i) {
        if (i == 1) {
            return StringDecoder.decode("", "");
        }
        if (i == 2) {
            return StringDecoder.decode("", "");
        }
        if (i == 4) {
            return StringDecoder.decode("", "");
        }
        if (i == 5) {
            return StringDecoder.decode("", "");
        }
        if (i == 12) {
            return StringDecoder.decode("", "");
        }
        // Every value other than the six above returns here, so only 13 reaches the final decode.
        if (i != 13) {
            return "";
        }
        return StringDecoder.decode("", "");
    }

    @NotNull
    public static String getSubtitle(int i) {
        if (i == 1) {
            return StringDecoder.decode("", "");
        }
        if (i == 2) {
            return StringDecoder.decode("", "");
        }
        if (i == 4) {
            return StringDecoder.decode("", "");
        }
        if (i == 5) {
            return StringDecoder.decode("", "");
        }
        if (i == 12) {
            return StringDecoder.decode("", "");
        }
        if (i != 13) {
            return "";
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Types 3 and 9 have no label here even though getPrimaryLabel and getDescription have cases
     * for 3, so getSkuByPurchaseType(3) returns an empty string.
     */
    @NotNull
    public static String getLabelFor(int i) {
        switch (i) {
            case 1:
                return LABEL_1;
            case 2:
                return LABEL_2;
            // Case 3 shares the default branch.
            case 3:
            default:
                return "";
            case 4:
                return LABEL_4;
            case 5:
                return LABEL_5;
            case 6:
                return LABEL_6;
            case 7:
                return LABEL_7;
            case 8:
                return LABEL_8;
            case 9:
                return "";
            case 10:
                return LABEL_10;
            case 11:
                return LABEL_11;
            case 12:
                return LABEL_12;
            case 13:
                return LABEL_13;
        }
    }
}
