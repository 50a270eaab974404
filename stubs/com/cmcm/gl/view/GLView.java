// Stand-in for the maker's GL UI framework (com.cmcm.gl): GL widgets are ordinary Android widgets
// that implement this interface.
package com.cmcm.gl.view;

import android.view.ViewTreeObserver;

public interface GLView {

    ViewTreeObserver getViewTreeObserver();

    interface OnClickListener {
        void onClick(GLView view);
    }
}
