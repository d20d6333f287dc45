package app.ads.listener;

/**
 * 空的占位类
 */
public final class ReservedHolder {
}
