/*
 * Holds a replaceable collection of markers that starts as an empty list.
 */
package model.marker;

public class MarkerHolder {
    public java.util.Collection<Marker> markers = new java.util.ArrayList<>();
}
