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

    public TextImageRenderer(Context ctx) {

    }

    /**
     * Returns a 1080x900 bitmap. mode 1 fills and strokes at width 2, 2 strokes only at width 3, 3
     * fills, other values keep the paint default. On any exception returns what was built so far,
     * or null if allocation failed.
     */
    public Bitmap renderText(Typeface typeface, int backgroudcolor, int color, float size, String text, boolean withgradient, ArrayList<Integer> colors, int mode) {
        // draws the text centered on a 1080x900 bitmap
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(size);
            textPaint.setTypeface(typeface);
            textPaint.setColor(color);
            textPaint.setAntiAlias(true);
            if (mode == 1) {
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeWidth(2);
            } else if (mode == 2) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(3);
            } else if (mode == 3) {
                textPaint.setStyle(Paint.Style.FILL);
            }
            if (withgradient) {
                Paint paint = new Paint();
                Random mRandom = new Random();
                Shader mShader;
                // With withgradient true, colors needs at least two entries; only the first two
                // are used.
                int startColor = colors.get(0);
                int endColor = colors.get(1);
                // Tile mode is random per call, so the same input can render differently.
                int gmode = mRandom.nextInt(3);
                switch (gmode) {
                    case 0:
                        // The gradient spans y 0 to 1080 on a 900-pixel-high bitmap, so the bottom
                        // edge sits about 83% of the way to endColor.
                        mShader = new LinearGradient(0, 0, 0, 1080, startColor, endColor, Shader.TileMode.CLAMP);
                        paint.setShader(mShader);
                        break;
                    case 1:
                        mShader = new LinearGradient(0, 0, 0, 1080, startColor, endColor, Shader.TileMode.MIRROR);
                        paint.setShader(mShader);
                        break;
                    case 2:
                        mShader = new LinearGradient(0, 0, 0, 1080, startColor, endColor, Shader.TileMode.REPEAT);
                        paint.setShader(mShader);
                        break;
                }
                canvas.drawPaint(paint);
            } else {
                canvas.drawColor(backgroudcolor);
            }
            // Wrap width is 1080 - 200 = 880 px, leaving 100 px on each side once centered.
            StaticLayout myStaticLayout = new StaticLayout(text, textPaint, canvas.getWidth() - 200, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
            // Centers the text block, e.g. an 880x300 layout starts at x = 540 - 440 = 100, y =
            // 450 - 150 = 300.
            canvas.translate(canvas.getWidth() / 2 - (myStaticLayout.getWidth() / 2), canvas.getHeight() / 2 - (myStaticLayout.getHeight() / 2));
            myStaticLayout.draw(canvas);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            //empty
        }
        return bitmap;
    }

}
