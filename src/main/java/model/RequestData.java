package model;

import java.util.ArrayList;
import java.util.Collection;

/** A parsed request page: its nodes and name. */
public class RequestData {
    public final Collection<ObjectHolder> nodes = new ArrayList<>();
    public NameData nameData;
}
