// Stand-in for the SpinKit library (com.github.ybq.android.spinkit): the spinner shapes a
// SpinKitDrawableFactory can draw.
package app.progress.anim.kit.style;

public enum SpinKitStyle {
    FADING_CIRCLE
}
