/*
 * Binds PlaylistItem menu entries in two styles chosen by subtitle. A non-empty subtitle gives a
 * full-width row with menu_item_title and an icon picked from the subtitle key; an empty one shows
 * the small title over a background built by AppUtils. Child clicks load the item's page only when
 * the host is an ExploreFragment.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import app.text.StringHelper;
import app.config4.PlaylistItem;
import app.music.ui.page.BaseFragment;
import app.music.ui.page.ExploreFragment;
import app.new_.util.const_.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;

public class MenuBeanAdapter extends QuickItemBinder {
    public BaseFragment clickHandler;

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        PlaylistItem item = (PlaylistItem) o;
        if (!TextUtils.isEmpty(item.subtitle)) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            helper.getView(R.id.group_layout).setLayoutParams(params);
            helper.setText(R.id.menu_item_title, item.title);
            helper.findView(R.id.menu_bean_background).setVisibility(View.GONE);
            StringHelper.setViewsVisibility(helper, R.id.menu_bean_no_background, 0, R.id.menu_item_icon, 0);
            // Only these three keys set an icon; any other subtitle leaves whatever image the icon
            // view held before.
            if ("MUSIC_NEW_RELEASE".equals(item.subtitle)) {
                helper.setImageResource(R.id.menu_item_icon, R.mipmap.new_song);
            } else if ("STICKER_EMOTICON".equals(item.subtitle)) {
                helper.setImageResource(R.id.menu_item_icon, R.mipmap.genre);
            } else if ("TRENDING_UP".equals(item.subtitle)) {
                helper.setImageResource(R.id.menu_item_icon, R.mipmap.top);
            }
        } else {
            helper.setText(R.id.menu_item_small_title, item.title);
            helper.findView(R.id.menu_bean_no_background).setVisibility(View.GONE);
            helper.findView(R.id.menu_bean_background).setVisibility(View.VISIBLE);
            // A new background drawable is created on each bind of this style.
            helper.findView(R.id.menu_bean_background).setBackground(AppUtils.createBackground(getContext()));
        }
        StringHelper.appendAndLog(StringHelper.newBuilderWith("convert -------- menuBean --------- "), item.subtitle);
    }

    public MenuBeanAdapter(BaseFragment clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.menu_bean_layout;
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, Object o, int position) {
        PlaylistItem data = (PlaylistItem) o;
        // Hosts of any other type ignore the click.
        if (this.clickHandler instanceof ExploreFragment) {
            ((ExploreFragment) this.clickHandler).loadPageData(data);
        }
    }
}
