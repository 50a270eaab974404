// Stand-in for the maker's GL UI framework (com.cmcm.gl), which can't be had: its activity base is
// a plain Android Activity.
package com.cmcm.gl.app;

import android.app.Activity;

public class GLActivity extends Activity {
}
