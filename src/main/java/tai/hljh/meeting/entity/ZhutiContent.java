/*
 * Stores an id, content, title and integer flag as a LitePal model, so instances are persisted
 * through the save and query methods inherited from LitePalSupport. The two string fields are kept
 * non-null by checks in the four-argument constructor and in the setters. The two numeric fields
 * accept any value.
 */
package tai.hljh.meeting.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {

    private String content;

    /**
     * Plain int with no range check, so any value is stored and persisted as given. It defaults to
     * 0.
     */
    private int islocat;

    private String title;

    /**
     * Defaults to 0 when not supplied. Nothing in this class keeps it unique across records.
     */
    private long ztSysId;

    public ZhutiContent() {
        // Mask 15 is binary 1111, so every argument is replaced: ztSysId 0, content and title
        // empty strings, islocat 0. The null strings passed here never reach the null checks.
        this(0L, null, null, 0, 15, null);
    }

    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : ztSysId, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getIslocat() {
        return this.islocat;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getZtSysId() {
        return this.ztSysId;
    }

    /**
     * Null is rejected by the check, which throws and leaves the old content unchanged. The
     * numeric setters below have no such check.
     */
    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }
}
