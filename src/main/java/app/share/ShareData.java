/*
 * Carries one share's content as plain nullable strings with no defaults; because it is
 * Serializable, it can travel as an Intent or Bundle extra.
 */
package app.share;

import java.io.Serializable;

/** What the share sheet shares: a web page (title, text, url, image) and the text copied with its link. */
public class ShareData implements Serializable {
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    /**
     * Set separately from text, so the text put on the clipboard can differ from the shared
     * description.
     */
    private String copyText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }
}
