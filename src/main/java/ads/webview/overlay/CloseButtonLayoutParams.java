/*
 * Plain holder of dp values that CloseButtonView converts to pixels for its button's padding and
 * box size.
 */
package ads.webview.overlay;

/**
 * 关闭按钮布局参数
 */
public final class CloseButtonLayoutParams {

    /**
     * 关闭按钮的内边距（dp）
     */
	public int paddingLeft = 0;
	public int paddingRight = 0;
	public int paddingBottom = 0;

    /**
     * 关闭按钮大小
     */
	public int buttonSize = 32;

}
