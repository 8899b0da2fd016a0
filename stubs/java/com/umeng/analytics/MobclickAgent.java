/*
 * Stand-in for Umeng's MobclickAgent (page analytics); see UMConfigure. It keeps the page
 * collection mode it is given and sends nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
