/*
 * Maps view identifier names to fixed int values so code can refer to views and tags by name.
 * Every field is a public static final int; some take their value in the declaration, and the
 * others are declared blank and assigned once in the static block at the end. Across both kinds,
 * the values strictly increase with the field names in character-code order, so no two fields
 * share a value, and the values are not contiguous.
 */
package app.res.id;

/**
 * Holds only constants and no instance state; being final, it cannot be subclassed, and callers
 * read its fields statically as ViewIds.name.
 */
public final class ViewIds {

	/**
	 * A final field with a constant initializer is a compile-time constant: javac copies its value
	 * into each class that reads it, so a changed value here reaches those classes only after they
	 * are recompiled.
	 */
	public static final int accessibility_action_clickable_span = 0x7f08002c;
	/**
	 * The numbered actions are ordered by name as text, not by number, so _10 to _19 fall between
	 * _1 and _2; for example, _1 is 0x7f08002e but _2 is 0x7f080039, eleven higher.
	 */
	public static final int accessibility_custom_action_0 = 0x7f08002d;
	public static final int accessibility_custom_action_1 = 0x7f08002e;
	public static final int accessibility_custom_action_10 = 0x7f08002f;
	public static final int accessibility_custom_action_11 = 0x7f080030;
	public static final int accessibility_custom_action_12 = 0x7f080031;
	public static final int accessibility_custom_action_13 = 0x7f080032;
	public static final int accessibility_custom_action_14 = 0x7f080033;
	public static final int accessibility_custom_action_15 = 0x7f080034;
	public static final int accessibility_custom_action_16 = 0x7f080035;
	public static final int accessibility_custom_action_17 = 0x7f080036;
	public static final int accessibility_custom_action_18 = 0x7f080037;
	public static final int accessibility_custom_action_19 = 0x7f080038;
	public static final int accessibility_custom_action_2 = 0x7f080039;
	public static final int accessibility_custom_action_20 = 0x7f08003a;
	public static final int accessibility_custom_action_21 = 0x7f08003b;
	public static final int accessibility_custom_action_22 = 0x7f08003c;
	public static final int accessibility_custom_action_23 = 0x7f08003d;
	public static final int accessibility_custom_action_24 = 0x7f08003e;
	public static final int accessibility_custom_action_25 = 0x7f08003f;
	public static final int accessibility_custom_action_26 = 0x7f080040;
	public static final int accessibility_custom_action_27 = 0x7f080041;
	public static final int accessibility_custom_action_28 = 0x7f080042;
	public static final int accessibility_custom_action_29 = 0x7f080043;
	public static final int accessibility_custom_action_3 = 0x7f080044;
	/**
	 * _30 (0x7f080045) comes right after _3 (0x7f080044), and _4 only follows _31, so adding an
	 * index to the value of _0 lands on the named field only for indices 0 and 1.
	 */
	public static final int accessibility_custom_action_30 = 0x7f080045;
	public static final int accessibility_custom_action_31 = 0x7f080046;
	public static final int accessibility_custom_action_4 = 0x7f080047;
	public static final int accessibility_custom_action_5 = 0x7f080048;
	public static final int accessibility_custom_action_6 = 0x7f080049;
	public static final int accessibility_custom_action_7 = 0x7f08004a;
	public static final int accessibility_custom_action_8 = 0x7f08004b;
	public static final int accessibility_custom_action_9 = 0x7f08004c;

	/**
	 * action_bar and the other fields declared without a value are blank finals, not compile-time
	 * constants: other classes read them at run time once this class is initialized, and they
	 * cannot serve as switch case labels or annotation values.
	 */
	public static final int action_bar;
	public static final int action_bar_activity_content;
	public static final int action_bar_container;
	/**
	 * Inline and blank fields share one ascending sequence: action_bar_root (0x7f080051) sits
	 * between action_bar_container (0x7f080050, set in the static block) and action_bar_spinner
	 * (0x7f080052).
	 */
	public static final int action_bar_root = 0x7f080051;
	public static final int action_bar_spinner = 0x7f080052;
	public static final int action_bar_subtitle;
	public static final int action_bar_title;

	public static final int action_container = 0x7f080055;
	public static final int action_context_bar;
	public static final int action_divider = 0x7f080057;
	public static final int action_image = 0x7f080058;
	public static final int action_menu_divider = 0x7f080059;
	public static final int action_menu_presenter;
	public static final int action_mode_bar = 0x7f08005b;
	public static final int action_mode_bar_stub;
	public static final int action_mode_close_button;
	/**
	 * Values skip numbers: action_mode_close_button is 0x7f08005d and action_text is 0x7f080062,
	 * so the four values between them belong to no field here.
	 */
	public static final int action_text = 0x7f080062;

	public static final int actions = 0x7f080063;

	public static final int activity_chooser_view_content = 0x7f080065;

	public static final int add = 0x7f080067;

	public static final int alertTitle;

	public static final int async = 0x7f080078;

	public static final int blocking = 0x7f080084;

	public static final int buttonPanel;

	public static final int checkbox = 0x7f08009d;

	public static final int checked = 0x7f08009e;

	public static final int chronometer = 0x7f0800a4;

	public static final int content;

	public static final int contentPanel;

	public static final int custom;

	public static final int customPanel;

	public static final int decor_content_parent;

	public static final int default_activity_button = 0x7f0800b9;

	public static final int dialog_button = 0x7f0800c1;

	public static final int edit_query;

	public static final int expand_activities_button = 0x7f0800f5;

	public static final int expanded_menu = 0x7f0800f6;

	public static final int forever = 0x7f080106;

	public static final int group_divider;

	public static final int home = 0x7f08012b;

	public static final int icon = 0x7f08012e;

	public static final int icon_group = 0x7f080130;

	public static final int image = 0x7f080134;

	public static final int info = 0x7f080135;

	public static final int italic = 0x7f080138;

	public static final int line1 = 0x7f08014b;

	public static final int line3 = 0x7f08014c;

	/**
	 * listMode (0x7f08014e) precedes list_item (0x7f08014f) because uppercase letters sort before
	 * the underscore by character code.
	 */
	public static final int listMode = 0x7f08014e;

	public static final int list_item = 0x7f08014f;

	public static final int message;

	public static final int multiply = 0x7f0801b0;

	public static final int none = 0x7f0801cf;

	public static final int normal = 0x7f0801d0;

	public static final int notification_background = 0x7f0801d1;

	public static final int notification_main_column = 0x7f0801d2;

	public static final int notification_main_column_container = 0x7f0801d3;

	public static final int off = 0x7f0801d4;

	public static final int on = 0x7f0801d5;

	public static final int parentPanel;

	public static final int progress_circular = 0x7f080215;

	public static final int progress_horizontal = 0x7f080216;

	public static final int radio = 0x7f080217;

	public static final int right_icon = 0x7f080220;

	public static final int right_side = 0x7f080221;

	public static final int screen = 0x7f080229;

	public static final int scrollIndicatorDown;

	public static final int scrollIndicatorUp;

	public static final int scrollView;

	public static final int search_badge = 0x7f080230;

	public static final int search_bar = 0x7f080231;

	public static final int search_button;

	public static final int search_close_btn;

	public static final int search_edit_frame;

	public static final int search_go_btn;

	public static final int search_mag_icon;

	public static final int search_plate;

	public static final int search_src_text;

	public static final int search_voice_btn;

	public static final int select_dialog_listview = 0x7f080256;

	public static final int shortcut;

	public static final int spacer;

	public static final int split_action_bar;

	public static final int src_atop = 0x7f080274;

	public static final int src_in = 0x7f080275;

	public static final int src_over = 0x7f080276;

	public static final int submenuarrow;

	public static final int submit_area;

	public static final int tabMode = 0x7f08028e;

	public static final int tag_accessibility_actions = 0x7f080291;

	public static final int tag_accessibility_clickable_spans = 0x7f080292;

	public static final int tag_accessibility_heading = 0x7f080293;

	public static final int tag_accessibility_pane_title = 0x7f080294;

	public static final int tag_screen_reader_focusable = 0x7f080295;

	public static final int tag_transition_group = 0x7f080296;

	public static final int tag_unhandled_key_event_manager = 0x7f080297;

	public static final int tag_unhandled_key_listeners = 0x7f080298;

	public static final int text = 0x7f0802a0;

	/**
	 * text2 comes after text and before textSpacerNoButtons because the digit 2 sorts before the
	 * letter S.
	 */
	public static final int text2 = 0x7f0802a1;

	public static final int textSpacerNoButtons;

	public static final int textSpacerNoTitle;

	public static final int time = 0x7f0802b0;

	public static final int title;

	public static final int titleDividerNoCustom;

	public static final int title_template;

	public static final int topPanel;

	public static final int unchecked = 0x7f0802cd;

	public static final int uniform = 0x7f0802ce;

	public static final int up = 0x7f0802d0;

	public static final int wrap_content = 0x7f0802dc;

	static {
		// Runs once when the class is initialized and gives each blank final field its only value;
		// Java rejects at compile time both a missing and a repeated assignment to any of them.
		action_bar = 0x7f08004e;
		action_bar_activity_content = 0x7f08004f;
		action_bar_container = 0x7f080050;
		action_bar_subtitle = 0x7f080053;
		action_bar_title = 0x7f080054;
		action_context_bar = 0x7f080056;
		action_menu_presenter = 0x7f08005a;
		action_mode_bar_stub = 0x7f08005c;
		action_mode_close_button = 0x7f08005d;
		alertTitle = 0x7f080068;
		buttonPanel = 0x7f080091;
		content = 0x7f0800ac;
		contentPanel = 0x7f0800ad;
		custom = 0x7f0800b0;
		customPanel = 0x7f0800b1;
		decor_content_parent = 0x7f0800b8;
		edit_query = 0x7f0800d3;
		group_divider = 0x7f080122;
		message = 0x7f080187;
		parentPanel = 0x7f0801dd;
		scrollIndicatorDown = 0x7f08022b;
		scrollIndicatorUp = 0x7f08022c;
		scrollView = 0x7f08022d;
		search_button = 0x7f080232;
		search_close_btn = 0x7f080233;
		search_edit_frame = 0x7f080234;
		search_go_btn = 0x7f080236;
		search_mag_icon = 0x7f080245;
		search_plate = 0x7f080247;
		search_src_text = 0x7f080249;
		search_voice_btn = 0x7f08024b;
		shortcut = 0x7f080258;
		spacer = 0x7f08026c;
		split_action_bar = 0x7f080270;
		submenuarrow = 0x7f080286;
		submit_area = 0x7f080288;
		textSpacerNoButtons = 0x7f0802a3;
		textSpacerNoTitle = 0x7f0802a4;
		// title (0x7f0802b1) directly follows time (0x7f0802b0), which is set inline, so where a
		// field is assigned does not change its place in the ordering.
		title = 0x7f0802b1;
		titleDividerNoCustom = 0x7f0802b2;
		title_template = 0x7f0802b3;
		topPanel = 0x7f0802b8;
	}

}
