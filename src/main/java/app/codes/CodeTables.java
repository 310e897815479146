/*
 * Holds fixed integer-to-integer tables as static constants, each built by MapUtilsKt.mapOf from
 * Pair entries, with a reverse table built by invert next to each one during class initialisation.
 * Most tables map a short run of integers to themselves, while codeMap and extendedCodeMap
 * renumber sparse or scrambled keys into a run. lookup reads codeMap directly and turns a missing
 * key into 0. Static fields initialise in source order, so each table must be declared before the
 * inverse field that reads it, or invert would receive null.
 */
package app.codes;

import java.util.LinkedHashMap;
import java.util.Map;

import app.tuples.PairFactory;
import app.util.CollectionUtils2;
import app.util.HashMapBuilder;
import app.util.MapUtilsKt;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed integer code tables, each paired with an inverse map keyed by the
 * original values.
 */
public final class CodeTables {

    /**
     * Keys 1 to 6, each mapped to itself; listing 5 first changes no lookup, and since keys equal
     * values the inverse holds the same six pairs.
     */
    @NotNull
    public static final Object identitySix = MapUtilsKt.mapOf(
            new Pair<>(5, 5),
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4),
            new Pair<>(6, 6));

    /**
     * Built during class initialisation from the field above; the cast assumes mapOf returns a
     * Map, and any other result would throw ClassCastException and fail class loading.
     */
    @NotNull
    public static final LinkedHashMap<Integer, Integer> identitySixInverse = invert((Map<?, ?>) identitySix);

    @NotNull
    public static final Object identityFour = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFourInverse = invert((Map<?, ?>) identityFour);

    /**
     * Maps 61 sparse keys between 0 and 83 onto the codes 1 to 61, with each code used once, so
     * the inverse loses nothing. Most keys rise with their codes, but keys 0, 25, 54 and 69 take
     * 58, 60, 61 and 59. No key maps to 0, which lets lookup use 0 for an absent key.
     */
    @NotNull
    public static final Object codeMap = MapUtilsKt.mapOf(
            new Pair<>(0, 58),
            new Pair<>(2, 1),
            new Pair<>(4, 2),
            new Pair<>(5, 3),
            new Pair<>(8, 4),
            new Pair<>(9, 5),
            new Pair<>(10, 6),
            new Pair<>(11, 7),
            new Pair<>(13, 8),
            new Pair<>(14, 9),
            new Pair<>(16, 10),
            new Pair<>(25, 60),
            new Pair<>(26, 11),
            new Pair<>(27, 12),
            new Pair<>(28, 13),
            new Pair<>(29, 14),
            new Pair<>(31, 15),
            new Pair<>(32, 16),
            new Pair<>(33, 17),
            new Pair<>(34, 18),
            new Pair<>(35, 19),
            new Pair<>(36, 20),
            new Pair<>(37, 21),
            new Pair<>(38, 22),
            new Pair<>(39, 23),
            new Pair<>(44, 24),
            new Pair<>(46, 25),
            new Pair<>(47, 26),
            new Pair<>(48, 27),
            new Pair<>(50, 28),
            new Pair<>(51, 29),
            new Pair<>(52, 30),
            new Pair<>(53, 31),
            new Pair<>(54, 61),
            new Pair<>(55, 32),
            new Pair<>(56, 33),
            new Pair<>(57, 34),
            new Pair<>(58, 35),
            new Pair<>(59, 36),
            new Pair<>(60, 37),
            new Pair<>(61, 38),
            new Pair<>(62, 39),
            new Pair<>(63, 40),
            new Pair<>(64, 41),
            new Pair<>(65, 42),
            new Pair<>(66, 43),
            new Pair<>(68, 44),
            new Pair<>(69, 59),
            new Pair<>(70, 45),
            new Pair<>(71, 46),
            new Pair<>(72, 47),
            new Pair<>(73, 48),
            new Pair<>(74, 49),
            new Pair<>(75, 50),
            new Pair<>(76, 51),
            new Pair<>(78, 52),
            new Pair<>(79, 53),
            new Pair<>(80, 54),
            new Pair<>(81, 55),
            new Pair<>(82, 56),
            new Pair<>(83, 57));

    /**
     * Turns a code back into its key, for example 60 to 25 and 1 to 2; a code outside 1 to 61
     * gives null from get.
     */
    @NotNull
    public static final LinkedHashMap<Integer, Integer> codeMapInverse = invert((Map<?, ?>) codeMap);

    @NotNull
    public static final Object identityFourAlt = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFourAltInverse = invert((Map<?, ?>) identityFourAlt);

    /**
     * Keys 1 to 5, each mapped to itself.
     */
    @NotNull
    public static final Object identityFive = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4),
            new Pair<>(5, 5));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFiveInverse = invert((Map<?, ?>) identityFive);

    /**
     * Keys 1 to 3, each mapped to itself, the same pairs as identityThreeB and identityThreeC.
     */
    @NotNull
    public static final Object identityThree = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityThreeInverse = invert((Map<?, ?>) identityThree);

    /**
     * Ten pairs, 1 to 10, each key mapped to itself.
     */
    @NotNull
    public static final Object identityMixed = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4),
            new Pair<>(5, 5),
            new Pair<>(6, 6),
            new Pair<>(7, 7),
            new Pair<>(8, 8),
            new Pair<>(9, 9),
            new Pair<>(10, 10));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityMixedInverse = invert((Map<?, ?>) identityMixed);

    @NotNull
    public static final Object identityFourB = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFourBInverse = invert((Map<?, ?>) identityFourB);

    /**
     * Keys 0 to 3, each mapped to itself; unlike most runs here, it starts at 0 rather than 1.
     */
    @NotNull
    public static final Object identityFourWithSix = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(0, 0));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFourWithSixInverse = invert((Map<?, ?>) identityFourWithSix);

    @NotNull
    public static final Object identityThreeB = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityThreeBInverse = invert((Map<?, ?>) identityThreeB);

    /**
     * Only the pairs 1 and 2, each mapped to itself.
     */
    @NotNull
    public static final Object identityTwo = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityTwoInverse = invert((Map<?, ?>) identityTwo);

    @NotNull
    public static final Object identityThreeC = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityThreeCInverse = invert((Map<?, ?>) identityThreeC);

    /**
     * Holds six pairs, 1 to 6, each mapped to itself.
     */
    @NotNull
    public static final Object identityFiveMixed = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4),
            new Pair<>(5, 5),
            new Pair<>(6, 6));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFiveMixedInverse = invert((Map<?, ?>) identityFiveMixed);

    @NotNull
    public static final Object identityFourC = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFourCInverse = invert((Map<?, ?>) identityFourC);

    /**
     * Keys 0 to 5 mapped to themselves, six entries in all.
     */
    @NotNull
    public static final Object identityFiveC = MapUtilsKt.mapOf(
            new Pair<>(0, 0),
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4),
            new Pair<>(5, 5));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityFiveCInverse = invert((Map<?, ?>) identityFiveC);

    /**
     * Seven pairs, 1 to 7, each key mapped to itself.
     */
    @NotNull
    public static final Object identitySixB = MapUtilsKt.mapOf(
            new Pair<>(1, 1),
            new Pair<>(2, 2),
            new Pair<>(3, 3),
            new Pair<>(4, 4),
            new Pair<>(5, 5),
            new Pair<>(6, 6),
            new Pair<>(7, 7));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identitySixBInverse = invert((Map<?, ?>) identitySixB);

    /**
     * Maps keys 1 to 67 onto the codes 1 to 67 in a scrambled order. Each code appears once, so
     * the table is a permutation and its inverse also has 67 entries. For example 4 gives 1, 1
     * gives 26, 24 gives 62, and 61 stays 61.
     */
    @NotNull
    public static final Object extendedCodeMap = MapUtilsKt.mapOf(
            new Pair<>(1, 26),
            new Pair<>(2, 27),
            new Pair<>(3, 28),
            new Pair<>(4, 1),
            new Pair<>(5, 29),
            new Pair<>(6, 2),
            new Pair<>(7, 3),
            new Pair<>(8, 4),
            new Pair<>(9, 30),
            new Pair<>(10, 31),
            new Pair<>(11, 32),
            new Pair<>(12, 33),
            new Pair<>(13, 5),
            new Pair<>(14, 6),
            new Pair<>(15, 7),
            new Pair<>(16, 8),
            new Pair<>(17, 34),
            new Pair<>(18, 9),
            new Pair<>(19, 10),
            new Pair<>(20, 11),
            new Pair<>(21, 12),
            new Pair<>(22, 13),
            new Pair<>(23, 35),
            new Pair<>(24, 62),
            new Pair<>(25, 36),
            new Pair<>(26, 37),
            new Pair<>(27, 38),
            new Pair<>(28, 39),
            new Pair<>(29, 40),
            new Pair<>(30, 41),
            new Pair<>(31, 42),
            new Pair<>(32, 43),
            new Pair<>(33, 44),
            new Pair<>(34, 45),
            new Pair<>(35, 46),
            new Pair<>(36, 47),
            new Pair<>(37, 48),
            new Pair<>(38, 64),
            new Pair<>(39, 67),
            new Pair<>(40, 14),
            new Pair<>(41, 49),
            new Pair<>(42, 50),
            new Pair<>(43, 51),
            new Pair<>(44, 66),
            PairFactory.of(45, 15),
            PairFactory.of(46, 16),
            PairFactory.of(47, 17),
            PairFactory.of(48, 52),
            PairFactory.of(49, 53),
            PairFactory.of(50, 54),
            PairFactory.of(51, 55),
            PairFactory.of(52, 18),
            PairFactory.of(53, 19),
            PairFactory.of(54, 20),
            PairFactory.of(55, 57),
            PairFactory.of(56, 58),
            PairFactory.of(57, 59),
            PairFactory.of(58, 56),
            PairFactory.of(59, 60),
            PairFactory.of(60, 21),
            PairFactory.of(61, 61),
            PairFactory.of(62, 22),
            PairFactory.of(63, 23),
            PairFactory.of(64, 24),
            PairFactory.of(65, 63),
            PairFactory.of(66, 25),
            PairFactory.of(67, 65));

    /**
     * Reverses the permutation above, so 1 gives back 4 and 62 gives back 24; applying both tables
     * in turn returns any key from 1 to 67 unchanged.
     */
    @NotNull
    public static final LinkedHashMap<Integer, Integer> extendedCodeMapInverse = invert((Map<?, ?>) extendedCodeMap);

    /**
     * The same three identity pairs as identityThree, built through PairFactory.of instead of the
     * Pair constructor.
     */
    @NotNull
    public static final Object identityThreeRc = MapUtilsKt.mapOf(
            PairFactory.of(1, 1),
            PairFactory.of(2, 2),
            PairFactory.of(3, 3));

    @NotNull
    public static final LinkedHashMap<Integer, Integer> identityThreeRcInverse = invert((Map<?, ?>) identityThreeRc);

    /**
     * Returns a new map with the keys and values of the given map swapped.
     */
    public static LinkedHashMap<Integer, Integer> invert(Map<?, ?> src) {
        // The entry set is iterated once below, so the result's insertion order follows the source
        // map's iteration order.
        Iterable<? extends Map.Entry<?, ?>> entries = src.entrySet();
        // Presizes the result through the helper calls on the entries; capacity only affects how
        // often the map resizes, never its contents.
        int capacity = HashMapBuilder.capacityFor(CollectionUtils2.sizeOrDefault(entries, 10));
        // The floor of 16 also keeps the LinkedHashMap constructor from seeing a negative
        // capacity, which it would reject with IllegalArgumentException; a three-entry table still
        // gets 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap<Integer, Integer> into = new LinkedHashMap<>(capacity);
        for (Map.Entry<?, ?> it : entries) {
            // Keys and values are read as Number and narrowed to int, so a null or non-numeric
            // entry throws here, and a long outside the int range would be truncated by intValue.
            int key = ((Number) it.getKey()).intValue();
            // Value becomes key: codeMap's pair 25 to 60 is stored as 60 to 25. If two source keys
            // shared a value, put would keep only the later one in iteration order, but each table
            // in this class has distinct values.
            into.put(((Number) it.getValue()).intValue(), key);
        }
        return into;
    }

    /**
     * Returns the code associated with the given position in {@link #codeMap},
     * or 0 if the position is not present in the map.
     */
    public static int lookup(final int position) {
        // Autoboxes the int argument to Integer so it matches the Integer keys; the cast on the
        // result assumes codeMap stores Integer values.
        final Integer value = (Integer) ((Map<?, ?>) codeMap).get(position);
        // An absent key gives 0, which cannot be mistaken for a real code because codeMap's codes
        // run 1 to 61: lookup(25) returns 60, while lookup(1) returns 0.
        return value != null ? value.intValue() : 0;
    }
}
