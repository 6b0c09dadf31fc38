/*
 * List helpers; orEmpty replaces null with a new empty ArrayList and returns any other list as it
 * is.
 */
package app.locale;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class ListUtils {
    public static final int DEFAULT_INDEX = 0;

    static {
        new Random();
    }

    public static List orEmpty(List list) {
        return list == null ? new ArrayList() : list;
    }
}
