/*
 * Builds two static lookup tables indexed by enum ordinal, which turn LiteTypeEnum and JavaType
 * constants into small case numbers starting at 1. Each entry is written inside its own try block,
 * so a constant missing from the enum at run time leaves its slot at 0 instead of failing class
 * initialization. A lookup reads table[constant.ordinal()], and a slot that stayed 0 matches no
 * case number.
 */
package app.ads.internal;

import app.measurement2.JavaType;
import app.measurement2.LiteTypeEnum;

/** Switch tables indexed by the ordinals of {@link LiteTypeEnum} and {@link JavaType}. */
public final class FieldTypeSwitchMaps {

  /**
   * Sized by the current number of LiteTypeEnum constants; any slot that is never written keeps
   * the default 0.
   */
  public static final int[] FIELD_TYPE = new int[LiteTypeEnum.values().length];

  public static final int[] JAVA_TYPE;

  // Reading each constant fails with NoSuchFieldError when the enum lacks it; that entry is skipped.
  static {
    try {
      LiteTypeEnum type = LiteTypeEnum.DOUBLE;
      // The indices are fixed literals rather than ordinal() calls, so each one is correct only
      // while LiteTypeEnum declares its constants in the matching order. Here DOUBLE is taken to
      // be at ordinal 0.
      FIELD_TYPE[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.FLOAT;
      FIELD_TYPE[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.INT64;
      FIELD_TYPE[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.UINT64;
      FIELD_TYPE[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.INT32;
      FIELD_TYPE[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.FIXED64;
      FIELD_TYPE[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.FIXED32;
      FIELD_TYPE[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.BOOL;
      FIELD_TYPE[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.GROUP;
      // From here on, index and value no longer track each other. GROUP writes slot 9 with value
      // 9, while STRING at slot 8 gets 11 and ENUM at slot 13 gets 18. The case numbers therefore
      // follow the order of this block, not the order of the enum.
      FIELD_TYPE[9] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.MESSAGE;
      FIELD_TYPE[10] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.STRING;
      FIELD_TYPE[8] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.BYTES;
      FIELD_TYPE[11] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.UINT32;
      FIELD_TYPE[12] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.SFIXED32;
      FIELD_TYPE[14] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.SFIXED64;
      FIELD_TYPE[15] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.SINT32;
      FIELD_TYPE[16] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.SINT64;
      FIELD_TYPE[17] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      LiteTypeEnum type = LiteTypeEnum.ENUM;
      FIELD_TYPE[13] = 18;
    } catch (NoSuchFieldError e) {}
    // Sized by the number of JavaType constants. Slots 0 to 8 receive the values 1 to 9 in the
    // order written below; for example, MESSAGE at slot 8 maps to 9.
    JAVA_TYPE = new int[JavaType.values().length];
    try {
      JavaType type = JavaType.INT;
      JAVA_TYPE[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.LONG;
      JAVA_TYPE[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.FLOAT;
      JAVA_TYPE[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.DOUBLE;
      JAVA_TYPE[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.BOOLEAN;
      JAVA_TYPE[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.STRING;
      JAVA_TYPE[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.BYTE_STRING;
      JAVA_TYPE[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.ENUM;
      JAVA_TYPE[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.MESSAGE;
      JAVA_TYPE[8] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
