/*
 * Describes a playlist's header: id, link, title, thumbnail, owner entry, tracking data, action
 * parsers and two video counts. VideoCnt and videoNumberCnt are separate fields.
 * PlaylistResponse.setTotalVideos fills videoNumberCnt when it is empty, while getVideoCnt reads
 * only VideoCnt.
 */
package app.media.stream;

import app.core.StringUtils;

public class PlaylistHeader {
  /**
   * The capitalised name is used by getVideoCnt and setVideoCnt, and it is unrelated to
   * videoNumberCnt.
   */
  public String VideoCnt;
  public PlaylistActionParser[] actions;
  public BaseItem auth;
  public String id;
  public String link;
  public String thumbnail;
  public String title;
  public TrackingParams trackingInfo;
  public String videoNumberCnt;

  public PlaylistHeader() {
  }

  public PlaylistActionParser[] getActions() {
    return this.actions;
  }

  /**
   * Keeps the caller's array, so changes to its elements show here.
   */
  public void setActions(PlaylistActionParser[] playlistActionParserArr) {
    this.actions = playlistActionParserArr;
  }

  public BaseItem getAuth() {
    return this.auth;
  }

  public void setAuth(BaseItem baseItem) {
    this.auth = baseItem;
  }

  /**
   * Also called by PlaylistResponse.setTotalVideos with the total as text, for example "12", when
   * this count is empty.
   */
  public void setVideoNumberCnt(String str) {
    this.videoNumberCnt = str;
  }

  public String getVideoNumberCnt() {
    return this.videoNumberCnt;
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

  public String getVideoCnt() {
    return this.VideoCnt;
  }

  public void setVideoCnt(String str) {
    this.VideoCnt = str;
  }

  @Override
  public String toString() {
    // Returns id when StringUtils.isEmpty reports it non-empty, otherwise link, which may be null.
    if (!StringUtils.isEmpty(this.id)) {
      return this.id;
    }
    return this.link;
  }
}
