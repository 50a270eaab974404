/*
 * Protobuf nano message holding two optional byte-array fields, key (field 1) and value (field 2).
 * The constructor calls clear so both start null, meaning absent. mergeFrom fills them from the
 * wire and writeTo emits only the non-null ones. computeSerializedSize must add exactly the same
 * fields, so the size the library caches matches what writeTo writes. emptyArray hands out one
 * shared zero-length array, created on first use.
 */
package com.google.ads.nanoproto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class KeyValueBytes extends MessageNano {

  /**
   * Returns a shared empty array of this message.
   */
  public static KeyValueBytes[] emptyArray() {
    // Double-checked locking: the volatile field lets this unsynchronized first check see a fully
    // built array, and the second check under the shared lock stops two threads from each creating
    // one.
    if (cache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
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

  public static KeyValueBytes parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new KeyValueBytes(), data);
  }

  public static KeyValueBytes parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new KeyValueBytes().mergeFrom(input);
  }

  @Override
  public KeyValueBytes mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        // Tag 10 is field 1 with wire type 2 (length-delimited); if field 1 appears twice in the
        // input, the later key overwrites the earlier one.
        case 10: {
          key = input.readBytes();
          break;
        }
        case 18: {
          value = input.readBytes();
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (key != null) {
      output.writeBytes(1, key);
    }
    if (value != null) {
      output.writeBytes(2, value);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (key != null) {
      // Worked size: a 3-byte key costs a 1-byte tag, a 1-byte length and the 3 bytes, so 5.
      size += CodedOutputByteBufferNano.computeBytesSize(1, key);
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(2, value);
    }
    return size;
  }

  public KeyValueBytes clear() {
    key = null;
    value = null;
    cachedSize = -1;
    return this;
  }
}
