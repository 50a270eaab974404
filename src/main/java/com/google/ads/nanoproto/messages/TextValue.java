package com.google.ads.nanoproto.messages;

import com.google.android.gms.bitmix.to;
import com.google.android.gms.bitmix.tp;
import com.google.android.gms.bitmix.tq;
import com.google.android.gms.bitmix.tv;
import com.google.android.gms.bitmix.tx;
import com.google.android.gms.bitmix.ua;

public final class TextValue extends tx {

  /**
   * Returns a shared empty array of this message.
   */
  public static TextValue[] emptyArray() {
    if (cache == null) {
      synchronized (tv.ˉˈ ) {
        if (cache == null) {
          cache = new TextValue[0];
        }
      }
    }
    return cache;
  }

  private static volatile TextValue[] cache;


  public String text;

  public TextValue() {
    clear();
  }

  public static TextValue parseFrom(byte[] data) {
    return (TextValue) tx.ˉˈ(
        new TextValue(), data);
  }

  public static TextValue parseFrom(to input) {
    return new TextValue().mergeFrom(input);
  }

  public TextValue mergeFrom(to input)  {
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
        case 10: {
          text = input.ⁱٴ();
          break;
        }
      }
    }
  }

  @Override
  public void ˉˈ(tp output) throws tq {
    // Empty text is not written, so "" and an absent field encode alike and both parse back as "".
    // text must not be null, because equals is called on it.
    if (!this.text.equals("")) {
      output.ˉˈ(1, text);
    }
    super.ˉˈ(output);
  }

  @Override
  protected int ⁱˎ() {
    int size = super.ⁱˎ();
    if (!this.text.equals("")) {
      size += tp.ﹶﹳ(1, text);
    }
    return size;
  }

  @Override
  public tx ⁱˎ(to input) {
    return mergeFrom(input);
  }

  public TextValue clear() {
    // This defaults to "" instead of null, which the write and size methods rely on.
    text = "";
    ˈᴵ = -1;
    return this;
  }
}
