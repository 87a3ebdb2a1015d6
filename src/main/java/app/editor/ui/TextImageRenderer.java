/*
 * Renders a text string as a 1080 by 900 image. It sets up a TextPaint from the typeface, color,
 * size and style, then paints the background as a solid color or as a two-color vertical gradient
 * with a randomly chosen tile mode. Finally it lays the text out, centers it and draws it. The
 * constructor ignores its context and the instance holds no state, so one renderer serves any
 * number of calls.
 */
package app.editor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Random;

public class TextImageRenderer {

    public TextImageRenderer(Context context) {

    }

    /**
     * Returns a 1080x900 bitmap. style 1 fills and strokes at width 2, 2 strokes only at width 3, 3
     * fills, other values keep the paint default. On any exception returns what was built so far,
     * or null if allocation failed.
     */
    public Bitmap renderText(Typeface typeface, int backgroundColor, int textColor, float textSize, String text, boolean withGradient, ArrayList<Integer> gradientColors, int style) {
        // draws the text centered on a 1080x900 bitmap
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            TextPaint textPaint = new TextPaint();
            // textSize is in pixels, so the same value gives the same glyph size on every screen
            // density.
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(typeface);
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);
            if (style == 1) {
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeWidth(2);
            } else if (style == 2) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(3);
            } else if (style == 3) {
                textPaint.setStyle(Paint.Style.FILL);
            }
            if (withGradient) {
                Paint paint = new Paint();
                // A new Random per call picks one of three tile modes with equal odds; nextInt(3)
                // yields only 0, 1 or 2, so each outcome sets a shader.
                Random random = new Random();
                Shader shader;
                // With withGradient true, gradientColors needs at least two entries; only the first
                // two are used.
                int startColor = gradientColors.get(0);
                int endColor = gradientColors.get(1);
                int tileMode = random.nextInt(3);
                switch (tileMode) {
                    case 0:
                        // The gradient runs from y 0 to y 1080, so on the 900-pixel-high bitmap
                        // the bottom edge sits 900/1080, about five sixths, of the way from
                        // startColor to endColor.
                        shader = new LinearGradient(0, 0, 0, 1080, startColor, endColor, Shader.TileMode.CLAMP);
                        paint.setShader(shader);
                        break;
                    case 1:
                        shader = new LinearGradient(0, 0, 0, 1080, startColor, endColor, Shader.TileMode.MIRROR);
                        paint.setShader(shader);
                        break;
                    case 2:
                        shader = new LinearGradient(0, 0, 0, 1080, startColor, endColor, Shader.TileMode.REPEAT);
                        paint.setShader(shader);
                        break;
                }
                // drawPaint fills the whole canvas with the shader; backgroundColor is not used in
                // this branch.
                canvas.drawPaint(paint);
            } else {
                canvas.drawColor(backgroundColor);
            }
            // Lines wrap at 880 pixels, leaving 100 on each side; a spacing multiplier of 1 and an
            // extra of 0 keep the font's natural line height.
            StaticLayout staticLayout = new StaticLayout(text, textPaint, canvas.getWidth() - 200, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            // Example: the layout is 880 wide, so x is 540 - 440 = 100; a 300-pixel-tall layout
            // gives y = 450 - 150 = 300. Text taller than 900 gives a negative y and is clipped at
            // the top and bottom.
            canvas.translate(canvas.getWidth() / 2 - (staticLayout.getWidth() / 2), canvas.getHeight() / 2 - (staticLayout.getHeight() / 2));
            staticLayout.draw(canvas);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            //empty
        }
        return bitmap;
    }

}
