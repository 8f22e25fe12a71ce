/*
 * Shared generator for inclusive integer ranges.
 */
package com.zm.sport_zy.util;

import java.util.Random;

public class RandomHelper {
    private static final Random RANDOM = new Random();

    /**
     * A random int from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        // E.g. 25 to 45 gives 21 possible values; max below min throws.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
