package tai.hljh.meeting.entity;

/**
 * A card of 打死也不说. islocat is its flip state: 0, 1, then 2.
 */
public class TimuEntity {
    private String content;
    private int islocat;

    public TimuEntity() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIslocat() {
        return islocat;
    }

    public void setIslocat(int islocat) {
        this.islocat = islocat;
    }
}
