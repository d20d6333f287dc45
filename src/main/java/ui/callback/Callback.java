package ui.callback;

/**
 * Two-outcome callback: suc receives the argument and its result, and err receives only the
 * argument.
 */
public interface Callback<E,R> {
    void suc(E param,R result);
    void err(E param);
}
