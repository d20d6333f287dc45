package model.section;

import model.ConfigData;
import model.NavigationContext;
import model.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;

public class Section {

    /**
     * cells starts empty, while rows and navigation stay null until assigned.
     */
    public Collection<ConfigData> cells = new ArrayList<>();
    public Collection<ObjectHolder> rows;
    public NavigationContext navigation;
}
