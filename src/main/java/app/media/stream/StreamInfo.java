package app.media.stream;

/** One playable stream of a video; the link is its URL. */
public class StreamInfo {
    public String link;

    public String getLink() {
        return this.link;
    }

    public void setLink(String str) {
        this.link = str;
    }
}
