/*
 * Summarises one video with text fields, a numeric rating, live and private flags and a collection
 * of search strings. The flags and the rating are primitives, so an unset instance reports false
 * and 0.0 rather than null.
 */
package app.media.stream;

import java.util.Collection;

public class VideoSummary {
    public String author;
    public String desc;
    public String dur;
    public String id;
    /**
     * Read through isLive() and written through setLive(), following the boolean getter naming
     * convention.
     */
    public boolean isLive;
    public boolean isPrivate;
    /**
     * A double, unlike the count and duration fields, which stay as text.
     */
    public double rating;
    /**
     * setSearch keeps the caller's collection, so later changes to it show through getSearch.
     */
    public Collection<String> search;
    public String thumbnail;
    public String title;
    /**
     * The view count stays exactly as set; a formatted count is never turned into a number here.
     */
    public String viewCount;

    public VideoSummary() {
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public String getDur() {
        return this.dur;
    }

    public void setDur(String str) {
        this.dur = str;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public double getRating() {
        return this.rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public Collection<String> getSearch() {
        return this.search;
    }

    public void setSearch(Collection<String> collection) {
        this.search = collection;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String str) {
        this.thumbnail = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getViewCount() {
        return this.viewCount;
    }

    public void setViewCount(String str) {
        this.viewCount = str;
    }

    public boolean isLive() {
        return this.isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean isPrivate() {
        return this.isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
