// Stand-in for the maker's media picker library (not served): one picked item.
package com.quexin.pickmedialib;

public class p {
    private final String path;

    p(String path) {
        this.path = path;
    }

    /** The item's path, as the picker's address of it. */
    public String c() {
        return path;
    }
}
