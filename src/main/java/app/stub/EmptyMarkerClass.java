package app.stub;

/**
 * Empty public class with no members, open to subclassing.
 */
public class EmptyMarkerClass {
}
