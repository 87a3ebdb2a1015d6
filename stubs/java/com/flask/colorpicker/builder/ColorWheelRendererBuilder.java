// Stand-in for the colour picker's ColorWheelRendererBuilder.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    private ColorWheelRendererBuilder() {}

    /**
     * One renderer serves every type, whereas the library picks a flower or a simple renderer.
     */
    public static ColorWheelRenderer getRenderer(int wheelType) { return new ColorWheelRenderer(wheelType); }
}
