/*
 * Plain record for one catalog item: descriptive strings, a cover navigation context, and a
 * replaceable tag list that starts empty.
 */
package model.catalog;

import model.NavigationContext;
import model.ObjectHolder;

public class CatalogEntry {
    public java.util.Collection<ObjectHolder> tags = new java.util.ArrayList<>();
    public String title;
    public String author;
    public String summary;
    public String url;
    public String date;
    public NavigationContext cover;
    public String id;
}
