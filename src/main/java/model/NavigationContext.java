package model;

import json.JsonObject;

/** Where an entry leads: its endpoint objects, params and tracking values. */
public class NavigationContext {
    public String name;
    public String action;
    public String value;
    public String label;
    public String trackingParams;
    public String source;
    public String mediaSource;
    public String items;
    public String mediaItems;
    public JsonObject json;
    public JsonObject params;
    public JsonObject extras;
    public JsonObject endpoint;
}
