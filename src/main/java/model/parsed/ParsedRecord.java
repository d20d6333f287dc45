/*
 * Record of four positional strings, two final holder lists and a list of nested parsed nodes. All
 * three lists start empty and are filled in place.
 */
package model.parsed;

import model.BaseSessionCallback;
import model.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;

public class ParsedRecord extends BaseSessionCallback {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public final Collection<ObjectHolder> rowsA = new ArrayList<>();
    public final Collection<ObjectHolder> rowsB = new ArrayList<>();
    public final Collection<ParsedNode> nested = new ArrayList<>();
}
