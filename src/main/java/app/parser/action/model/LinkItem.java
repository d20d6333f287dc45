/*
 * Holds the title, subtitle and url for a navigation entry. The title accessors override
 * NavigationItem's, and getTrackingParams, which buildItem uses, is inherited from it.
 */
package app.parser.action.model;

import model.NavigationItem;

public class LinkItem extends NavigationItem {
  
  public String title;
  
  public String subtitle;
  
  public String url;

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
