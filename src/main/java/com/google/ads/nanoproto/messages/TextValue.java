/*
 * Protobuf nano message with one string field, text (field 1), using empty-string defaults instead
 * of null. clear sets text to "", and writeTo and computeSerializedSize leave the field out
 * whenever it equals "". A parsed empty string and an absent field therefore give the same object,
 * and neither writes any bytes for this field.
 */
package com.google.ads.nanoproto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TextValue extends MessageNano {

  /**
   * Returns a shared empty array of this message.
   */
  public static TextValue[] emptyArray() {
    if (cache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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

  public static TextValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new TextValue(), data);
  }

  public static TextValue parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new TextValue().mergeFrom(input);
  }

  @Override
  public TextValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch(tag) {
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 0: {
          return this;
        }
        case 10: {
          text = input.readString();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // equals is called on text, so text must be non-null here; clear and readString both leave it
    // non-null.
    if (!this.text.equals("")) {
      output.writeString(1, text);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Worked size: a text of "abc" costs a 1-byte tag, a 1-byte length and 3 bytes of UTF-8, so 5.
    if (!this.text.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    return size;
  }

  public TextValue clear() {
    text = "";
    cachedSize = -1;
    return this;
  }
}
