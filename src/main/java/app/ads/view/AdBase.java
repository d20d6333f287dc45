package app.ads.view;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * 原生广告基类
 * 包含广告图片和广告选项的抽象定义
 */
public abstract class AdBase {

    /**
     * 广告图片抽象类
     * 代表原生广告图片的抽象表示
     */
    public static abstract class AdImage {

        /**
         * 获取广告图片的drawable
         * @return 广告图片的drawable
         */
        public abstract Drawable getDrawable();

        /**
         * 获取广告图片的URI
         * @return 广告图片的URI
         */
        public abstract Uri getUri();

        /**
         * 获取广告图片的缩放比例。
         * @return 缩放比例
         */
        public abstract double getScale();

        /**
         * 获取广告图片的最小宽度。
         * @return 最小宽度，默认为-1
         */
        public int getMinWidth() {
            // Subclasses that do not override this report -1, never a real pixel width, so callers
            // can tell it apart from 0.
            return -1;
        }

        /**
         * 获取广告图片的最小高度。
         * @return 最小高度，默认为-1
         */
        public int getMinHeight() {
            // Same rule as getMinWidth: -1 unless a subclass reports an actual minimum height.
            return -1;
        }
    }

    /**
     * 原生广告选项抽象类
     */
    public static abstract class AdOptions {
        
        /**
         * 构造函数
         */
        public AdOptions() {
        }
    }

    /**
     * 默认构造函数
     * 
     * <p>此抽象类的默认构造函数。</p>
     */
    public AdBase() {
    }

    /**
     * 获取广告底层对象
     */
    public abstract Object getAdObject();

}
