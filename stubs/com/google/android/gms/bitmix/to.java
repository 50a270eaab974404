package com.google.android.gms.bitmix;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands in for Google's nano-proto runtime input reader, handing on to protobuf-javanano's.
 * A malformed or truncated input throws UncheckedIOException.
 */
public final class to {
    interface Read<T> {
        T read() throws IOException;
    }

    final CodedInputByteBufferNano in;

    to(CodedInputByteBufferNano in) {
        this.in = in;
    }

    static <T> T read(Read<T> read) {
        try {
            return read.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads a tag, or 0 at the end of the input. */
    public int ˉˈ() {
        return read(in::readTag);
    }

    public byte[] ʾˆ() {
        return read(in::readBytes);
    }

    public long ﹳᵔ() {
        return read(in::readInt64);
    }

    public String ⁱٴ() {
        return read(in::readString);
    }

    public int ʽˉ() {
        return read(in::readInt32);
    }

    public boolean ˆᐧ() {
        return read(in::readBool);
    }
}
