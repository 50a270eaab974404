package com.google.ads.nanoproto.messages;

/** Empty marker interface. */
public interface ExtraMarker {
}
