// Stand-in for the colour picker's ColorPickerDialogBuilder: an alert dialog whose view holds the picker.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final LinearLayout pickerContainer;
    public final ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public final Integer[] initialColor = {null, null, null, null, null};

    /**
     * The library's constructor is private and is reached through with(context), but this stub
     * makes it public.
     */
    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        Context ctx = builder.P.mContext;
        pickerContainer = new LinearLayout(ctx);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * ctx.getResources().getDisplayMetrics().density);
        pickerContainer.setPadding(pad, pad, pad, 0);
        colorPickerView = new ColorPickerView(ctx);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.P.mView = pickerContainer;
    }

    /** The selected slot: the first set colour, else 0. */
    public int getStartOffset(Integer[] colors) {
        for (int i = 0; i < colors.length; i++) if (colors[i] != null) return i;
        return 0;
    }

    /** The colour to show: the selected one, else white. */
    public int getStartColor(Integer[] colors) {
        Integer sel = colors[getStartOffset(colors)];
        return sel == null ? 0xFFFFFFFF : sel;
    }

    public static int getDimensionAsPx(Context context, int dimenRes) { return context.getResources().getDimensionPixelSize(dimenRes); }

    /** The OK button's listener: hands the picker's colour to the app's listener. */
    public static class PositiveButtonListener implements DialogInterface.OnClickListener {
        private final ColorPickerDialogBuilder builder;
        private final ColorPickerClickListener listener;

        public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
            this.builder = builder;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            listener.onClick(dialog, builder.colorPickerView.getSelectedColor(), builder.colorPickerView.initialColors);
        }
    }
}
