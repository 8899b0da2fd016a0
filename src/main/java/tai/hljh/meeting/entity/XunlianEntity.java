/*
 * Holds a title, body text and image reference as three strings that are kept non-null: the
 * four-argument constructor and every setter reject null. Omitted values fall back to empty
 * strings through the masked constructor.
 */
package tai.hljh.meeting.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class XunlianEntity {
    private String content;

    private String image;

    private String title;

    /**
     * Mask 7 is binary 111, so all three arguments become empty strings. The nulls passed here
     * therefore never reach the null checks.
     */
    public XunlianEntity() {
        this(null, null, null, 7, null);
    }

    /**
     * The checks all run before any field is assigned, so a null argument throws before the object
     * holds any value.
     */
    public XunlianEntity(String title, String content, String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.content = content;
        this.image = image;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public XunlianEntity(String title, String content, String image, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : image);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Keeps the non-null rule after construction. A null argument throws and leaves the previous
     * value in place.
     */
    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
