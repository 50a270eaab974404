package com.google.android.gms.bitmix;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/** Stands in for Google's nano-proto runtime output writer, handing on to protobuf-javanano's. */
public final class tp {
    interface Write {
        void write() throws IOException;
    }

    private final CodedOutputByteBufferNano out;

    tp(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    private static void write(Write write) throws tq {
        try {
            write.write();
        } catch (IOException e) {
            throw new tq(e);
        }
    }

    public void ˉˈ(int field, byte[] value) throws tq {
        write(() -> out.writeBytes(field, value));
    }

    public void ˉˈ(int field, String value) throws tq {
        write(() -> out.writeString(field, value));
    }

    public void ˉˈ(int field, int value) throws tq {
        write(() -> out.writeInt32(field, value));
    }

    public void ˉˈ(int field, boolean value) throws tq {
        write(() -> out.writeBool(field, value));
    }

    public void ﹶﹳ(int field, long value) throws tq {
        write(() -> out.writeInt64(field, value));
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
