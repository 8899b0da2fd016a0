/* Stand-in for the media picker library's result (com.quexin.pickmedialib.l), which no registry serves: the picked Uris. */
package com.quexin.pickmedialib;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class l {
    private final ArrayList<Uri> uris;

    public l(List<Uri> uris) {
        this.uris = uris == null ? new ArrayList<>() : new ArrayList<>(uris);
    }

    /** The picked Uris; empty when the pick was cancelled. */
    public ArrayList<Uri> d() {
        return uris;
    }
}
