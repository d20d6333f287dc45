/*
 * Describes one navigation entry: its title, its link, its selection state and the browse section
 * shown for it.
 */
package app.media.stream;

public class NavEntry {

    /**
     * This is a boxed Boolean, so it may be null as well as true or false; unboxing a null result
     * of getSelected into a boolean throws NullPointerException.
     */
    public Boolean selected;
    public BrowseSection homeInfo;
    public String link;
    public String title;

    public NavEntry() {
    }

    public Boolean getSelected() {
        return this.selected;
    }

    public void setSelected(Boolean bool) {
        this.selected = bool;
    }

    public BrowseSection getHomeInfo() {
        return this.homeInfo;
    }

    public void setHomeInfo(BrowseSection browseSection) {
        this.homeInfo = browseSection;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
