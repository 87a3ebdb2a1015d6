// Stand-in for the colour picker's wheel renderer: draws a hue/saturation wheel at a lightness.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public class ColorWheelRenderer {
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    public final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelRenderer(int type) { this.type = type; }

    /** Hue runs clockwise from the right (0 = red), saturation outwards from the white centre. */
    public void draw(Canvas canvas, float cx, float cy, float radius, float lightness) {
        paint.setShader(new ComposeShader(new SweepGradient(cx, cy, HUES, null),
                new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP), PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setShader(null);
        paint.setColor(Color.argb(Math.round((1 - lightness) * 255), 0, 0, 0));
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
