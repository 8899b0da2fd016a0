/*
 * Record with an int num and a String title that extends LitePalSupport for persistence. Every
 * constructor ends in the two-argument one, and the mask form replaces selected arguments with
 * defaults first.
 */
package tai.hljh.meeting.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class GwEntity extends LitePalSupport {
    private int num;
    private String title;

    public GwEntity() {
        // Mask 3 sets both bits, so this yields num 0 and an empty title.
        this(0, null, 3, null);
    }

    public GwEntity(int num, String title) {
        this.num = num;
        this.title = title;
    }

    // mask 的每一位表示对应参数取默认值
    public GwEntity(int num, String title, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with num 5 and any title gives num 5 and an empty title; mask 1 gives
        // num 0 and keeps the title.
        this((mask & 1) != 0 ? 0 : num, (mask & 2) != 0 ? "" : title);
    }

    public final int getNum() {
        return this.num;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
