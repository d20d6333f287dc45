package app.ads.view;

/**
 * 抽象视图持有者
 */
public abstract class AbstractViewHolder {

    /**
     * 视图持有者监听器接口
     */
    public interface ViewHolderListener {
    }
}
