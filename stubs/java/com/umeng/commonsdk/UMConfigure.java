/*
 * Stand-in for Umeng's UMConfigure (analytics set-up). The real common AAR is served, but its
 * bytecode fails verification once Robolectric instruments it, so this plain stand-in keeps the
 * key and channel it is given and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}
