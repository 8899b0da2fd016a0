/*
 * Holds the ad settings as static fields, shared by every class in the process. They keep the
 * defaults below until the setters run. Ad code reads them when each request is made; runAdStep
 * and showBannerAd check adClosed first and read a code id only when ads are on.
 */
package tai.hljh.meeting.ad;

/**
 * The ad settings the launcher fills in from the config server: the ad switch, the ad mode, the
 * splash flag, the analytics key, the record number and the code id of each ad placement.
 */
public class AdConfig {
    /**
     * False by default, so ad requests are made until the switch is set.
     */
    public static boolean adClosed = false;
    public static int adMode;
    public static boolean showSplashAd = true;
    public static String umengAppKey = "000000000000000000000000";
    public static String recordNumber = "";

    /**
     * Placement ids start empty and are read through their getters when each request is built, so
     * the matching setter has to run before that ad is loaded.
     */
    private static String adAppId = "";
    private static String splashCodeId = "";
    private static String splashCodeIdOther = "";
    private static String videoCodeId = "";
    private static String dialogCodeId = "";
    private static String bannerCodeId = "";
    private static String bannerCodeId600x150 = "";
    private static String feedCodeId = "";

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String id) {
        adAppId = id;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String id) {
        splashCodeId = id;
    }

    public static void setSplashCodeIdOther(String id) {
        splashCodeIdOther = id;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String id) {
        videoCodeId = id;
    }

    public static void setDialogCodeId(String id) {
        dialogCodeId = id;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String id) {
        bannerCodeId = id;
    }

    public static void setBannerCodeId600x150(String id) {
        bannerCodeId600x150 = id;
    }

    public static String getFeedCodeId() {
        return feedCodeId;
    }

    public static void setFeedCodeId(String id) {
        feedCodeId = id;
    }
}
