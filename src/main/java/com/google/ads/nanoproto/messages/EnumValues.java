/*
 * Seven int constants, VALUE_0 through VALUE_6, each holding the number in its name.
 */
package com.google.ads.nanoproto.messages;

/** Enum values from 0 to 6. */
public interface EnumValues {

  public static final int VALUE_0 = 0;

  public static final int VALUE_1 = 1;

  public static final int VALUE_2 = 2;

  public static final int VALUE_3 = 3;

  public static final int VALUE_4 = 4;

  public static final int VALUE_5 = 5;

  public static final int VALUE_6 = 6;
}
