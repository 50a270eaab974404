package com.google.ads.nanoproto.messages;

import com.google.android.gms.bitmix.to;
import com.google.android.gms.bitmix.tp;
import com.google.android.gms.bitmix.tq;
import com.google.android.gms.bitmix.tv;
import com.google.android.gms.bitmix.tx;
import com.google.android.gms.bitmix.ua;

public final class TimeRange extends tx {

  /**
   * Returns a shared empty array of this message.
   */
  public static TimeRange[] emptyArray() {
    if (cache == null) {
      synchronized (tv.ˉˈ ) {
        if (cache == null) {
          cache = new TimeRange[0];
        }
      }
    }
    return cache;
  }

  private static volatile TimeRange[] cache;


  public Long startTime;

  public Long endTime;

  public TimeRange() {
    clear();
  }

  public static TimeRange parseFrom(byte[] data) {
    return (TimeRange) tx.ˉˈ(
        new TimeRange(), data);
  }

  public static TimeRange parseFrom(to input) {
    return new TimeRange().mergeFrom(input);
  }

  public TimeRange mergeFrom(to input)  {
    while (true) {
      int tag = input.ˉˈ();
      switch(tag) {
        default: {
          if (!ua.ˉˈ(input, tag)) {
            return this;
          }
          break;
        }
        case 0: {
          return this;
        }
        // Tags 8 and 16 are fields 1 and 2 as varints. Either bound stays null unless its tag
        // appears.
        case 8: {
          startTime = input.ﹳᵔ();
          break;
        }
        case 16: {
          endTime = input.ﹳᵔ();
          break;
        }
      }
    }
  }

  @Override
  public void ˉˈ(tp output) throws tq {
    // Each bound is written only when set, so a range with one end null parses back with that end
    // still null.
    if (startTime != null) {
      output.ﹶﹳ(1, startTime.longValue());
    }
    if (endTime != null) {
      output.ﹶﹳ(2, endTime.longValue());
    }
    super.ˉˈ(output);
  }

  @Override
  protected int ⁱˎ() {
    int size = super.ⁱˎ();
    // This must mirror the null tests in the write method so the size equals the bytes written.
    if (startTime != null) {
      size += tp.ﾞˆ(1, startTime.longValue());
    }
    if (endTime != null) {
      size += tp.ﾞˆ(2, endTime.longValue());
    }
    return size;
  }

  @Override
  public tx ⁱˎ(to input) {
    return mergeFrom(input);
  }

  public TimeRange clear() {
    startTime = null;
    endTime = null;
    ˈᴵ = -1;
    return this;
  }
}
