/* Stand-in for the turntable library's listener (com.turntableview.a), which no registry serves. */
package com.turntableview;

public interface a {
    /** The wheel starts turning. */
    void onStart();

    /** The wheel stopped on this sector (its index and text). */
    void a(int position, String content);
}
