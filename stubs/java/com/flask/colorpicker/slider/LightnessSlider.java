// Stand-in for the colour picker's LightnessSlider.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

/**
 * Runs from black to the colour at full lightness; dragging sets the picker's lightness.
 */
public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) { super(context); }

    @Override
    protected float valueOf(int c) {
        float[] hsv = new float[3];
        Color.colorToHSV(c, hsv);
        return hsv[2];
    }

    @Override
    protected int startColour() { return Color.BLACK; }

    @Override
    protected int endColour() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void apply(float v) { picker.setLightness(v); }
}
