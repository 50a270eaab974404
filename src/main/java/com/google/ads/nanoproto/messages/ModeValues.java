/*
 * Four int constants, 0 to 3; SignalMessage.mergeFrom stores mode only when it equals one of them.
 */
package com.google.ads.nanoproto.messages;

/** Values accepted for {@link SignalMessage#mode}. */
public interface ModeValues {

  public static final int VALUE_0 = 0;

  public static final int VALUE_1 = 1;

  public static final int VALUE_2 = 2;

  public static final int VALUE_3 = 3;
}
