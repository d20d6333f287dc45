package app.parser.action.model;

import base.data.model.nav.NavigationItem;
import lombok.Getter;
import lombok.Setter;

public class LinkItem extends NavigationItem {
  
  @Getter
  @Setter
  public String title;
  
  @Getter
  @Setter
  public String subtitle;
  
  @Getter
  @Setter
  public String url;
}
