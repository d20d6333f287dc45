/*
 * Declares four boolean accessors, isFlagA through isFlagD, for property flags.
 */
package app.measurement2;

public interface PropertyFlags {
    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagD();
}
