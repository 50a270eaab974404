package com.google.android.gms.bitmix;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/** Stands in for Google's nano-proto runtime output writer, handing on to protobuf-javanano's. */
public final class tp {
    private final CodedOutputByteBufferNano out;

    tp(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    public void ˉˈ(int field, byte[] value) throws tq {
        try {
            out.writeBytes(field, value);
        } catch (IOException e) {
            throw new tq(e);
        }
    }

    public void ˉˈ(int field, String value) throws tq {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new tq(e);
        }
    }

    public void ˉˈ(int field, int value) throws tq {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new tq(e);
        }
    }

    public void ˉˈ(int field, boolean value) throws tq {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new tq(e);
        }
    }

    public void ﹶﹳ(int field, long value) throws tq {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new tq(e);
        }
    }

    public static int ﹶﹳ(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    public static int ﹶﹳ(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int ﹶﹳ(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    public static int ⁱˎ(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int ﾞˆ(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }
}
