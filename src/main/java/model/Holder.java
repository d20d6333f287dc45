package model;

import java.util.Collection;
import java.util.HashMap;

import json.JsonObject;

/** A section page: its entries and the objects they refer to by key. */
public class Holder {
    public String title;
    public Collection<NavigationEntry> entries;
    public final HashMap<String, JsonObject> objectsByKey = new HashMap<>();
}
