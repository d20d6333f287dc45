package model;

import java.util.ArrayList;
import java.util.Collection;

/** A parsed page part: its header, its items and the node it maps to. */
public class ConfigData extends BaseSessionCallback {
    public HeaderData header;
    public NameData navigation;
    public String name;
    public String label;
    public String stringValue;
    public String firstValue;
    public String joinedValue;
    public final Collection<ObjectHolder> items = new ArrayList<>();
    public ObjectHolder nodeMapper;

    public void setNodeMapper(ObjectHolder nodeMapper) {
        this.nodeMapper = nodeMapper;
    }
}
