package app.measurement;

/**
 * Event name lists of the public analytics API. RESERVED names are logged by the SDK itself and
 * refused from the app; with extended event names on, the ALLOWED ones are let through. Events in
 * ITEM_EVENTS may carry an "items" array.
 */
public final class EventNames {
    public static final String[] RESERVED = {"ad_activeview", "ad_click", "ad_exposure", "ad_impression", "ad_query", "ad_reward",
            "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade",
            "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
            "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start",
            "session_start_with_rollout", "user_engagement"};
    public static final String[] ALLOWED = {"ad_impression"};
    public static final String[] ITEM_EVENTS = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item",
            "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option",
            "checkout_progress", "select_content", "view_search_results"};
}
