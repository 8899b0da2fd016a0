/*
 * The server base URL (the system property meeting.baseUrl, else the default address) and two
 * relative endpoint paths that are appended to it.
 */
package tai.hljh.meeting.entity;

public class ApiConfig {
    public static String baseUrl = System.getProperty("meeting.baseUrl", "http://203.0.113.10/m/");

    /**
     * 按包名查询广告配置
     */
    public static final String queryAdIdByPackage = "api/queryAdIdByPackage";
    /**
     * 获取隐私政策信息
     */
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
