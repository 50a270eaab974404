// Stand-in for the maker's GL UI framework (com.cmcm.gl): the engine shows its root view as an
// ordinary Android view instead of rendering it with OpenGL.
package com.cmcm.gl.engine;

import android.content.Context;
import android.view.View;

public class GLEngine {

    private View rootView;

    public static GLEngine create(Context context, boolean translucent) {
        return new GLEngine();
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getContentView() {
        return rootView;
    }
}
