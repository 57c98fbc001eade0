/*
 * Shares one Random; nextInt(3, 6) returns 3, 4 or 5, and max must exceed min or Random throws
 * IllegalArgumentException.
 */
package free.com.recevie.util;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * A number from min up to, but not including, max.
     */
    public static int nextInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
