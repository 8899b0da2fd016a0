/*
 * Plain data holder for an ad configuration: a result code and message, a string map, integer
 * flags, string ids for several ad placements, per-channel strings, and two strings that start
 * empty. Each getter returns its field unchanged and each setter assigns it with no checks, so the
 * object holds exactly what was last set. toString prints most fields but leaves out umengId and
 * recordNumber.
 */
package tai.hljh.meeting.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Named values for code; nothing in this class compares code against them.
     */
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
    public static final int SUCCESSCODE = 200;
    /**
     * An unset int field reads as 0, so a fresh object's code equals ERRORCODE.
     */
    private int code;
    private String msg;

    /**
     * Stays null until setObj is called.
     */
    private Map<String, String> obj;

    /**
     * The int flags below all default to 0 until set; this class attaches no meaning or range to
     * them.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private String adAppId;
    private String splashCodeId;
    /**
     * Held separately from splashCodeId, so each can be set on its own.
     */
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private int adDisable;
    private int isShowSplashAd;
    /**
     * The per-channel strings default to null until set.
     */
    private String huawei;
    private String baidu;
    private String honor;
    private int status;
    private String vivo;
    private String xiaomi;
    private String oppo;
    private String three;
    private String tencent;
    /**
     * Unlike the other strings, this one and recordNumber start as non-null empty strings.
     */
    private String umengId = "";
    private String recordNumber = "";

    /**
     * A String getter returns null for a field never set, except getUmengId and getRecordNumber.
     */
    public String getAdAppId() {
        return adAppId;
    }

    public int getAdDisable() {
        return adDisable;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getHonor() {
        return honor;
    }

    public String getHuawei() {
        return huawei;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored map itself, so the caller's changes show up in this object.
     */
    public Map<String, String> getObj() {
        return obj;
    }

    public String getOppo() {
        return oppo;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public int getStatus() {
        return status;
    }

    public String getTencent() {
        return tencent;
    }

    public String getThree() {
        return three;
    }

    public String getUmengId() {
        return umengId;
    }

    public int getVacation() {
        return vacation;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getVivo() {
        return vivo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    /**
     * Setters accept any value; passing null to setUmengId or setRecordNumber replaces their empty
     * defaults with null.
     */
    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdDisable(int adDisable) {
        this.adDisable = adDisable;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void setBaidu(String baidu) {
        this.baidu = baidu;
    }

    public void setBannerCodeId(String bannerCodeId) {
        this.bannerCodeId = bannerCodeId;
    }

    public void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        this.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDialogCodeId(String dialogCodeId) {
        this.dialogCodeId = dialogCodeId;
    }

    public void setFeedCodeId(String feedCodeId) {
        this.feedCodeId = feedCodeId;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }

    public void setIsShowSplashAd(int isShowSplashAd) {
        this.isShowSplashAd = isShowSplashAd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps a reference to the given map without copying it.
     */
    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setSplashCodeId(String splashCodeId) {
        this.splashCodeId = splashCodeId;
    }

    public void setSplashCodeId_other(String splashCodeId_other) {
        this.splashCodeId_other = splashCodeId_other;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setUmengId(String umengId) {
        this.umengId = umengId;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public void setVideoCodeId(String videoCodeId) {
        this.videoCodeId = videoCodeId;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }

    @Override
    public String toString() {
        // Placement ids are quoted in the output, while the channel strings are printed bare.
        return "AdConfigModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                ", closeAd=" + closeAd +
                ", vacation=" + vacation +
                ", adMode=" + adMode +
                ", adAppId='" + adAppId + '\'' +
                ", splashCodeId='" + splashCodeId + '\'' +
                ", splashCodeId_other='" + splashCodeId_other + '\'' +
                ", videoCodeId='" + videoCodeId + '\'' +
                ", dialogCodeId='" + dialogCodeId + '\'' +
                ", bannerCodeId='" + bannerCodeId + '\'' +
                ", feedCodeId='" + feedCodeId + '\'' +
                ", bannerCodeId_600x150='" + bannerCodeId_600x150 + '\'' +
                ", adDisable=" + adDisable +
                ", isShowSplashAd=" + isShowSplashAd +
                ", huawei=" + huawei +
                ", vivo=" + vivo +
                ", xiaomi=" + xiaomi +
                ", oppo=" + oppo +
                ", three=" + three +
                ", tencent=" + tencent +
                ", baidu=" + baidu +
                ", honor=" + honor +
                ", status=" + status +
                '}';
    }
}
