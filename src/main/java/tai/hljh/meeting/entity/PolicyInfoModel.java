/*
 * Answer of the config server's api/getPolicyInfo: code 200 means obj.pageUrl names the page.
 */
package tai.hljh.meeting.entity;

/**
 * Mutable bean with the implicit no-argument constructor and a setter for each field, so it can be
 * filled one field at a time.
 */
public class PolicyInfoModel {
    private int code;
    /**
     * Null until setObj is called, so getObj can return null.
     */
    private Obj obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Nests Obj.toString for obj, or the word null when obj is unset.
        return "PolicyInfoModel{code=" + code + ", obj=" + obj + "}";
    }

    /**
     * Static nested, so an Obj can be built without an outer PolicyInfoModel.
     */
    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        @Override
        public String toString() {
            return "Obj{pageUrl=" + pageUrl + "}";
        }
    }
}
