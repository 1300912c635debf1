// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (android-image-cropper, not served): loads
// the picked image, lets the user place a square crop window and returns the cropped image as a file Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        CharSequence title = intent.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(intent.<Uri>getParcelableExtra(CropImage.EXTRA_SOURCE))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            finishWith(null, e);
            return;
        }
        if (bitmap == null) {
            finishWith(null, new IOException("Not an image: " + intent.getParcelableExtra(CropImage.EXTRA_SOURCE)));
            return;
        }
        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(bitmap);
        String guidelines = intent.getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null) {
            cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        Button crop = new Button(this);
        // The title set on the builder also labels the crop button here, while the real activity
        // shows the title in its action bar and crops from a menu item.
        crop.setText(title != null ? title : getText(android.R.string.ok));
        crop.setOnClickListener(v -> onCrop());
        FrameLayout root = new FrameLayout(this);
        root.addView(cropImageView);
        root.addView(crop, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    /**
     * Writes the cropped square to the cache folder and returns its Uri.
     */
    void onCrop() {
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The crop and the JPEG write run on the main thread here, whereas the real library
            // crops and saves in a background task.
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
            finishWith(Uri.fromFile(file), null);
        } catch (IOException e) {
            finishWith(null, e);
        }
    }

    private void finishWith(Uri uri, Exception error) {
        Intent data = new Intent().putExtra(CropImage.EXTRA_RESULT_URI, uri).putExtra(CropImage.EXTRA_RESULT_ERROR, error);
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
