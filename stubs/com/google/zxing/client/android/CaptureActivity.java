package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * Stand-in for the Barcode Scanner's CaptureActivity (the camera scanner can't be had here).
 * It decodes a picture instead of a camera frame, with zxing core: the image Uri in the intent's data, or,
 * when none is handed, one the user picks (ACTION_GET_CONTENT image/*). The text goes back the scanner's way,
 * RESULT_OK with extras SCAN_RESULT and SCAN_RESULT_FORMAT; when nobody waits for a result it is shown on screen.
 * No code found: RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri image = getIntent().getData();
		if (image != null)
			decode(image);
		else
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != PICK_IMAGE)
			return;
		if (resultCode == RESULT_OK && data != null && data.getData() != null) {
			decode(data.getData());
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	private void decode(Uri image) {
		Result result = null;
		try {
			InputStream in = getContentResolver().openInputStream(image);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			int w = bitmap.getWidth(), h = bitmap.getHeight();
			int[] pixels = new int[w * h];
			bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
			result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		Intent intent = new Intent("com.google.zxing.client.android.SCAN");
		intent.putExtra("SCAN_RESULT", result.getText());
		intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
		setResult(RESULT_OK, intent);
		if (getCallingActivity() != null) {
			finish();
		} else {
			TextView text = new TextView(this);
			text.setTextIsSelectable(true);
			text.setText(result.getText());
			setContentView(text);
		}
	}
}
