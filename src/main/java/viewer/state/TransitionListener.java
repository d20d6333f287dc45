package viewer.state;

/**
 * Transition callback slot of the popup settings (ViewerDefaults.transitionListener); it has no
 * methods.
 */
public interface TransitionListener {
}
