package com.google.android.gms.bitmix;

import java.io.IOException;

/** Stands in for Google's nano-proto runtime error: the output buffer ran out of space. */
public class tq extends IOException {
    tq(IOException cause) {
        super(cause);
    }
}
