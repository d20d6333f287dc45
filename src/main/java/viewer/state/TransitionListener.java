package viewer.state;

/**
 * Transition callback slot of the popup settings (ViewerDefaults.transitionListener); nothing
 * calls it yet.
 */
public interface TransitionListener {
}
