// Device stand-in: a Robolectric shadow of SurfaceView whose getHolder() is a ScreenHolder, so
// that the app's lockCanvas draws on a screen bitmap instead of nowhere. Use it with
// @Config(shadows = ShadowScreenSurfaceView.class) and @GraphicsMode(GraphicsMode.Mode.NATIVE).
package com.ZenroVio.device;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowScreenSurfaceView extends ShadowSurfaceView {

    private final ScreenHolder screenHolder = new ScreenHolder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return screenHolder;
    }

    public ScreenHolder screenHolder() {
        return screenHolder;
    }

    /** The ScreenHolder of a SurfaceView, or an error if the shadow is not in force. */
    public static ScreenHolder holderOf(SurfaceView view) {
        Object shadow = Shadow.extract(view);
        if (!(shadow instanceof ShadowScreenSurfaceView)) {
            throw new IllegalStateException("the device stand-in is not in force: annotate the test with "
                    + "@Config(shadows = ShadowScreenSurfaceView.class) and @GraphicsMode(GraphicsMode.Mode.NATIVE)");
        }
        return ((ShadowScreenSurfaceView) shadow).screenHolder();
    }
}
