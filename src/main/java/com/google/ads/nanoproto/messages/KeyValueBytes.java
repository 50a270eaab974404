package com.google.ads.nanoproto.messages;

import com.google.android.gms.bitmix.to;
import com.google.android.gms.bitmix.tp;
import com.google.android.gms.bitmix.tq;
import com.google.android.gms.bitmix.tv;
import com.google.android.gms.bitmix.tx;
import com.google.android.gms.bitmix.ua;

public final class KeyValueBytes extends tx {

  /**
   * Returns a shared empty array of this message.
   */
  public static KeyValueBytes[] emptyArray() {
    if (cache == null) {
      synchronized (tv.ˉˈ ) {
        if (cache == null) {
          cache = new KeyValueBytes[0];
        }
      }
    }
    return cache;
  }

  private static volatile KeyValueBytes[] cache;


  public byte[] key;

  public byte[] value;

  public KeyValueBytes() {
    clear();
  }

  public static KeyValueBytes parseFrom(byte[] data) {
    return (KeyValueBytes) tx.ˉˈ(
        new KeyValueBytes(), data);
  }

  public static KeyValueBytes parseFrom(to input) {
    return new KeyValueBytes().mergeFrom(input);
  }

  public KeyValueBytes mergeFrom(to input)  {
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
        // Tag 10 is field 1 and 18 is field 2, both length-delimited (wire type 2). A repeated tag
        // overwrites the earlier bytes.
        case 10: {
          key = input.ʾˆ();
          break;
        }
        case 18: {
          value = input.ʾˆ();
          break;
        }
      }
    }
  }

  @Override
  public void ˉˈ(tp output) throws tq {
    // A null array is skipped. An empty non-null array is still written, as a zero-length field.
    if (key != null) {
      output.ˉˈ(1, key);
    }
    if (value != null) {
      output.ˉˈ(2, value);
    }
    super.ˉˈ(output);
  }

  @Override
  protected int ⁱˎ() {
    int size = super.ⁱˎ();
    // Keep these conditions in step with the write method, or the size will not match the output.
    if (key != null) {
      size += tp.ﹶﹳ(1, key);
    }
    if (value != null) {
      size += tp.ﹶﹳ(2, value);
    }
    return size;
  }

  @Override
  public tx ⁱˎ(to input) {
    return mergeFrom(input);
  }

  public KeyValueBytes clear() {
    key = null;
    value = null;
    ˈᴵ = -1;
    return this;
  }
}
