/*
 * Renders user text onto an image and lets the user pick colours, download fonts and export the
 * result as a JPEG. onCreate starts a FontLoader thread and requests an interstitial ad whose
 * outcome goes to EditorLoadCallback. showColorPicker sends each chosen colour, tagged with a
 * target id, to an EditorColorListener. saveImageToCache passes the typeface, colours, size, text,
 * gradient settings and style number to TextImageRenderer. The helper objects each receive this
 * activity, and the shared state sits in public fields they can reach; isResumed is true only
 * between onResume and onPause.
 */
package attitude.status.hindi.attitudestatushindi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.editor.ui.CancelClickListener;
import app.editor.ui.CancelDownloadListener;
import app.editor.ui.EditorLoadCallback;
import app.editor.ui.EditorColorListener;
import ui.FontLoader;
import app.editor.ui.ProgressUpdater;
import app.editor.ui.StartDownloadListener;
import app.editor.ui.TextImageRenderer;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;


/**
 * AppCompatActivity for the image editing functionality
 */
public class ImageEditor extends AppCompatActivity {

    public static final int DEFAULT_EDITOR_STATE = 0b00000000;

    public ImageView imageView;

    public String[] textSizes;

    public String[] fontFiles;

    /**
     * When true, saveImageToCache passes this with gradientColors to the renderer; it starts
     * false.
     */
    public boolean useGradient=false;

    public Thread downloadThread;

    public int[] textStyleIcons;

    /**
     * showColorPicker sets this to false each time a colour dialog opens, even if the user then
     * cancels.
     */
    public boolean saved=false;

    /**
     * Starts at 3 and is passed unchanged as the renderer's last argument.
     */
    public int textStyle=3;

    public ArrayList<Integer> gradientColors;

    /**
     * This field, textSize, backgroundColor, textColor and typeface are the inputs
     * saveImageToCache hands to renderText.
     */
    public String overlayText;

    public float textSize;

    public int backgroundColor;

    public int textColor;

    /**
     * AdMob banner view
     */
    public AdView adView;

    /**
     * Interstitial ad instance
     */
    public InterstitialAd interstitialAd;

    /**
     * Current typeface for text
     */
    public Typeface typeface;

    /**
     * Flag to track if activity is in foreground
     */
    public boolean isResumed=false;

    /**
     * Initialize the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        // Font loading runs on its own thread, so onCreate returns without waiting for it.
        new Thread(new FontLoader(this)).start();

        final Context context =getApplicationContext();

        String adUnitId= getString(R.string.admobint);
        AdRequest request = new AdRequest.Builder().build();
        // The load returns at once, and its result is delivered later to EditorLoadCallback, which
        // is given this activity.
        InterstitialAd.load(context,adUnitId,request,
                new EditorLoadCallback(this));
    }

    /**
     * Updates the progress UI elements
     * 
     * @param editor The editor
     * @param percentText The TextView to display the progress text
     * @param progressBar The ProgressBar to update
     * @param message The message to display
     * @param progress The progress value
     */
    public static void updateProgress(ImageEditor editor, TextView percentText, ProgressBar progressBar, String message, int progress) {
        // Being static, this can be called from a worker thread. runOnUiThread moves the
        // ProgressUpdater onto the main thread, because views may only be changed there; for
        // example, a value of 40 with its message is applied there.
        editor.runOnUiThread(new ProgressUpdater(percentText, message, progressBar, progress));
    }

    /**
     * Called when the activity is being destroyed
     * Cleans up ad resources
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the banner has a destroy call; the interstitial is released by dropping its
        // reference.
        if(adView!=null)adView.destroy();if(interstitialAd!=null)interstitialAd=null;
    }

    /**
     * Shows a color picker dialog; the chosen color is handled for the given id
     * 
     * @param colorTarget The colour to modify: 2 the background, 1 the text
     */
    public void showColorPicker(int colorTarget){

        saved=false;
        ColorPickerDialogBuilder pickerBuilder = new ColorPickerDialogBuilder(this);

        pickerBuilder.builder.P.mTitle = "Choose Color";

        ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(2);
        pickerBuilder.colorPickerView.setRenderer(renderer);

        // colorTarget travels with the listener: 1 means the text colour and 2 means the
        // background.
        EditorColorListener colorListener=new EditorColorListener(this,colorTarget);
        AlertDialog.Builder dialogBuilder = pickerBuilder.builder;
        // The positive listener wraps colorListener, so a colour is reported only when Ok is
        // pressed; Cancel uses the single shared CancelClickListener instance.
        ColorPickerDialogBuilder.PositiveButtonListener positiveListener = new ColorPickerDialogBuilder.PositiveButtonListener(pickerBuilder, colorListener);
        AlertController.AlertParams alertParams = dialogBuilder.P;
        alertParams.mPositiveButtonText = "Ok";
        alertParams.mPositiveButtonListener = positiveListener;
        CancelClickListener cancelListener = CancelClickListener.INSTANCE;
        alertParams.mNegativeButtonText = "Cancel";
        alertParams.mNegativeButtonListener = cancelListener;
        // Both sliders below are built with this builder context.
        Context dialogContext = alertParams.mContext;

        // Preselect the initial color in the picker
        ColorPickerView pickerView = pickerBuilder.colorPickerView;
        Integer[] initialColors = pickerBuilder.initialColor;
        // getStartOffset picks the index into initialColors. colorSelection and the shown colour
        // both come from that same index, so the view and its selected slot agree.
        int selectedIndex = pickerBuilder.getStartOffset(initialColors);
        pickerView.initialColors = initialColors;
        pickerView.colorSelection = selectedIndex;
        Integer selectedColor = initialColors[selectedIndex];
        // If the preselected entry is null, opaque white is passed.
        pickerView.setColor(selectedColor == null ? Color.WHITE : selectedColor, true);

        // Lightness slider
        LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height));
        (pickerBuilder.lightnessSlider = new LightnessSlider(dialogContext)).setLayoutParams(lightnessParams);
        // Each slider is added to the container, linked to the picker view and given the same
        // start colour as the view, so all three show one colour when the dialog opens.
        pickerBuilder.pickerContainer.addView(pickerBuilder.lightnessSlider);
        pickerBuilder.colorPickerView.setLightnessSlider(pickerBuilder.lightnessSlider);
        pickerBuilder.lightnessSlider.setColor(pickerBuilder.getStartColor(pickerBuilder.initialColor));

        // Alpha slider
        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height));
        (pickerBuilder.alphaSlider = new AlphaSlider(dialogContext)).setLayoutParams(alphaParams);
        pickerBuilder.pickerContainer.addView(pickerBuilder.alphaSlider);
        pickerBuilder.colorPickerView.setAlphaSlider(pickerBuilder.alphaSlider);
        pickerBuilder.alphaSlider.setColor(pickerBuilder.getStartColor(pickerBuilder.initialColor));

        // The dialog is created only after both sliders are attached, so they appear in it.
        pickerBuilder.builder.create().show();
    }

    /**
     * Update the status bar color
     * 
     * @param color The color to set for the status bar
     */
    public void setStatusBarColor(int color){
        // Below API 21 nothing changes. The preference defaults to true, so colouring stays on
        // unless false has been stored.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            SharedPreferences preferences = getSharedPreferences(getString(R.string.sharedSetting), Context.MODE_PRIVATE);

            boolean colorActionBar=preferences.getBoolean(getString(R.string.colrActionbar), true);
            if(colorActionBar) {

                // setStatusBarColor takes effect only when the window draws system bar backgrounds
                // and the status bar is not translucent, hence these two flag changes first.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);



                getWindow().setStatusBarColor(color);

                ActionBar actionBar = getSupportActionBar();
                // If the theme has no action bar, this throws NullPointerException after the
                // status bar has already been recoloured.
                Objects.requireNonNull(actionBar);
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }
        }
    }

    /**
     * Show font download dialog
     */
    public final void showFontDownloadDialog() {
        final Dialog progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.downloadfontslayout);
        try {

            // Any failure while sizing the window is ignored, so the dialog still opens at its
            // default size.
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
        }
        final TextView mainText = progressDialog.findViewById(R.id.maintext);
        Button downloadButton = progressDialog.findViewById(R.id.download);

        // The listener gets the button, the percentage text, the main text, the progress bar and
        // the dialog, so it can update them during the download.
        downloadButton.setOnClickListener(new StartDownloadListener(this, downloadButton, progressDialog.findViewById(R.id.percentange),
                mainText, progressDialog.findViewById(R.id.progressbar), progressDialog));
        progressDialog.findViewById(R.id.cancel).setOnClickListener(new CancelDownloadListener(this,progressDialog));
        // Not cancelable, so back presses and outside taps are ignored; only the dialog's buttons
        // handle closing.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Finishes the activity before delegating to the superclass
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Saves the edited image to cache
     * 
     * @return The URI of the saved image, or null if it could not be written
     */
    public final Uri saveImageToCache() {
        // Save logic to cache directory
        Bitmap shareBitmap = new TextImageRenderer(this).renderText(typeface, backgroundColor, textColor, textSize, overlayText, useGradient, gradientColors, textStyle);


        // Images go to a hidden .cache folder under the app's external pictures directory.
        File picturesDirectory=getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File cacheDir = new File(picturesDirectory.getPath() + "/.cache");

        if(!cacheDir.exists())
            cacheDir.mkdirs();

        try {
            // Every earlier file is deleted before writing, so the folder keeps at most the newest
            // image. If listFiles returns null, the loop throws and the catch absorbs it.
            File[] cachedFiles=cacheDir.listFiles();
            for(File file : cachedFiles)file.delete();
        } catch (Exception e) {

        }

        try {
            // Naming by the current millisecond count gives each save a new file and URI.
            File shareFile = new File(cacheDir.getPath() + "/"+ (System.currentTimeMillis())+".jpg");
            FileOutputStream outputStream = new FileOutputStream(shareFile);
            // Quality 100 is the highest JPEG setting.
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            Uri shareUri=FileProvider.getUriForFile(this,getApplicationContext().getPackageName()+".provider",shareFile);

            // Recycling comes after the stream is written and closed; the bitmap must not be drawn
            // after this.
            shareBitmap.recycle();
            return  shareUri;
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only when writing the file raised an IOException.
        return null;
    }

    /**
     * Initialize the options menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    /**
     * Handle menu item selection
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent=new Intent(ImageEditor.this,LikedSaved.class);
            // Position 1 makes LikedSaved title itself "Saved images"; 0 would give "Saved
            // status".
            intent.putExtra("position",1);
            startActivity(intent);
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when the activity is paused
     * Pauses any background operations
     */
    @Override
    public void onPause() {
        super.onPause();
        // Cleared before the banner is paused, so code checking isResumed sees the activity as
        // leaving the foreground.
        isResumed=false;
        if(adView!=null)adView.pause();
    }

    
    /**
     * Called when the activity is resumed
     * Resumes paused operations
     */
    @Override
    public void onResume() {
        super.onResume();
        // Set here and cleared in onPause.
        isResumed=true;
        if(adView!=null)adView.resume();
    }
}
