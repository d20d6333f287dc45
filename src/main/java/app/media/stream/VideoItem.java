/*
 * Holds one video's display data: id, link, title, description, duration, play count, publish
 * date, thumbnail, auth entry, action parsers and tracking parameters. Setters only store values.
 * toString gives the id, or the link when the id is empty.
 */
package app.media.stream;

import app.core.StringUtils;

public class VideoItem {
  /**
   * Stored as the caller's array; this is null when no actions were set.
   */
  public PlaylistActionParser[] actions;
  /**
   * A BaseItem entry; its setters mirror name, avatar and link into BaseItem2.
   */
  public BaseItem auth;
  public String desc;
  /**
   * Duration, counts and dates are text as received; nothing here parses or formats them.
   */
  public String duration;
  public String id;
  public String link;
  public String playCnt;
  public String publishDate;
  public String thumbnail;
  public String title;
  public TrackingParams trackingInfo;

  public VideoItem() {
  }

  public PlaylistActionParser[] getActions() {
    return this.actions;
  }

  public void setActions(PlaylistActionParser[] playlistActionParserArr) {
    this.actions = playlistActionParserArr;
  }

  public BaseItem getAuth() {
    return this.auth;
  }

  public void setAuth(BaseItem baseItem) {
    this.auth = baseItem;
  }

  public String getDesc() {
    return this.desc;
  }

  public void setDesc(String str) {
    this.desc = str;
  }

  public String getDuration() {
    return this.duration;
  }

  public void setDuration(String str) {
    this.duration = str;
  }

  public String getId() {
    return this.id;
  }

  public void setId(String str) {
    this.id = str;
  }

  public String getLink() {
    return this.link;
  }

  public void setLink(String str) {
    this.link = str;
  }

  public String getPlayCnt() {
    return this.playCnt;
  }

  public void setPlayCnt(String str) {
    this.playCnt = str;
  }

  public String getPublishDate() {
    return this.publishDate;
  }

  public void setPublishDate(String str) {
    this.publishDate = str;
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

  public TrackingParams getTrackingInfo() {
    return this.trackingInfo;
  }

  public void setTrackingInfo(TrackingParams trackingParams) {
    this.trackingInfo = trackingParams;
  }

  @Override
  public String toString() {
    // Falls back to link, which may be null, when StringUtils.isEmpty reports the id as empty.
    if (!StringUtils.isEmpty(this.id)) {
      return this.id;
    }
    return this.link;
  }
}
