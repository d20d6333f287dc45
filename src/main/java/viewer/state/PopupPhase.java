/*
 * Four popup phases; the empty constructor adds nothing to the default.
 */
package viewer.state;

public enum PopupPhase {
    Show,
    Showing,
    Dismiss,
    Dismissing;

    PopupPhase() {
    }
}
