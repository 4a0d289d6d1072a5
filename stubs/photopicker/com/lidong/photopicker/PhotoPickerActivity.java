// Stand-in for PhotoPicker (not served here): picks photos through the system's picker (and camera), copies them to files and returns their paths.
package com.lidong.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Returns paths of copies it makes in the app cache, after any paths passed in as already
 * selected, whereas the library's own image grid returns the gallery files' paths; since the
 * system picker has no cap, picks past the total cap are dropped afterwards.
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_MULTIPLE = "select_multiple";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_MAX_TOTAL = "max_total";
    public static final String EXTRA_SELECTED = "selected_paths";
    private static final String TAG = "PhotoPicker";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            paths.addAll(selected);
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_TOTAL, Integer.MAX_VALUE);
        for (Uri uri : pickedUris(data)) {
            if (paths.size() >= max) {
                break;
            }
            String path = copyToFile(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        // The camera gets no EXTRA_OUTPUT, so Android hands back only a small thumbnail in "data",
        // and that thumbnail is saved rather than the full-size photo the library keeps.
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        if (photo instanceof Bitmap && paths.size() < max) {
            String path = saveCameraPhoto((Bitmap) photo);
            if (path != null) {
                paths.add(path);
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_RESULT, paths);
        result.putExtra(EXTRA_TYPE, getIntent().getStringExtra(EXTRA_TYPE));
        setResult(RESULT_OK, result);
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File newPhotoFile() {
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + dir.list().length + ".jpg");
    }

    private String copyToFile(Uri uri) {
        File file = newPhotoFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot copy " + uri, e);
            return null;
        }
    }

    private String saveCameraPhoto(Bitmap bitmap) {
        File file = newPhotoFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "cannot save the camera photo", e);
            return null;
        }
    }
}
