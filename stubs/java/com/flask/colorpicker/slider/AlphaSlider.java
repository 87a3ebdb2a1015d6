// Stand-in for the colour picker's AlphaSlider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context) { super(context); }

    @Override
    protected float valueOf(int c) { return Color.alpha(c) / 255f; }

    /**
     * No checkerboard is drawn behind this bar, unlike the library's AlphaSlider.
     */
    @Override
    protected int startColour() { return color & 0x00FFFFFF; }

    @Override
    protected int endColour() { return color | 0xFF000000; }

    @Override
    protected void apply(float v) { picker.setAlphaValue(v); }
}
