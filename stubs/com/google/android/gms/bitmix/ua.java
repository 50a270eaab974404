package com.google.android.gms.bitmix;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stands in for Google's nano-proto runtime skipper of unknown fields. */
public final class ua {
    /** Skips the field of the given tag; false for an end-group tag, which ends the message. */
    public static boolean ˉˈ(to input, int tag) {
        try {
            return WireFormatNano.parseUnknownField(input.in, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
