package app.ads.view;

/**
 * 空标记类
 */
public final class EmptyMarker {
}
