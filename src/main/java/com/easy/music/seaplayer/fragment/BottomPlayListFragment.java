/*
 * Fragment that lists a given list of BannerItem songs in a vertical RecyclerView, or shows an
 * empty-message text when there are none. The adapter is chosen by type: 0 builds a
 * BottomPopupAdapter bound to the popup, and 1 builds a MediaItemAdapter.
 */
package com.easy.music.seaplayer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.view.PlayBottomPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.BottomPopupAdapter;
import app.adapter.MediaItemAdapter;
import app.config4.BannerItem;
import app.music.ui.page.BaseFragment;
import app.ui.listener.SpaceItemDecoration;

import java.util.List;

public class BottomPlayListFragment extends BaseFragment {

    @BindView(R.id.bottom_playlist_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.bottom_empty_message)
    public TextView textView;

    public List<BannerItem> songs;
    public PlayBottomPopup popup;
    /**
     * Selects the adapter in initView; only the values 0 and 1 create one.
     */
    public int type;
    public BaseQuickAdapter adapter;

    public BottomPlayListFragment(PlayBottomPopup popup,List<BannerItem> songs, int type) {
        this.songs = songs;
        this.popup = popup;
        this.type=type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_playlist_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // A null or empty list shows the message and skips all adapter and layout setup.
        if (songs == null || songs.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        // Only types 0 and 1 assign adapter before setList is called on it below.
        if (type==0) {
            adapter = new BottomPopupAdapter(popup);
        }else if(type ==1){
            adapter = new MediaItemAdapter();
        }

        adapter.setList(songs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Inserts spacing built from the value 10 between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
