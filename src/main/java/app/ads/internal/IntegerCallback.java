package app.ads.internal;

/**
 * Fixes the list element type to Integer and adds no members.
 */
public interface IntegerCallback extends ProtobufList<Integer> {}
