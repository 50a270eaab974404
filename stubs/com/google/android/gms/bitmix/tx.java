package com.google.android.gms.bitmix;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands in for Google's nano-proto runtime message base. It is a protobuf-javanano message, so
 * MessageNano.toByteArray serialises it; the subclass writes, sizes and merges its own fields.
 */
public abstract class tx extends MessageNano {
    /** The size last computed, or -1 before any. */
    protected volatile int ˈᴵ = -1;

    /** Merges data into msg; a malformed or truncated input throws UncheckedIOException. */
    public static tx ˉˈ(tx msg, byte[] data) {
        try {
            return MessageNano.mergeFrom(msg, data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the fields; the subclass writes its own, then calls this. */
    public void ˉˈ(tp output) throws tq {
    }

    /** The serialised size; the subclass adds its own fields to this. */
    protected int ⁱˎ() {
        return 0;
    }

    public abstract tx ⁱˎ(to input);

    @Override
    public int getSerializedSize() {
        return ˈᴵ = ⁱˎ();
    }

    @Override
    public int getCachedSize() {
        return ˈᴵ < 0 ? getSerializedSize() : ˈᴵ;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ˉˈ(new tp(output));
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return ⁱˎ(new to(input));
    }
}
