/*
 * Defines named int constants, one per color entry, so code can refer to each by name instead of
 * by a literal number. There are no methods and no mutable state; every field is public, static
 * and final. Values rise strictly from top to bottom and all share the upper 16 bits 0x7f05, so
 * only the low 16 bits, from 0x0000 to 0x00ed, tell them apart.
 */
package popup.theme;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Editing a value here reaches those classes only after they are recompiled as well. The values
 * are constant expressions and all distinct, so they can serve together as case labels in one
 * switch without a duplicate-label error.
 */
public final class ColorResourceIds {
    /**
     * In decimal this is 2131034112: 0x7f000000 is 2130706432, and 0x50000 adds 327680. That is
     * the figure a log or debugger shows when it prints the int rather than its hex form.
     */
    public static final int _xpopup_content_color = 0x7f050000;

    public static final int _xpopup_dark_color = 0x7f050001;


    public static final int _xpopup_list_dark_divider = 0x7f050002;


    /**
     * Values follow the names in character-code order. _xpopup_list_dark_divider comes before this
     * name because 'a' sorts before 'i', so it gets the lower value 0x7f050002.
     */
    public static final int _xpopup_list_divider = 0x7f050003;


    public static final int _xpopup_title_color = 0x7f050004;


    public static final int _xpopup_white_color = 0x7f050005;


    /**
     * Names that begin with an underscore sort before lowercase letters, since '_' is 0x5F and 'a'
     * is 0x61. That is why the _xpopup group holds the six lowest values, 0x7f050000 to
     * 0x7f050005, and this entry starts at 0x7f050006.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050006;


    public static final int abc_background_cache_hint_selector_material_light = 0x7f050007;


    public static final int abc_btn_colored_borderless_text_material = 0x7f050008;


    public static final int abc_btn_colored_text_material = 0x7f050009;


    public static final int abc_color_highlight_material = 0x7f05000a;


    /**
     * The values are not contiguous: the previous constant is 0x7f05000a and this one is
     * 0x7f05000d, so 0x7f05000b and 0x7f05000c name no field here. Code must not reach a
     * neighbouring color by adding 1 to a value, nor loop over a numeric range expecting every
     * step to match a field.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f05000d;


    public static final int abc_hint_foreground_material_light = 0x7f05000e;


    public static final int abc_primary_text_disable_only_material_dark = 0x7f05000f;


    public static final int abc_primary_text_disable_only_material_light = 0x7f050010;


    public static final int abc_primary_text_material_dark = 0x7f050011;


    public static final int abc_primary_text_material_light = 0x7f050012;


    public static final int abc_search_url_text = 0x7f050013;


    /**
     * A longer name that extends a shorter one sorts after it. So abc_search_url_text takes
     * 0x7f050013, and its _normal, _pressed and _selected variants follow at 0x14, 0x15 and 0x16.
     */
    public static final int abc_search_url_text_normal = 0x7f050014;


    public static final int abc_search_url_text_pressed = 0x7f050015;


    public static final int abc_search_url_text_selected = 0x7f050016;


    public static final int abc_secondary_text_material_dark = 0x7f050017;


    public static final int abc_secondary_text_material_light = 0x7f050018;


    public static final int abc_tint_btn_checkable = 0x7f050019;


    public static final int abc_tint_default = 0x7f05001a;


    public static final int abc_tint_edittext = 0x7f05001b;


    public static final int abc_tint_seek_thumb = 0x7f05001c;


    public static final int abc_tint_spinner = 0x7f05001d;


    public static final int abc_tint_switch_track = 0x7f05001e;


    /**
     * Here the _dark field sits one value below its _light twin, 0x7f05001f and 0x7f050020,
     * because 'd' sorts before 'l'. Code pairing the two should still name both fields rather than
     * add 1.
     */
    public static final int accent_material_dark = 0x7f05001f;


    public static final int accent_material_light = 0x7f050020;


    /**
     * Six values, 0x7f050021 to 0x7f050026, lie unused between accent_material_light and this
     * field.
     */
    public static final int background_floating_material_dark = 0x7f050027;


    public static final int background_floating_material_light = 0x7f050028;


    public static final int background_material_dark = 0x7f050029;


    public static final int background_material_light = 0x7f05002a;


    /**
     * Three values, 0x7f05002b to 0x7f05002d, are skipped after background_material_light.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f05002e;


    public static final int bright_foreground_disabled_material_light = 0x7f05002f;


    public static final int bright_foreground_inverse_material_dark = 0x7f050030;


    public static final int bright_foreground_inverse_material_light = 0x7f050031;


    public static final int bright_foreground_material_dark = 0x7f050032;


    public static final int bright_foreground_material_light = 0x7f050033;


    /**
     * Four values, 0x7f050034 to 0x7f050037, are skipped before this pair.
     */
    public static final int button_material_dark = 0x7f050038;


    public static final int button_material_light = 0x7f050039;


    public static final int cardview_dark_background = 0x7f05003a;


    public static final int cardview_light_background = 0x7f05003b;


    public static final int cardview_shadow_end_color = 0x7f05003c;


    public static final int cardview_shadow_start_color = 0x7f05003d;


    public static final int checkbox_themeable_attribute_color = 0x7f05003e;


    /**
     * Five values, 0x7f05003f to 0x7f050043, are skipped after checkbox_themeable_attribute_color.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f050044;


    public static final int design_box_stroke_color = 0x7f050045;


    /**
     * Each design_dark_default_color_* field lies 13 above its design_default_color_* counterpart;
     * for example, background is 0x7f050046 here and 0x7f050053 below. The distance is 13 because
     * each group has 13 members in the same name order. The fields are separate literals, so
     * nothing keeps that distance if either group changes.
     */
    public static final int design_dark_default_color_background = 0x7f050046;


    public static final int design_dark_default_color_error = 0x7f050047;


    public static final int design_dark_default_color_on_background = 0x7f050048;


    public static final int design_dark_default_color_on_error = 0x7f050049;


    public static final int design_dark_default_color_on_primary = 0x7f05004a;


    public static final int design_dark_default_color_on_secondary = 0x7f05004b;


    public static final int design_dark_default_color_on_surface = 0x7f05004c;


    public static final int design_dark_default_color_primary = 0x7f05004d;


    public static final int design_dark_default_color_primary_dark = 0x7f05004e;


    public static final int design_dark_default_color_primary_variant = 0x7f05004f;


    public static final int design_dark_default_color_secondary = 0x7f050050;


    public static final int design_dark_default_color_secondary_variant = 0x7f050051;


    public static final int design_dark_default_color_surface = 0x7f050052;


    public static final int design_default_color_background = 0x7f050053;


    public static final int design_default_color_error = 0x7f050054;


    public static final int design_default_color_on_background = 0x7f050055;


    public static final int design_default_color_on_error = 0x7f050056;


    public static final int design_default_color_on_primary = 0x7f050057;


    public static final int design_default_color_on_secondary = 0x7f050058;


    public static final int design_default_color_on_surface = 0x7f050059;


    public static final int design_default_color_primary = 0x7f05005a;


    public static final int design_default_color_primary_dark = 0x7f05005b;


    public static final int design_default_color_primary_variant = 0x7f05005c;


    public static final int design_default_color_secondary = 0x7f05005d;


    public static final int design_default_color_secondary_variant = 0x7f05005e;


    public static final int design_default_color_surface = 0x7f05005f;


    public static final int design_error = 0x7f050060;


    public static final int design_fab_shadow_end_color = 0x7f050061;


    public static final int design_fab_shadow_mid_color = 0x7f050062;


    public static final int design_fab_shadow_start_color = 0x7f050063;


    public static final int design_fab_stroke_end_inner_color = 0x7f050064;


    public static final int design_fab_stroke_end_outer_color = 0x7f050065;


    public static final int design_fab_stroke_top_inner_color = 0x7f050066;


    public static final int design_fab_stroke_top_outer_color = 0x7f050067;


    public static final int design_icon_tint = 0x7f050068;


    public static final int design_snackbar_background_color = 0x7f050069;


    public static final int dim_foreground_disabled_material_dark = 0x7f05006a;


    public static final int dim_foreground_disabled_material_light = 0x7f05006b;


    public static final int dim_foreground_material_dark = 0x7f05006c;


    public static final int dim_foreground_material_light = 0x7f05006d;


    public static final int error_color_material_dark = 0x7f05006e;


    public static final int error_color_material_light = 0x7f05006f;


    /**
     * Two values, 0x7f050070 and 0x7f050071, are skipped after error_color_material_light. Single
     * values 0x7f050074 and 0x7f050077 are skipped after this pair and the next one.
     */
    public static final int foreground_material_dark = 0x7f050072;


    public static final int foreground_material_light = 0x7f050073;


    public static final int highlighted_text_material_dark = 0x7f050075;


    public static final int highlighted_text_material_light = 0x7f050076;


    /**
     * The capital C sorts before every lowercase letter, but no other name starts with "line". So
     * this field still falls between the highlighted_* and material_* names, at 0x7f050078.
     */
    public static final int lineColor1 = 0x7f050078;

    public static final int material_blue_grey_800 = 0x7f050079;


    public static final int material_blue_grey_900 = 0x7f05007a;


    public static final int material_blue_grey_950 = 0x7f05007b;


    public static final int material_deep_teal_200 = 0x7f05007c;


    public static final int material_deep_teal_500 = 0x7f05007d;


    public static final int material_grey_100 = 0x7f05007e;


    public static final int material_grey_300 = 0x7f05007f;


    /**
     * Sorting is by text, not by the number in the name. So material_grey_50 (0x7f050080) lands
     * after material_grey_300 (0x7f05007f), because '3' sorts before '5', and ordering these
     * fields by value does not order them by that number.
     */
    public static final int material_grey_50 = 0x7f050080;


    public static final int material_grey_600 = 0x7f050081;


    public static final int material_grey_800 = 0x7f050082;


    public static final int material_grey_850 = 0x7f050083;


    public static final int material_grey_900 = 0x7f050084;


    public static final int material_on_background_disabled = 0x7f050085;


    public static final int material_on_background_emphasis_high_type = 0x7f050086;


    public static final int material_on_background_emphasis_medium = 0x7f050087;


    public static final int material_on_primary_disabled = 0x7f050088;


    public static final int material_on_primary_emphasis_high_type = 0x7f050089;


    public static final int material_on_primary_emphasis_medium = 0x7f05008a;


    public static final int material_on_surface_disabled = 0x7f05008b;


    public static final int material_on_surface_emphasis_high_type = 0x7f05008c;


    public static final int material_on_surface_emphasis_medium = 0x7f05008d;


    /**
     * Seven values, 0x7f05008e to 0x7f050094, are skipped after
     * material_on_surface_emphasis_medium. This is the widest gap in the class.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f050095;


    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f050096;


    public static final int mtrl_bottom_nav_item_tint = 0x7f050097;


    public static final int mtrl_bottom_nav_ripple_color = 0x7f050098;


    public static final int mtrl_btn_bg_color_selector = 0x7f050099;


    public static final int mtrl_btn_ripple_color = 0x7f05009a;


    public static final int mtrl_btn_stroke_color_selector = 0x7f05009b;


    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f05009c;


    public static final int mtrl_btn_text_btn_ripple_color = 0x7f05009d;


    public static final int mtrl_btn_text_color_disabled = 0x7f05009e;


    public static final int mtrl_btn_text_color_selector = 0x7f05009f;


    public static final int mtrl_btn_transparent_bg_color = 0x7f0500a0;


    public static final int mtrl_calendar_item_stroke_color = 0x7f0500a1;


    public static final int mtrl_calendar_selected_range = 0x7f0500a2;


    public static final int mtrl_card_view_foreground = 0x7f0500a3;


    public static final int mtrl_card_view_ripple = 0x7f0500a4;


    public static final int mtrl_chip_background_color = 0x7f0500a5;


    public static final int mtrl_chip_close_icon_tint = 0x7f0500a6;


    public static final int mtrl_chip_ripple_color = 0x7f0500a7;


    public static final int mtrl_chip_surface_color = 0x7f0500a8;


    public static final int mtrl_chip_text_color = 0x7f0500a9;


    public static final int mtrl_choice_chip_background_color = 0x7f0500aa;


    public static final int mtrl_choice_chip_ripple_color = 0x7f0500ab;


    public static final int mtrl_choice_chip_text_color = 0x7f0500ac;


    public static final int mtrl_error = 0x7f0500ad;


    /**
     * 0x7f0500ae and 0x7f0500af are skipped after mtrl_error.
     */
    public static final int mtrl_fab_ripple_color = 0x7f0500b0;


    public static final int mtrl_filled_background_color = 0x7f0500b1;


    public static final int mtrl_filled_icon_tint = 0x7f0500b2;


    public static final int mtrl_filled_stroke_color = 0x7f0500b3;


    public static final int mtrl_indicator_text_color = 0x7f0500b4;


    public static final int mtrl_navigation_item_background_color = 0x7f0500b5;


    public static final int mtrl_navigation_item_icon_tint = 0x7f0500b6;


    public static final int mtrl_navigation_item_text_color = 0x7f0500b7;


    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0500b8;


    public static final int mtrl_outlined_icon_tint = 0x7f0500b9;


    public static final int mtrl_outlined_stroke_color = 0x7f0500ba;


    public static final int mtrl_popupmenu_overlay_color = 0x7f0500bb;


    public static final int mtrl_scrim_color = 0x7f0500bc;


    public static final int mtrl_tabs_colored_ripple_color = 0x7f0500bd;


    public static final int mtrl_tabs_icon_color_selector = 0x7f0500be;


    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0500bf;


    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0500c0;


    public static final int mtrl_tabs_ripple_color = 0x7f0500c1;


    /**
     * This name precedes the mtrl_textinput fields because, at the first character where they
     * differ, '_' (0x5F) sorts before 'i' (0x69).
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f0500c2;


    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0500c3;


    public static final int mtrl_textinput_disabled_color = 0x7f0500c4;


    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0500c5;


    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0500c6;


    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0500c7;


    public static final int notification_action_color_filter = 0x7f0500c8;


    public static final int notification_icon_bg_color = 0x7f0500c9;


    /**
     * 0x7f0500ca and 0x7f0500cb are skipped after notification_icon_bg_color.
     */
    public static final int primary_dark_material_dark = 0x7f0500cc;


    public static final int primary_dark_material_light = 0x7f0500cd;


    public static final int primary_material_dark = 0x7f0500ce;


    public static final int primary_material_light = 0x7f0500cf;


    public static final int primary_text_default_material_dark = 0x7f0500d0;


    public static final int primary_text_default_material_light = 0x7f0500d1;


    public static final int primary_text_disabled_material_dark = 0x7f0500d2;


    public static final int primary_text_disabled_material_light = 0x7f0500d3;


    /**
     * Five values, 0x7f0500d4 to 0x7f0500d8, are skipped before this pair.
     */
    public static final int ripple_material_dark = 0x7f0500d9;


    public static final int ripple_material_light = 0x7f0500da;


    public static final int secondary_text_default_material_dark = 0x7f0500db;


    public static final int secondary_text_default_material_light = 0x7f0500dc;


    public static final int secondary_text_disabled_material_dark = 0x7f0500dd;


    public static final int secondary_text_disabled_material_light = 0x7f0500de;


    /**
     * 0x7f0500df is skipped after secondary_text_disabled_material_light.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0500e0;


    public static final int switch_thumb_disabled_material_light = 0x7f0500e1;


    public static final int switch_thumb_material_dark = 0x7f0500e2;


    public static final int switch_thumb_material_light = 0x7f0500e3;


    public static final int switch_thumb_normal_material_dark = 0x7f0500e4;


    public static final int switch_thumb_normal_material_light = 0x7f0500e5;


    /**
     * 0x7f0500e6 to 0x7f0500e8 are skipped before this field, and 0x7f0500eb after the next one.
     */
    public static final int test_mtrl_calendar_day = 0x7f0500e9;


    public static final int test_mtrl_calendar_day_selected = 0x7f0500ea;


    public static final int tooltip_background_dark = 0x7f0500ec;


    /**
     * This is the highest value, 0x7f0500ed, which is 2131034349 in decimal and 237 above
     * _xpopup_content_color. Across those 238 consecutive values the class defines 193 fields,
     * leaving 45 unused.
     */
    public static final int tooltip_background_light = 0x7f0500ed;

}
