package com.google.android.gms.bitmix;

import com.google.protobuf.nano.InternalNano;

/** Stands in for Google's nano-proto runtime helper: the lock for lazily built shared arrays. */
public final class tv {
    public static final Object ˉˈ = InternalNano.LAZY_INIT_LOCK;
}
