/*
 * Maps an announcement section title to section number 1, 2 or 3, or to -1 when the title matches
 * none. Constant.getEnvironmentInt() equal to 0 selects the *_test constants; any other value
 * selects the *_prod constants.
 */
package com.talnelin.steward.util;

import android.content.Context;

import com.talnelin.steward.common.Constant;

public class AnnounceNewUtil {

    final public static String section1_test = "sec89V4nWKm";

    final public static String section2_test = "sectcQ5SXUm";

    final public static String section3_test = "sec0d8xUJua";

    final public static String section1_prod = "Je6ukEKO";

    final public static String section2_prod = "FiXGUw5e";

    final public static String section3_prod = "q7uAOtJw";

    /**
     * section_title must be non-null because equals is called on it; the context argument is not
     * read.
     */
    public static int getSectionType(Context context, String section_title) {
        boolean isproduct = Constant.getEnvironmentInt() == 0;
        if (isproduct) {
            if (section_title.equals(section1_test)) {
                return 1;

            } else if (section_title.equals(section2_test)) {
                return 2;

            } else if (section_title.equals(section3_test)) {
                return 3;
            }
        } else {
            if (section_title.equals(section1_prod)) {
                return 1;

            } else if (section_title.equals(section2_prod)) {
                return 2;

            } else if (section_title.equals(section3_prod)) {
                return 3;
            }
        }
        return -1;
    }
}
