package app.ads.internal;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener
{
    public final ViewportState controller;

    @Override
    public final void onClick(View view)
    {
        // Leaves the resized state and tells the page; a repeated click finds it left already.
        controller.release(true);
    }

    public ToggleClickListener(ViewportState controller)
    {
        this.controller = controller;
    }
}
