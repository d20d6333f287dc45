/*
 * Mutable container for one catalog page. It holds scalar descriptors such as title, count and
 * path, several holder lists, catalog entries and a JSON index keyed by string. The final
 * collections start empty and are filled in place, while pageRefs and header stay null until
 * assigned.
 */
package model.catalog;

import model.BaseSessionCallback;
import model.NavigationItem;
import model.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import json.JsonObject;

public class Catalog extends BaseSessionCallback {

    public Collection<ObjectHolder> pageRefs;
    public NavigationItem header;
    public final Collection<ObjectHolder> groups = new ArrayList<>();
    public final Collection<ObjectHolder> extras = new ArrayList<>();
    public final Collection<ObjectHolder> links = new ArrayList<>();
    public String title;
    public String subtitle;
    public final Collection<CatalogEntry> entries = new java.util.ArrayList<>();
    public final Map<String, JsonObject> indexMap = new java.util.HashMap<>();
    public int count;
    public String label;
    public String kind;
    public String path;
    public String summary;
}
