/*
 * Bottom popup that shows a header for one media item, with its title, url text and cover image,
 * above a vertical list of menu entries. The constructor stores the item and the list, then builds
 * the inner content; initPopupContent binds the header views and attaches the nested adapter. The
 * adapter renders each entry's title, and a tap on an entry's image or text logs the entry and may
 * close the popup.
 */
package com.easy.music.seaplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import lib.debug.util.ArrayUtils;

import java.util.List;

public class AlbumPopupMenu extends BottomPopupView {
    /**
     * May be null, in which case initPopupContent leaves all three header views as the layout
     * defines them.
     */
    public MediaItem menuInfo;
    public List<MediaItem> menuItems;

    public TextView nameText;
    public TextView otherText;
    public ImageView iconView;
    public VerticalRecyclerView contentList;

    public AlbumPopupMenu(Context context, MediaItem info, List<MediaItem> items) {
        super(context);
        this.menuInfo = info;
        this.menuItems = items;
        // The fields are assigned before content is built so that the later content setup can read
        // them.
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.show_menu_layout;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        contentList = (VerticalRecyclerView) findViewById(R.id.show_menu_content);

        nameText = (TextView)findViewById(R.id.show_menu_info_name);
        otherText = (TextView)findViewById(R.id.show_menu_info_other);
        iconView = (ImageView) findViewById(R.id.show_menu_icon);
        if (menuInfo != null){
            // A null or empty title shows the fallback text UNKNOW instead of a blank.
            nameText.setText(TextUtils.isEmpty(menuInfo.title)?"UNKNOW":menuInfo.title);
            // With no url the secondary text keeps whatever the layout gives it.
            if (!TextUtils.isEmpty(menuInfo.url)){
                otherText.setText(menuInfo.url);
            }

            // The placeholder is a solid color picked at random, so it can differ from one popup
            // to the next; with no cover URL the icon keeps its layout image.
            if (!TextUtils.isEmpty(menuInfo.coverUrl)){
                Glide.with(getContext()).load(menuInfo.coverUrl)
                        .placeholder(AppUtils.createColorDrawable(AppUtils.randomColor()))
                        .into(iconView);
            }

        }

        // The adapter is created with the list passed to the constructor.
        AlbumMenuAdapter albumMenuAdapter = new AlbumMenuAdapter(menuItems);
        contentList.setAdapter(albumMenuAdapter);

    }

    @Override
    public void onCreate() {
    }

    /**
     * Raw BaseQuickAdapter type, so entries arrive as Object and each method casts them.
     */
    public class AlbumMenuAdapter extends BaseQuickAdapter implements OnItemChildClickListener {
        public AlbumMenuAdapter(List<MediaItem> data) {
            super(R.layout.show_menu_item_layout, data);
            // Only taps on these two child ids reach onItemChildClick.
            addChildClickViewIds(R.id.menu_item_image);
            addChildClickViewIds(R.id.menu_item_text);
            setOnItemChildClickListener(this);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item1) {
            // Every entry must be a MediaItem, or this cast throws while the row binds.
            MediaItem item = (MediaItem) item1;
            LogUtils.debug("menuItem --------------- " + item + " ::: " + ArrayUtils.describe(item));
            helper.setText(R.id.menu_item_text,item.title);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped entry is used only for the debug log; the only other effect of a tap is
            // the dismiss below.
            PlaylistItem menuItem = (PlaylistItem) adapter.getData().get(position);
            LogUtils.debug("menuItem -------onItemChildClick-------- "+ ArrayUtils.describe(menuItem));
             // The popup is dismissed only when viewerDefaults.autoDismiss is true.
             if (AlbumPopupMenu.this.viewerDefaults.autoDismiss){
                 AlbumPopupMenu.this.dismiss();
             }
        }
    }


}
