package app.ads.callback;

import lib.vendor.platform.services.ads.LoadAdError;

/**
 * 视图回调处理
 * 处理视图级别的回调事件和内容更新通知
 */
public abstract class ViewCallbacks {
    
    /**
     * 视图事件回调
     * 提供视图事件和内容更新的处理方法，默认实现为空
     */
    public static class Callback {

        /**
         * 视图事件回调方法
         * 处理视图事件通知
         * 
         * @param event 事件数据对象
         */
        public void onAdEvent(LoadAdError event) {
        }

        /**
         * 内容更新回调方法
         * 处理视图内容更新通知
         * 
         * @param viewCallbacks 视图回调对象
         */
        public void onContentUpdate(ViewCallbacks viewCallbacks) {
        }
    }

}
