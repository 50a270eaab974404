package com.google.ads.nanoproto.messages;

import com.google.android.gms.bitmix.to;
import com.google.android.gms.bitmix.tp;
import com.google.android.gms.bitmix.tq;
import com.google.android.gms.bitmix.tv;
import com.google.android.gms.bitmix.tx;
import com.google.android.gms.bitmix.ua;

public final class LabeledPayload extends tx {

  /**
   * Returns a shared empty array of this message.
   */
  public static LabeledPayload[] emptyArray() {
    if (cache == null) {
      synchronized (tv.ˉˈ ) {
        if (cache == null) {
          cache = new LabeledPayload[0];
        }
      }
    }
    return cache;
  }

  private static volatile LabeledPayload[] cache;


  public Long timestamp;

  public String label;

  public byte[] payload;

  public LabeledPayload() {
    clear();
  }

  public static LabeledPayload parseFrom(byte[] data) {
    return (LabeledPayload) tx.ˉˈ(
        new LabeledPayload(), data);
  }

  public static LabeledPayload parseFrom(to input) {
    return new LabeledPayload().mergeFrom(input);
  }

  public LabeledPayload mergeFrom(to input)  {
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
        // Tag 8 is field 1 as a varint. Field number 2 is not used, so tag 18 falls to the default
        // branch.
        case 8: {
          timestamp = input.ﹳᵔ();
          break;
        }
        // Tags 26 and 34 are fields 3 and 4, both length-delimited (3*8+2 and 4*8+2).
        case 26: {
          label = input.ⁱٴ();
          break;
        }
        case 34: {
          payload = input.ʾˆ();
          break;
        }
      }
    }
  }

  @Override
  public void ˉˈ(tp output) throws tq {
    if (timestamp != null) {
      output.ﹶﹳ(1, timestamp.longValue());
    }
    // Label and payload keep field numbers 3 and 4 on output, matching the tags read in mergeFrom.
    if (label != null) {
      output.ˉˈ(3, label);
    }
    if (payload != null) {
      output.ˉˈ(4, payload);
    }
    super.ˉˈ(output);
  }

  @Override
  protected int ⁱˎ() {
    int size = super.ⁱˎ();
    // Same null tests as the write method, so the size agrees with what is written.
    if (timestamp != null) {
      size += tp.ﾞˆ(1, timestamp.longValue());
    }
    if (label != null) {
      size += tp.ﹶﹳ(3, label);
    }
    if (payload != null) {
      size += tp.ﹶﹳ(4, payload);
    }
    return size;
  }

  @Override
  public tx ⁱˎ(to input) {
    return mergeFrom(input);
  }

  public LabeledPayload clear() {
    timestamp = null;
    label = null;
    payload = null;
    ˈᴵ = -1;
    return this;
  }
}
