/*
 * Protobuf nano message holding two optional int64 values, startTime (field 1) and endTime (field
 * 2), each null when absent. mergeFrom reads varint tags until the input ends, and writeTo emits
 * the non-null values in field order. computeSerializedSize adds the same pieces, so the size
 * cached by the library matches the bytes written. Nothing here relates the two values, so an end
 * before the start is stored and written unchanged.
 */
package com.google.ads.nanoproto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class TimeRange extends MessageNano {

  /**
   * Returns a shared empty array of this message.
   */
  public static TimeRange[] emptyArray() {
    if (cache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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

  public static TimeRange parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new TimeRange(), data);
  }

  public static TimeRange parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new TimeRange().mergeFrom(input);
  }

  @Override
  public TimeRange mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 8 is field 1 and tag 16 is field 2, both wire type 0 (varint); if a tag appears
        // twice, the last value read is kept.
        case 8: {
          startTime = input.readInt64();
          break;
        }
        case 16: {
          endTime = input.readInt64();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (startTime != null) {
      output.writeInt64(1, startTime.longValue());
    }
    if (endTime != null) {
      output.writeInt64(2, endTime.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Worked size: a startTime of 1 costs a 1-byte tag and a 1-byte varint, so 2 bytes; a negative
    // value takes a 10-byte varint, so 11.
    if (startTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, startTime.longValue());
    }
    if (endTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, endTime.longValue());
    }
    return size;
  }

  public TimeRange clear() {
    startTime = null;
    endTime = null;
    cachedSize = -1;
    return this;
  }
}
