/*
 * Carries three text values about a channel (description, joined date and view count) as plain
 * get/set fields with no parsing or checks.
 */
package app.media.stream;

public class ChannelMetadata {
    public String description;
    public String joinedDateText;
    /**
     * Stored as text exactly as given; no number is parsed from it.
     */
    public String viewCountText;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public String getJoinedDateText() {
        return this.joinedDateText;
    }

    public void setJoinedDateText(String str) {
        this.joinedDateText = str;
    }

    public String getViewCountText() {
        return this.viewCountText;
    }

    public void setViewCountText(String str) {
        this.viewCountText = str;
    }
}
