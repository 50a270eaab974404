/*
 * Protobuf nano message with an int64 timestamp (field 1), a string label (field 3) and a
 * byte-array payload (field 4), each null when absent. mergeFrom reads tags until the input ends,
 * and writeTo writes the non-null fields in field order. computeSerializedSize sums the same
 * fields so the two stay in step. clear resets every field and the cached size. No field 2 is read
 * or written.
 */
package com.google.ads.nanoproto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class LabeledPayload extends MessageNano {

  /**
   * Returns a shared empty array of this message.
   */
  public static LabeledPayload[] emptyArray() {
    if (cache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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

  public static LabeledPayload parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new LabeledPayload(), data);
  }

  public static LabeledPayload parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new LabeledPayload().mergeFrom(input);
  }

  @Override
  public LabeledPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch(tag) {
        // Any other tag, field 2 included, goes to parseUnknownField, which skips it; a false
        // return ends the parse with the fields read so far.
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // readTag returns 0 at the end of the input, which ends the loop.
        case 0: {
          return this;
        }
        case 8: {
          timestamp = input.readInt64();
          break;
        }
        case 26: {
          label = input.readString();
          break;
        }
        case 34: {
          payload = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (timestamp != null) {
      output.writeInt64(1, timestamp.longValue());
    }
    if (label != null) {
      output.writeString(3, label);
    }
    if (payload != null) {
      output.writeBytes(4, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (timestamp != null) {
      // Worked size: a timestamp of 300 needs a 1-byte tag plus a 2-byte varint, so 3 bytes.
      size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp.longValue());
    }
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, label);
    }
    if (payload != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, payload);
    }
    return size;
  }

  public LabeledPayload clear() {
    timestamp = null;
    label = null;
    payload = null;
    // Setting cachedSize to -1 makes the next size query recompute instead of reusing a stale
    // value.
    cachedSize = -1;
    return this;
  }
}
