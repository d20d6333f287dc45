/*
 * Full-size black overlay that shows one of three inflated panels (spinner, no data, network
 * error) for an integer status and hides itself entirely for the loaded status. In the
 * network-error state it becomes its own click listener and runs the retry task given at
 * construction. The loading overlay container builds it and reuses one instance across status
 * changes.
 */
package app.ui.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.easy.music.seaplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;

import app.new_.util.const_.LogUtils;
import app.progress.anim.kit.style.sprite.SpinKitDrawableFactory;
import app.progress.anim.kit.style.SpinKitStyle;

/**
 * The class has no (Context, AttributeSet) constructor, so it can only be created in code and not
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class LoadingStatusView extends LinearLayout implements View.OnClickListener {

    public Runnable mRetryTask;

    public SpinKitView loadingView;

    public View noDataView;
    public View networkErrorView;
    public LoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        this.mRetryTask = retryTask;
        loadingView = (SpinKitView) findViewById(R.id.loading_view);
        SpinKitDrawableFactory indeterminateDrawable = SpinKitDrawableFactory.createDrawable(SpinKitStyle.FADING_CIRCLE);
        loadingView.setIndeterminateDrawable(indeterminateDrawable);
        noDataView = findViewById(R.id.no_datas_layout);
        networkErrorView = findViewById(R.id.network_error_layout);
        // The opaque background hides the wrapped content while any panel is shown.
        setBackgroundColor(Color.BLACK);
    }

    public void setMsgViewVisibility(boolean visible) {
    }

    @Override
    public void onClick(View v) {
        LogUtils.error("mRetryTask------------------mRetryTask");
        // With a null task, a tap only logs.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

    /**
     * Any code outside 1 to 4, including 0, changes no panel but still clears the click listener
     * and makes the overlay visible.
     */
    public void setStatus(int status) {
        boolean hidden = false;
        View.OnClickListener clickListener = null;
        switch (status) {
            case 1: // loading
                loadingView.setVisibility(VISIBLE);
                networkErrorView.setVisibility(GONE);
                noDataView.setVisibility(GONE);
                break;
            case 2: // loaded
                LogUtils.error(" ---------STATUS_LOAD_SUCCESS----------");
                // Loaded hides the whole overlay rather than the panels, so their previous
                // visibility is kept for the next time it is shown.
                hidden = true;
                break;
            case 3: // network error
                Boolean networkAvailable = null;
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    }
                } catch (Exception e) {
                }
                if (networkAvailable != null && networkAvailable) {
                    // the result does not change what is shown
                }
                networkErrorView.setVisibility(VISIBLE);
                noDataView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                // Only this state installs the retry handler. Every other state passes null below,
                // which removes a handler left by an earlier network-error status.
                clickListener = this;
                break;
            case 4: // no data
                noDataView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                networkErrorView.setVisibility(GONE);
                break;
        }

        setOnClickListener(clickListener);
        // For example, setStatus(2) yields GONE, while setStatus(3) shows the error panel, makes
        // the overlay visible and wires the retry click.
        setVisibility(hidden ? GONE : VISIBLE);
    }

}
