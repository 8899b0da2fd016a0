/*
 * An article passed to ArticleDetailActivity as the extra "model"; url holds the HTML to show.
 */
package tai.hljh.meeting.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String url;
}
