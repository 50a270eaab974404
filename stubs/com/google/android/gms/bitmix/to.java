package com.google.android.gms.bitmix;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands in for Google's nano-proto runtime input reader, handing on to protobuf-javanano's.
 * A malformed or truncated input throws UncheckedIOException.
 */
public final class to {
    final CodedInputByteBufferNano in;

    to(CodedInputByteBufferNano in) {
        this.in = in;
    }

    /** Reads a tag, or 0 at the end of the input. */
    public int ˉˈ() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] ʾˆ() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long ﹳᵔ() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String ⁱٴ() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int ʽˉ() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean ˆᐧ() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
