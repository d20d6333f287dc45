/*
 * Makes shallow copies through Object.clone; copy returns the same result as clone, only typed as
 * ActionList.
 */
package app.media.stream;

public class ActionList implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public ActionList copy() throws CloneNotSupportedException {
        return (ActionList)super.clone();
    }
}
