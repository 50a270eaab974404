// Stand-in for the maker's GL UI framework (com.cmcm.gl): a GL view's tree observer is Android's,
// so its layout listener is Android's too.
package com.cmcm.gl.view;

import android.view.ViewTreeObserver;

public final class GLViewTreeObserver {

    private GLViewTreeObserver() {
    }

    public interface OnGlobalLayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
    }
}
