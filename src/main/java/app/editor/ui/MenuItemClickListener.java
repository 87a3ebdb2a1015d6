/*
 * Dispatches taps on the editor's menu by list position to actions on the shared ImageEditor
 * state. Positions 0 and 2 open color pickers. Position 1 picks a random two-color gradient.
 * Positions 3 to 5 open bottom sheets for font, text size and text style. Position 6 saves, 7
 * shares and 8 copies the text. Positions 1 and 3 to 5 clear editor.saved, and position 6 only
 * offers a save while that flag is false. Every render goes through TextImageRenderer with the
 * editor's current typeface, colors, size, text, gradient flag and style.
 */
package app.editor.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import attitude.status.hindi.attitudestatushindi.ImageEditor;
import attitude.status.hindi.attitudestatushindi.R;

import java.io.File;
import java.util.Random;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * This is the activity whose fields every case reads and writes.
     */
    public final ImageEditor editor;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                editor.showColorPicker(2);
                break;
            case 1: {
                editor.useGradient = true;
                editor.saved = false;
                TextImageRenderer renderer = new TextImageRenderer(editor);
                TypedArray colors = editor.getResources().obtainTypedArray(R.array.colors);
                Random random = new Random();
                // nextInt(length - 1) yields 0 to length - 2, so with 10 colors the indices run
                // from 0 to 8. The two draws are independent and can match, which gives a flat
                // gradient. An array holding one color calls nextInt(0), which throws.
                int firstIndex = random.nextInt(colors.length() - 1);
                int secondIndex = random.nextInt(colors.length() - 1);
                int firstColor = colors.getColor(firstIndex, 0);
                int secondColor = colors.getColor(secondIndex, 0);
                // The list is filled with two entries on first use and then overwritten in place.
                // It must therefore hold either zero colors or at least two; with exactly one,
                // set(1) throws.
                if (editor.gradientColors.size() == 0) {
                    editor.gradientColors.add(firstColor);
                    editor.gradientColors.add(secondColor);
                } else {
                    editor.gradientColors.set(0, firstColor);
                    editor.gradientColors.set(1, secondColor);
                }
                // The preview is re-rendered right away, with useGradient already true, so the new
                // pair shows without further input.
                editor.imageView.setImageBitmap(renderer.renderText(editor.typeface, editor.backgroundColor, editor.textColor,
                        editor.textSize, editor.overlayText, editor.useGradient, editor.gradientColors, editor.textStyle));
                // The status bar takes the first gradient color.
                editor.setStatusBarColor(firstColor);
                // Recycling happens only after both colors have been read, since a recycled
                // TypedArray can no longer be read.
                colors.recycle();
                break;
            }
            case 2:
                editor.showColorPicker(1);
                break;
            case 3: {
                editor.saved = false;
                // The fonts sheet opens only when the folder holds more than five files of any
                // type; otherwise the download dialog opens, including when the folder is missing.
                // For example, three .ttf files lead to the download dialog, while six files of
                // which two are .ttf open a sheet with two fonts.
                File fontDir = new File(editor.getExternalFilesDir(null).getPath() + "/fonts");
                if (fontDir.exists() && fontDir.listFiles() != null) {
                    Log.d("dirlogs", "dir exits");
                    File[] files = fontDir.listFiles();
                    if (files != null && files.length > 5) {
                        Log.d("dirlogs", "greater than 5");
                        String[] fontFiles = fontDir.list(TtfFileFilter.INSTANCE);
                        editor.fontFiles = fontFiles;
                        if (fontFiles != null) {
                            try {
                                BottomSheetDialog sheet = new BottomSheetDialog(editor);
                                View sheetView = LayoutInflater.from(editor)
                                        .inflate(R.layout.fonts_dilog, new LinearLayout(editor));
                                sheet.setContentView(sheetView);
                                sheet.setCancelable(false);
                                sheetView.findViewById(R.id.close).setOnClickListener(new CloseSheetListener(sheet));
                                RecyclerView recycler = sheetView.findViewById(R.id.recycle);
                                recycler.setLayoutManager(new LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false));
                                recycler.setAdapter(new FontAdapter(editor, fontFiles, editor));
                                sheet.show();
                            } catch (Exception e) {
                            }
                        }
                        // This break also skips the download dialog when list returned null or
                        // building the sheet failed, so nothing appears in those cases.
                        break;
                    }
                    Log.d("dirlogs", "length less");
                }
                editor.showFontDownloadDialog();
                break;
            }
            case 4: {
                editor.saved = false;
                BottomSheetDialog sheet = new BottomSheetDialog(editor);
                // Cases 4 and 5 reuse the fonts sheet layout and retitle its heading, detail and
                // icon. With a null root, the layout params of the XML root are dropped.
                View sheetView = LayoutInflater.from(editor).inflate(R.layout.fonts_dilog, null);
                ImageView icon = sheetView.findViewById(R.id.imageView2);
                TextView heading = sheetView.findViewById(R.id.heading);
                TextView detail = sheetView.findViewById(R.id.detail);
                heading.setText(R.string.text_size);
                detail.setText(R.string.txt_size_detail);
                icon.setImageResource(R.drawable.txt_size);
                sheet.setContentView(sheetView);
                sheet.setCancelable(false);
                sheetView.findViewById(R.id.close).setOnClickListener(new CloseSheetListener(sheet));
                RecyclerView recycler = sheetView.findViewById(R.id.recycle);
                recycler.setLayoutManager(new LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(new FontSizeAdapter(editor, editor.textSizes, editor));
                sheet.show();
                // The scroll runs after show, so the list opens at position 25 instead of the
                // first entry.
                recycler.scrollToPosition(25);
                break;
            }
            case 5: {
                editor.saved = false;
                BottomSheetDialog sheet = new BottomSheetDialog(editor);
                View sheetView = LayoutInflater.from(editor).inflate(R.layout.fonts_dilog, null);
                ImageView icon = sheetView.findViewById(R.id.imageView2);
                TextView heading = sheetView.findViewById(R.id.heading);
                TextView detail = sheetView.findViewById(R.id.detail);
                heading.setText(R.string.txt_style_heading);
                detail.setText(R.string.txt_style);
                icon.setImageResource(R.drawable.bold);
                sheet.setContentView(sheetView);
                sheet.setCancelable(false);
                sheetView.findViewById(R.id.close).setOnClickListener(new CloseSheetListener(sheet));
                RecyclerView recycler = sheetView.findViewById(R.id.recycle);
                recycler.setLayoutManager(new LinearLayoutManager(editor, LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(new ImageStyleAdapter(editor, editor.textStyleIcons, editor));
                sheet.show();
                break;
            }
            case 6:
                // A save is offered only after a change since the last save; otherwise the
                // already-saved toast is shown.
                if (!editor.saved) {
                    try {
                        Bitmap bitmap = new TextImageRenderer(editor).renderText(editor.typeface, editor.backgroundColor, editor.textColor,
                                editor.textSize, editor.overlayText, editor.useGradient, editor.gradientColors, editor.textStyle);
                        // The break sits inside the try, so both success and failure skip the
                        // toast below, and a render failure is only logged.
                        new SaveDialogHelper(editor, bitmap, editor).showSaveDialog();
                        break;
                    } catch (Exception e) {
                        Log.d("editorlog", e.toString());
                        break;
                    }
                }
                Toast.makeText(editor.getApplicationContext(), editor.getString(R.string.alreadysaved), Toast.LENGTH_SHORT).show();
                break;
            case 7:
                try {
                    // Sends the image from saveImageToCache as JPEG straight to startActivity without
                    // a chooser. Any failure shows a short error toast.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, editor.saveImageToCache());
                    intent.setType("image/jpeg");
                    editor.startActivity(intent);
                    break;
                } catch (Exception e) {
                    Toast.makeText(editor.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                    break;
                }
            // This copies the raw overlayText, not the rendered image, to the clipboard under the
            // label primary.
            case 8:
                ((ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("primary", editor.overlayText));
                Toast.makeText(editor.getApplicationContext(), "Status copied", Toast.LENGTH_SHORT).show();
                break;
            // Positions beyond 8 do nothing.
            default:
                break;
        }
    }

    public MenuItemClickListener(ImageEditor editor) {
        this.editor = editor;
    }
}
