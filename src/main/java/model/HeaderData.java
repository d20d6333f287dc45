package model;

/** The header of a page: its title and the navigation of its title entry. */
public class HeaderData {
    public String title;
    public String value;
    public String stringValue;
    public String firstValue;
    public NavigationItem joinedValue;
    public NavigationItem titleInfo;
    public NavigationItem navigation;
}
