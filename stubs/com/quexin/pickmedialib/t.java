// Stand-in for the maker's media picker library (not served): the result of a pick.
package com.quexin.pickmedialib;

import java.util.List;

public class t {
    private final int requestCode;
    private final List<p> items;

    t(int requestCode, List<p> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    /** Whether something was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    /** The request's code. */
    public int b() {
        return requestCode;
    }

    /** The picked items. */
    public List<p> c() {
        return items;
    }
}
