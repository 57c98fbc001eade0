// Stand-in for the maker's media picker library (not served): a pick request.
package com.quexin.pickmedialib;

public class s {
    String type = "*/*";
    int max = 1;
    int requestCode;

    /** Pictures only. */
    public void g() {
        type = "image/*";
    }

    /** The most items that may be picked. */
    public void f(int max) {
        this.max = max;
    }

    /** The request code that the result carries back. */
    public void h(int requestCode) {
        this.requestCode = requestCode;
    }
}
