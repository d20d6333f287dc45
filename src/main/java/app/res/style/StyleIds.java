/*
 * Maps style names to fixed int values; seven fields are compile-time constants set where they are
 * declared, while Widget_Support_CoordinatorLayout is a blank final given its value in the static
 * block.
 */
package app.res.style;

public final class StyleIds {

	   public static final int Widget_Support_CoordinatorLayout;
	   
	   public static final int TextAppearance_Compat_Notification = 0x7f1001bd;

	   public static final int TextAppearance_Compat_Notification_Info = 0x7f1001be;

	   public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1001c0;

	   public static final int TextAppearance_Compat_Notification_Time = 0x7f1001c3;

	   public static final int TextAppearance_Compat_Notification_Title = 0x7f1001c5;

	   public static final int Widget_Compat_NotificationActionContainer = 0x7f1002b1;

	   public static final int Widget_Compat_NotificationActionText = 0x7f1002b2;

	   static {
		   Widget_Support_CoordinatorLayout = 0x7f10031e;
	   }
}
