/*
 * RelativeLayout with only a Context constructor, held as the delegate by MediaContentSetter and
 * MediaViewScaleTypeSetter.
 */
package app.ads.view;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 原生广告布局类
 * 
 * <p>此类继承自RelativeLayout，用于承载原生广告视图。</p>
 */
public class NativeAdLayout extends RelativeLayout {


    /**
     * 构造函数
     * 
     * <p>此构造函数用于创建原生广告布局实例。</p>
     */
    public NativeAdLayout(Context context) {
        super(context);

    }

}
