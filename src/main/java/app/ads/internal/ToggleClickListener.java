package app.ads.internal;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener
{
    public final ViewportState controller;

    @Override
    public final void onClick(View view)
    {
        // Always sets visible to true, so repeated clicks never hide it again.
        controller.setVisible(true);
    }

    public ToggleClickListener(ViewportState controller)
    {
        this.controller = controller;
    }
}
