// Stand-in for the colour picker's AbsCustomSlider: a gradient bar whose handle sets a 0..1 value.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public abstract class AbsCustomSlider extends View {
    public com.flask.colorpicker.ColorPickerView picker;
    protected int color = Color.WHITE;
    protected float value = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsCustomSlider(Context context) { super(context); }

    public void setColor(int c) {
        color = c;
        value = valueOf(c);
        invalidate();
    }

    protected abstract float valueOf(int c);

    protected abstract int startColour();

    protected abstract int endColour();

    protected abstract void apply(float v);

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 3;
        paint.setShader(new LinearGradient(r, 0, w - r, 0, startColour(), endColour(), Shader.TileMode.CLAMP));
        canvas.drawRect(r, h / 2 - r / 3, w - r, h / 2 + r / 3, paint);
        paint.setShader(null);
        // The handle is plain dark grey, whereas the library fills it with the chosen colour.
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(r + value * (w - 2 * r), h / 2, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float r = getHeight() / 3f;
        value = Math.max(0, Math.min(1, (e.getX() - r) / Math.max(1, getWidth() - 2 * r)));
        if (picker != null) apply(value);
        invalidate();
        return true;
    }
}
