package ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.GridView;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

import app.editor.ui.EditorSetupTask;

import java.util.ArrayList;

/**
 * Sets the editor's start state off the main thread, then posts EditorSetupTask with the nine
 * menu items in MenuItemClickListener's order.
 */
public final class FontLoader implements Runnable {

    public final ImageEditor editor;

    public FontLoader(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void run() {
        editor.overlayText = editor.getIntent().getStringExtra("data");
        editor.imageView = editor.findViewById(R.id.preview);
        // backgroundColor is the background and textColor the text colour.
        editor.backgroundColor = Color.WHITE;
        editor.textColor = Color.BLACK;
        editor.textSize = 60;
        editor.typeface = Typeface.createFromAsset(editor.getAssets(), "ecmedium.ttf");
        editor.textStyle = 3;
        editor.gradientColors = new ArrayList<>();
        // Sizes 10 to 108; index 25 is the start size 60.
        String[] sizes = new String[50];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = String.valueOf(10 + 2 * i);
        }
        editor.textSizes = sizes;
        // Style 1 fill and stroke, 2 stroke, 3 fill.
        editor.textStyleIcons = new int[]{R.drawable.bold, R.drawable.style_stroke, R.drawable.style_fill};
        String[] names = {"Background", "Gradient", "Text colour", "Fonts", "Size", "Style", "Save", "Share", "Copy"};
        int[] icons = {R.drawable.ic_bg_color, R.drawable.ic_gradient, R.drawable.ic_text_color, R.drawable.ic_font,
                R.drawable.txt_size, R.drawable.bold, R.drawable.ic_save, R.drawable.roundshare1, R.drawable.roundcopy};
        GridView grid = editor.findViewById(R.id.menugrid);
        editor.runOnUiThread(new EditorSetupTask(editor, grid, names, icons));
    }
}
