package app.ads.internal;

// Supplies the web view of the owner's host, or null when there is no host.
public final class WebViewSupplier implements ValueProvider
{
    public final DependencyFactory3 owner;

    @Override
    public final Object get()
    {
        WebViewHost suppliers = owner.extras;
        // Returns null instead of failing when the owner has no host yet.
        if(suppliers == null) {
            return null;
        }

        return suppliers.getWebView();
    }

    public WebViewSupplier(DependencyFactory3 owner)
    {
        this.owner = owner;
    }
}
