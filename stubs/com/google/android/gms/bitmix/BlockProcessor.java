package com.google.android.gms.bitmix;

/** Stands in for the missing interface that the rounds in this package implement. */
interface BlockProcessor {
    void apply(byte[] input, byte[] output);
}
