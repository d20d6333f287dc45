package ads.webview.overlay;

/**
 * 占位类
 */
public final class ElsePlaceholder {}
