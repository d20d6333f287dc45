package app.ads.internal;

/**
 * The loaded ad's store part of its DependencyHolder (CompositeProvider's storage source); no
 * caller in the tree reads a member of it.
 */
public interface DataStore {
}
