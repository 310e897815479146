/*
 * Holds fixed int arrays that are built once in the static initializer: sixteen numbered lists,
 * plus six named fields that point at some of them. Every list is in ascending order, and several
 * are single runs of consecutive values. The named fields are aliases, not copies: each one is
 * given an existing numbered array, and progressView and VerticalThreePartView both refer to
 * attrIds10. A final reference does not make an array read-only, so writing an element through any
 * name changes what all of its aliases see.
 */
package app.attrs;

/**
 * 属性id
 */
public final class StyleableAttrIds {
    /**
     * The sixteen numbered arrays are the storage. They are assigned only in the static block, so
     * each is non-null once the class has been initialised.
     */
    public static final int[] attrIds01;
    public static final int[] attrIds02;
    public static final int[] attrIds03;
    public static final int[] attrIds04;
    public static final int[] attrIds05;
    public static final int[] attrIds06;
    public static final int[] attrIds07;
    public static final int[] attrIds08;
    public static final int[] attrIds09;
    public static final int[] attrIds10;
    public static final int[] attrIds11;
    public static final int[] attrIds12;
    public static final int[] attrIds13;
    public static final int[] attrIds14;
    public static final int[] attrIds15;
    public static final int[] attrIds16;
    /**
     * The fields from RadiusCardView through shadowLayout get no arrays of their own; the static
     * block points each of them at a numbered array.
     */
    public static final int[] RadiusCardView;
    public static final int[] PieViewNoGap;
    public static final int[] PieViewWithCorner;
    public static final int[] progressView;
    public static final int[] VerticalThreePartView;
    public static final int[] shadowLayout;

    static {
        // 22 values in three runs of consecutive numbers: 14 starting at 2130968726, then 4
        // starting at 2130969466, then 4 starting at 2130969788.
        attrIds01 = new int[]{
                2130968726,
                2130968727,
                2130968728,
                2130968729,
                2130968730,
                2130968731,
                2130968732,
                2130968733,
                2130968734,
                2130968735,
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130969466,
                2130969467,
                2130969468,
                2130969469,
                2130969788,
                2130969789,
                2130969790,
                2130969791,
        };
        // 11 values. Only the first four, and the three starting at 2130969987, are consecutive.
        attrIds02 = new int[]{
                2130968817,
                2130968818,
                2130968819,
                2130968820,
                2130968993,
                2130969550,
                2130969858,
                2130969987,
                2130969988,
                2130969989,
                2130970049,
        };
        attrIds03 = new int[]{
                2130969010,
                2130969011,
                2130969040,
                2130969041,
                2130969042,
        };
        attrIds04 = new int[]{
                2130969043,
                2130969044,
                2130969045,
                2130969046,
                2130969292,
                2130969784,
        };
        // A one-element array, so any index other than 0 throws ArrayIndexOutOfBoundsException.
        attrIds05 = new int[]{ 2130969871 };
        attrIds06 = new int[]{
                2130968757,
                2130969284,
                2130969285,
                2130969668,
                2130969669,
                2130970073,
                2130970074
        };
        // 33 consecutive values, from 2130969624 to 2130969656, which makes this the largest
        // numbered list.
        attrIds07 = new int[]{
                2130969624,
                2130969625,
                2130969626,
                2130969627,
                2130969628,
                2130969629,
                2130969630,
                2130969631,
                2130969632,
                2130969633,
                2130969634,
                2130969635,
                2130969636,
                2130969637,
                2130969638,
                2130969639,
                2130969640,
                2130969641,
                2130969642,
                2130969643,
                2130969644,
                2130969645,
                2130969646,
                2130969647,
                2130969648,
                2130969649,
                2130969650,
                2130969651,
                2130969652,
                2130969653,
                2130969654,
                2130969655,
                2130969656,
        };
        attrIds08 = new int[]{
                2130969283,
                2130969667,
                2130969696,
                2130969697,
        };
        attrIds09 = new int[]{
                2130968816,
                2130969221,
                2130969850,
        };
        // Shared by progressView and VerticalThreePartView, so its five entries serve both names;
        // changing an entry or the order of entries affects both.
        attrIds10 = new int[]{
                2130968657,
                2130968710,
                2130969287,
                2130969715,
                2130969718,
        };

        // Four consecutive values, aliased as RadiusCardView.
        attrIds11 = new int[]{
                2130969730,
                2130969731,
                2130969732,
                2130969733,
        };
        // 19 consecutive values, from 2130969750 to 2130969768.
        attrIds12 = new int[]{
                2130969750,
                2130969751,
                2130969752,
                2130969753,
                2130969754,
                2130969755,
                2130969756,
                2130969757,
                2130969758,
                2130969759,
                2130969760,
                2130969761,
                2130969762,
                2130969763,
                2130969764,
                2130969765,
                2130969766,
                2130969767,
                2130969768
        };
        attrIds13 = new int[]{
                2130969273,
                2130969556
        };
        // Ten consecutive values starting at 2130970135, which is directly after the last value of
        // attrIds16. Aliased as shadowLayout.
        attrIds14 = new int[]{
                2130970135,
                2130970136,
                2130970137,
                2130970138,
                2130970139,
                2130970140,
                2130970141,
                2130970142,
                2130970143,
                2130970144
        };
        // 22 consecutive values, from 2130969327 to 2130969348.
        attrIds15 = new int[]{
                2130969327,
                2130969328,
                2130969329,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969336,
                2130969337,
                2130969338,
                2130969339,
                2130969340,
                2130969341,
                2130969342,
                2130969343,
                2130969344,
                2130969345,
                2130969346,
                2130969347,
                2130969348,
        };
        // 25 consecutive values, from 2130970110 to 2130970134.
        attrIds16 = new int[]{
                2130970110,
                2130970111,
                2130970112,
                2130970113,
                2130970114,
                2130970115,
                2130970116,
                2130970117,
                2130970118,
                2130970119,
                2130970120,
                2130970121,
                2130970122,
                2130970123,
                2130970124,
                2130970125,
                2130970126,
                2130970127,
                2130970128,
                2130970129,
                2130970130,
                2130970131,
                2130970132,
                2130970133,
                2130970134
        };
        // Each alias reads a numbered array, so the compiler requires these lines to come after
        // the arrays are assigned.
        RadiusCardView = attrIds11;
        PieViewNoGap = attrIds08;
        PieViewWithCorner = attrIds09;
        progressView = attrIds10;
        VerticalThreePartView = attrIds10;
        shadowLayout = attrIds14;
    }
}
