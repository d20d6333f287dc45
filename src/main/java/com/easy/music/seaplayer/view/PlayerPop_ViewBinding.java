/*
 * Links a PlayerPop to its inflated layout in a single pass in the constructor. Each required view
 * is looked up by id, cast to its field type and stored on the popup, so a missing id or wrong
 * view type fails at bind time rather than on first use. Every clickable view gets its own
 * debouncing listener that only forwards to the popup's onClick, which tells the views apart by
 * id.
 */
package com.easy.music.seaplayer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.easy.music.seaplayer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills the bound fields of a PlayerPop and routes clicks on its eight buttons and four middle
 * controls to its onClick.
 */
public class PlayerPop_ViewBinding implements Unbinder {
    /**
     * The popup whose fields are filled and whose onClick every listener forwards to.
     */
    public PlayerPop target;

    /**
     * Holds the related view; view1 through view7 hold back, pre, next, start, mode, download and
     * upnext, in that order.
     */
    public View view;
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;

    public PlayerPop_ViewBinding(final PlayerPop target, View source) {
        this.target = target;

        // This local is reused for each lookup and shadows the field of the same name, which is
        // why the related view is stored through this.view.
        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.playerTitle = Utils.findRequiredViewAsType(source, R.id.player_ui_title, "field 'playerTitle'", TextView.class);
        // The description names both the field and onClick because this one view supplies both.
        view = Utils.findRequiredView(source, R.id.player_ui_back, "field 'backImage' and method 'onClick'");
        target.backImage = Utils.castView(view, R.id.player_ui_back, "field 'backImage'", ImageView.class);
        view1 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_pre, "field 'playPreImage' and method 'onClick'");
        target.playPreImage = Utils.castView(view, R.id.player_ui_pre, "field 'playPreImage'", ImageView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_next, "field 'playNextImage' and method 'onClick'");
        target.playNextImage = Utils.castView(view, R.id.player_ui_next, "field 'playNextImage'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_start, "field 'playStartImage' and method 'onClick'");
        target.playStartImage = Utils.castView(view, R.id.player_ui_start, "field 'playStartImage'", ImageView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_mode, "field 'playModeImage' and method 'onClick'");
        target.playModeImage = Utils.castView(view, R.id.player_ui_mode, "field 'playModeImage'", ImageView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_download, "field 'playDownloadImage' and method 'onClick'");
        target.playDownloadImage = Utils.castView(view, R.id.player_ui_download, "field 'playDownloadImage'", ImageView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_upnext, "field 'upnextText' and method 'onClick'");
        target.upnextText = Utils.castView(view, R.id.player_ui_upnext, "field 'upnextText'", TextView.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.player_ui_related, "field 'relatedText' and method 'onClick'");
        target.relatedText = Utils.castView(view, R.id.player_ui_related, "field 'relatedText'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The middle controls have no field; their clicks go to onClick like the buttons above.
        for (int id : new int[] {R.id.middle_control_play, R.id.middle_control_pause, R.id.middle_control_previous, R.id.middle_control_next}) {
            // The same forwarding listener class as above; the four ids are looked up only to
            // attach it.
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
        // These display views have no click handler. Binding them last is safe because no listener
        // can run during construction.
        target.currentTimeText = Utils.findRequiredViewAsType(source, R.id.player_ui_time, "field 'currentTimeText'", TextView.class);
        target.totalTimeText = Utils.findRequiredViewAsType(source, R.id.player_ui_total_time, "field 'totalTimeText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.player_ui_progress, "field 'progressBar'", AppCompatSeekBar.class);
    }

    public void unbind() {}
}
