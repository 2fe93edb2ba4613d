/*
 * Plain serializable holder for one article's body, URL, tag, author and title. Each field is a
 * String with a public getter and setter, which JsonSerializer relies on when it looks up getters
 * by field name.
 */
package galveRel.basFunction.slIconItem.bean;

import java.io.Serializable;

public class ArticleInfo implements Serializable {
    private String body;
    private String url;
    private String tag;
    private String author;
    private String title;

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public String getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Fixed version id keeps serialized instances readable across builds while the fields stay
     * compatible; it has no getter, so JsonSerializer skips it.
     */
    private static final long serialVersionUID = -1573014580666550863L;

    public String getAuthor() {
        return author;
    }

    public void setUrl(String mUrl) {
        this.url = mUrl;
    }

    public void setAuthor(String mAuthor) {
        this.author = mAuthor;
    }

    public void setTag(String mTag) {
        this.tag = mTag;
    }

    public String getTitle() {
        return title;
    }


    public void setBody(String body) {
        this.body = body;
    }

}
