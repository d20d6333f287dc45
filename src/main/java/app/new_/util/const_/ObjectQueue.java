/*
 * Generic holder exposing an ArrayDeque, which rejects null elements.
 */
package app.new_.util.const_;

import java.util.ArrayDeque;
import java.util.Deque;

public class ObjectQueue<T> {
    public final Deque<T> items = new ArrayDeque<>();
}
