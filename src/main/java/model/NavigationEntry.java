package model;

/** A keyed entry of a section page. */
public class NavigationEntry {
    public String key;
    public NavigationItem navigationItem;
}
