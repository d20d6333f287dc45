/*
 * Feeds a spinner from a list of MediaItems. Each row shows the item's title and, for a BannerItem
 * whose selected flag is set, a selection marker. getCount returns 0 for a null list, and getItem
 * returns null for a null or empty list or a position at or past the end.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easy.music.seaplayer.R;

import java.util.List;

import app.config4.BannerItem;
import app.config4.MediaItem;

public class SpinnerAdapter extends BaseAdapter {
     public  Context context;
    public List<MediaItem> items ;
    public SpinnerAdapter(Context c, List<MediaItem> items){
        this.context  = c;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items!=null?items.size():0;
    }

    @Override
    public Object getItem(int position) {
        if (items!=null && !items.isEmpty() && position<items.size()){
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup){
        // The context must be an Activity, because the inflater comes from it; any other context
        // throws a ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_spinner_layout, null);
        TextView title = customView.findViewById(R.id.custom_spinner_title);
        title.setText(items.get(position).title);
        try {
            // A non-BannerItem makes this cast throw. The catch prints it, and the row keeps only
            // its title.
            BannerItem mediaBean = (BannerItem) items.get(position);
            // Each call inflates a fresh row, so the marker only ever needs to be switched on,
            // never reset.
            if (mediaBean.selected){
                customView.findViewById(R.id.custom_spinner_select).setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return customView;
    }
}
