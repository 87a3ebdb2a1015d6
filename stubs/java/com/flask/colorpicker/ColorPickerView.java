// Stand-in for the colour picker's ColorPickerView: a wheel to touch, with lightness and alpha sliders.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

/**
 * Holds the colour as HSV plus alpha: a touch sets hue from its angle and saturation from its
 * distance to the centre, sliders set lightness and alpha, and each change fills
 * initialColors[colorSelection], updates the sliders and redraws.
 */
public class ColorPickerView extends View {
    /** The colour slots and the selected one. */
    public Integer[] initialColors = new Integer[5];
    public int colorSelection;
    private ColorWheelRenderer renderer = new ColorWheelRenderer(0);
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private final float[] hsv = {0, 0, 1};
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) { super(context); }

    public void setRenderer(ColorWheelRenderer r) {
        renderer = r;
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider s) {
        lightnessSlider = s;
        s.picker = this;
        s.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider s) {
        alphaSlider = s;
        s.picker = this;
        s.setColor(getSelectedColor());
    }

    /** Makes colour the current one (stored in the selected slot). */
    public void setColor(int colour, boolean fromUser) {
        Color.colorToHSV(colour, hsv);
        alpha = Color.alpha(colour);
        changed(false);
    }

    public int getSelectedColor() { return Color.HSVToColor(alpha, hsv); }

    public void setLightness(float v) {
        hsv[2] = v;
        changed(true);
    }

    public void setAlphaValue(float a) {
        alpha = Math.round(a * 255);
        changed(true);
    }

    private void changed(boolean fromSlider) {
        if (initialColors != null && colorSelection >= 0 && colorSelection < initialColors.length) initialColors[colorSelection] = getSelectedColor();
        if (!fromSlider && lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
        invalidate();
    }

    @Override
    protected void onMeasure(int ws, int hs) {
        int w = MeasureSpec.getSize(ws), h = MeasureSpec.getSize(hs);
        int s = MeasureSpec.getMode(hs) == MeasureSpec.UNSPECIFIED ? w : Math.min(w, h);
        setMeasuredDimension(s, s);
    }

    private float radius() { return Math.min(getWidth(), getHeight()) / 2f * 0.9f; }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        renderer.draw(canvas, cx, cy, r, hsv[2]);
        double a = Math.toRadians(hsv[0]);
        float x = cx + (float) Math.cos(a) * hsv[1] * r, y = cy + (float) Math.sin(a) * hsv[1] * r;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getSelectedColor());
        canvas.drawCircle(x, y, r / 12, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, y, r / 12, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dx = e.getX() - getWidth() / 2f, dy = e.getY() - getHeight() / 2f;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Saturation is capped at 1 outside the wheel; max(1, radius) avoids dividing by zero
        // before layout.
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / Math.max(1f, radius()));
        changed(false);
        return true;
    }
}
