/*
 * A LitePal-persisted record that holds an id, a title, an int image value, a sysId, a type and a
 * list of ZhutiContent items, with a getter and setter for each. The no-argument constructor goes
 * through the mask constructor with every default bit set. A fresh instance therefore starts with
 * zeros, an empty title and a new empty ArrayList instead of nulls.
 */
package tai.hljh.meeting.entity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class ZhutiEntity  extends LitePalSupport {

    private long id;

    private String title;

    private int image;

    private long sysId;

    private int type;

    private List<ZhutiContent> contentList;

    public ZhutiEntity() {
        // 63 is binary 111111, which sets all six mask bits, so the null title and null list
        // passed here are replaced by "" and a new ArrayList.
        this(0L, null, 0, 0, 0, null, 63, null);
    }

    public ZhutiEntity(long id, String title, int image, long sysId, int type, List<ZhutiContent> contentList) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.sysId = sysId;
        this.type = type;
        this.contentList = contentList;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ZhutiEntity(long id, String title, int image, long sysId, int type, List contentList, int mask, DefaultConstructorMarker marker) {

        // Bits follow argument order: 1 id, 2 title, 4 image, 8 sysId, 16 type, 32 contentList.
        // For example, mask 34 (2 + 32) keeps id, image, sysId and type but defaults the title and
        // the list; the marker argument is never read.
        this((mask &  1) != 0 ?0L :id, (mask &  2) != 0 ? "" :title, (mask &  4) != 0 ?0 :image, (mask &  8) != 0 ?0L :sysId, (mask & 16) != 0 ?0 :type, (mask & 32) != 0 ?new ArrayList()   :contentList);
    }

    public final List<ZhutiContent> getContentList() {
        return contentList;
    }

    public final long getId() {
        return id;
    }

    public final int getImage() {
        return image;
    }

    public final long getSysId() {
        return sysId;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final void setContentList(List<ZhutiContent> contentList) {
        this.contentList = contentList;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

}
