/*
 * Crops a picture to the largest centred area of a given aspect ratio. onCreate builds a confirm
 * label above an image view in code, decodes the source Uri into a bitmap and shows it, and ends
 * with a cancelled result if decoding fails. On confirm, crop computes the area, saves it as JPEG
 * in the image cache folder, answers with a file Uri under EXTRA_RESULT, and finishes.
 */
package com.jalraren.imageselector.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalraren.imageselector.R;
import com.jalraren.imageselector.utils.ImageUtil;

import java.io.File;
import java.io.InputStream;

/**
 * The crop screen: shows the picture and, on confirm, keeps its largest centred part of the asked
 * aspect ratio, saved in the app's cache; answers with that file's Uri. Back answers cancelled.
 */
public class ImgCropImageActivity extends Activity {

    /**
     * Set once in onCreate; crop depends on it being non-null, which the early finish guarantees.
     */
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_crop_activity);
        // The layout's top child must be a LinearLayout, since the views are added to it in code.
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(this);
        confirm.setText(R.string.confirm);
        root.addView(confirm);
        ImageView image = new ImageView(this);
        // A height of 0 with weight 1 gives the image all the height the label leaves.
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Uri uri = getIntent().getParcelableExtra(ImgCropImageConfig.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any read or decode failure leaves source null, so the screen ends cancelled instead of
        // showing nothing.
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        image.setImageBitmap(source);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    private void crop() {
        // Missing extras default to 0, and any ratio part that is not positive keeps the whole
        // picture.
        int ax = getIntent().getIntExtra(ImgCropImageConfig.EXTRA_ASPECT_X, 0);
        int ay = getIntent().getIntExtra(ImgCropImageConfig.EXTRA_ASPECT_Y, 0);
        int w = source.getWidth();
        int h = source.getHeight();
        if (ax > 0 && ay > 0) {
            // Compares w/h against ax/ay by cross-multiplying in long, so no int product
            // overflows. For 4000x3000 at 1:1, 4000 > 3000, so w becomes 3000. For 1000x1000 at
            // 16:9, 9000 < 16000, so h becomes 562.
            if ((long) w * ay > (long) h * ax) {
                w = (int) ((long) h * ax / ay);
            } else {
                h = (int) ((long) w * ay / ax);
            }
        }
        // Offsets are half the trimmed margin: the 4000x3000 square starts at x 500, y 0.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        String path = ImageUtil.saveImage(cropped, ImageUtil.getImageCacheDir(this), "crop_" + System.currentTimeMillis());
        // A failed save answers cancelled, the same as a failed decode.
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImgCropImageConfig.EXTRA_RESULT, Uri.fromFile(new File(path)));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
