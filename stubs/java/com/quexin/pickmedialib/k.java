/* Stand-in for the media picker library's request (com.quexin.pickmedialib.k), which no registry serves: what to pick and how many. */
package com.quexin.pickmedialib;

public class k {
    boolean imagesOnly;
    int maxCount = 1;

    /** Picks images only (otherwise images and videos). */
    public k h() {
        imagesOnly = true;
        return this;
    }

    /** At most this many items (at least 1). */
    public k i(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }
}
