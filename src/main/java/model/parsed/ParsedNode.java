/*
 * Key-value node with a final empty nodes list, a children collection that stays null until
 * assigned, and a replaceable list of navigation refs.
 */
package model.parsed;

import model.NavigationItem;
import model.ObjectHolder;

public class ParsedNode {
    public final java.util.Collection<ObjectHolder> nodes = new java.util.ArrayList<>();
    public String key;
    public String value;
    public java.util.Collection<ObjectHolder> children;
    public java.util.Collection<NavigationItem> refs = new java.util.ArrayList<>();
}
