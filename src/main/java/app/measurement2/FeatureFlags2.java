/*
 * Declares four boolean accessors, isFlagA through isFlagD, for one flag set.
 */
package app.measurement2;

public interface FeatureFlags2 {
    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagD();
}
