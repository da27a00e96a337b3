/*
 * Shows a full-screen preview of one image, identified by the "SourceID" extra. The image is
 * requested at two thirds of the display size, with the app icon as a placeholder until it loads.
 * The enter button's listener reads the id back through getSourceId, and any touch that no view
 * consumes closes the screen. Analytics hooks follow the AnalyticsType string resource.
 */
package com.valvavex.jiaju.client1582500;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nd.analytics.NdAnalytics;

import unnamed.AppHelper;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.OpenImageViewerClickListener;

public class ImageViewDialogActivity extends Activity {
    private int dialogHeight;
    private Bitmap placeBitmap;
    private ImageView imageDialog;
    private int dialogWidth;
    private ImageButton enterButton;
    private String sourceId;
    private ImageLoader imageLoader;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppCreate(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.imageview_dialog);
        this.imageLoader = new ImageLoader(this);
        // The placeholder is the app icon converted to a bitmap and scaled for the screen density.
        this.placeBitmap = DensityUtil.scaleToDensity(
                DensityUtil.drawableToBitmap(getResources().getDrawable(R.drawable.icon)));
        this.sourceId = getIntent().getStringExtra("SourceID");
        this.imageDialog = findViewById(R.id.image_dialog);
        enterButton = findViewById(R.id.enter);
        // Integer arithmetic rounds down: a 720x1280 display asks for a 480x853 image.
        dialogWidth = getWindowManager().getDefaultDisplay().getWidth() * 2 / 3;
        dialogHeight = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        imageLoader.displayWithBitmap(this, AppHelper.buildResizedImageUrl(this, this.sourceId, dialogWidth, dialogHeight), imageDialog, placeBitmap, 0, 0, null, 0);
        enterButton.setOnClickListener(new OpenImageViewerClickListener(this));
    }

    protected void onResume() {
        super.onResume();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStartSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppResume(this);
    }

    protected void onPause() {
        super.onPause();
        if (getString(R.string.AnalyticsType).equals("1"))
            NdAnalytics.onStopSession(this);
        else if (getString(R.string.AnalyticsType).equals("2"))
            AppHelper.onAppPause(this);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // onTouchEvent only gets touches that no child view consumed, so the first such event,
        // even a press, closes the screen.
        finish();
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Lets the enter-button listener read the private image id.
     */
    public static String getSourceId(ImageViewDialogActivity activity) {
        return activity.sourceId;
    }
}
