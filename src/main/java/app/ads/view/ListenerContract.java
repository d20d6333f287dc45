package app.ads.view;

/**
 * 监听器契约接口
 */
public interface ListenerContract {
    
    /**
     * 监听器接口
     */
    interface Listener{
    }
    
    /**
     * 观察者接口
     */
    interface Observer{
    }
}
