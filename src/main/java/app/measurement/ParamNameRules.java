package app.measurement;

/**
 * Parameter name lists: arrayParams may hold an array of item bundles, and exemptParams are the
 * parameters such an item may carry.
 */
public final class ParamNameRules {
    public static final String[] arrayParams = {"items"};
    public static final String[] exemptParams = {"affiliation", "coupon", "creative_name", "creative_slot", "currency",
            "discount", "index", "item_id", "item_brand", "item_category", "item_category2", "item_category3",
            "item_category4", "item_category5", "item_list_name", "item_list_id", "item_name", "item_variant",
            "location_id", "payment_type", "price", "promotion_id", "promotion_name", "quantity", "shipping",
            "shipping_tier", "tax", "transaction_id", "value", "item_list", "checkout_step", "checkout_option",
            "item_location_id"};
}
