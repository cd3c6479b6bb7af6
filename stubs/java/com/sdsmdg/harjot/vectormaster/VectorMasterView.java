// Stand-in for VectorMasterView (com.sdsmdg.harjot.vectormaster): the app only holds it as a layout view.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VectorMasterView extends View {
    /**
     * Draws nothing, unlike the library, which renders its vector.
     */
    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
