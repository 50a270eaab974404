/*
 * Protobuf nano message with a timestamp (int64, field 1), a mode (int32, field 2), an enabled
 * flag (bool, field 3) and a level (int32, field 4). Every field is a boxed type, so null can mean
 * absent. mergeFrom loops over tags until the input ends, storing mode only when it matches a
 * ModeValues constant and level only when it matches a LevelValues constant. writeTo and
 * computeSerializedSize walk the same four fields in the same order, skipping nulls, so they must
 * be changed together. clear, called from the constructor, resets all fields and the cached size.
 */
package com.google.ads.nanoproto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class SignalMessage extends MessageNano {

  /**
   * Returns a shared empty array of this message.
   */
  public static SignalMessage[] emptyArray() {
    // Lazily creates one zero-length array shared by all callers; the volatile field and the
    // re-check under InternalNano.LAZY_INIT_LOCK keep concurrent first calls from publishing two
    // arrays.
    if (cache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cache == null) {
          cache = new SignalMessage[0];
        }
      }
    }
    return cache;
  }

  private static volatile SignalMessage[] cache;


  public Long timestamp;

  public Integer mode;

  public Boolean enabled;

  public Integer level;

  public SignalMessage() {
    clear();
  }

  public static SignalMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new SignalMessage(), data);
  }

  public static SignalMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
    return new SignalMessage().mergeFrom(input);
  }

  @Override
  public SignalMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
        case 8: {
          timestamp = input.readInt64();
          break;
        }
        // Tag 16 is field 2 as a varint. A value outside 0 to 3, say 7, matches no case and leaves
        // mode as it was, and it is not kept anywhere, so a later writeTo does not carry it.
        case 16: {
          // Unknown values are ignored.
          int tempMode = input.readInt32();
          switch (tempMode) {
            case ModeValues.VALUE_0:
            case ModeValues.VALUE_1:
            case ModeValues.VALUE_2:
            case ModeValues.VALUE_3:
              mode = tempMode;
              break;
          }
          break;
        }
        case 24: {
          enabled = input.readBool();
          break;
        }
        // The accepted range is 1 to 31. A 0 or a 32 read here is consumed and dropped, so a fresh
        // message parsed from only such a field writes no field 4.
        case 32: {
          // Unknown values are ignored.
          int tempLevel = input.readInt32();
          switch (tempLevel) {
            case LevelValues.VALUE_1:
            case LevelValues.VALUE_2:
            case LevelValues.VALUE_3:
            case LevelValues.VALUE_4:
            case LevelValues.VALUE_5:
            case LevelValues.VALUE_6:
            case LevelValues.VALUE_7:
            case LevelValues.VALUE_8:
            case LevelValues.VALUE_9:
            case LevelValues.VALUE_10:
            case LevelValues.VALUE_11:
            case LevelValues.VALUE_12:
            case LevelValues.VALUE_13:
            case LevelValues.VALUE_14:
            case LevelValues.VALUE_15:
            case LevelValues.VALUE_16:
            case LevelValues.VALUE_17:
            case LevelValues.VALUE_18:
            case LevelValues.VALUE_19:
            case LevelValues.VALUE_20:
            case LevelValues.VALUE_21:
            case LevelValues.VALUE_22:
            case LevelValues.VALUE_23:
            case LevelValues.VALUE_24:
            case LevelValues.VALUE_25:
            case LevelValues.VALUE_26:
            case LevelValues.VALUE_27:
            case LevelValues.VALUE_28:
            case LevelValues.VALUE_29:
            case LevelValues.VALUE_30:
            case LevelValues.VALUE_31:
              level = tempLevel;
              break;
          }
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
    // Only null is checked here. A mode that code sets outside 0 to 3 is written as is, and this
    // class's own parser would then drop it.
    if (mode != null) {
      output.writeInt32(2, mode.intValue());
    }
    if (enabled != null) {
      output.writeBool(3, enabled.booleanValue());
    }
    if (level != null) {
      output.writeInt32(4, level.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (timestamp != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp.longValue());
    }
    if (mode != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, mode.intValue());
    }
    if (enabled != null) {
      size += CodedOutputByteBufferNano.computeBoolSize(3, enabled.booleanValue());
    }
    if (level != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, level.intValue());
    }
    return size;
  }

  public SignalMessage clear() {
    timestamp = null;
    mode = null;
    enabled = null;
    level = null;
    cachedSize = -1;
    return this;
  }
}
