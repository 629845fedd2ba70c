// Stand-in for the lcw ImagePicker library, written for this app: only the members this app calls.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen: a grid of the device's pictures (and videos when asked) read from MediaStore,
 * newest first, with a camera tile first when asked. 确定 returns the chosen file paths in the
 * "selectItems" extra; a camera shot returns its path alone with "is_camera_image" true. Back
 * returns RESULT_CANCELED and no data.
 */
public class ImagePickerActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private final ImagePicker config = ImagePicker.getInstance();
    private final List<String[]> items = new ArrayList<>(); // {path, "v" for video or ""}
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean selectedVideo;
    private TextView confirm;
    private BaseAdapter adapter;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = text("返回");
        TextView title = text(config.title);
        title.setGravity(Gravity.CENTER);
        confirm = text("");
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        // The grid here is one flat list of every matching file, with no folder list and no
        // preview screen, unlike the library's picker, which offers both.
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        back.setOnClickListener(v -> finish());
        confirm.setOnClickListener(v -> {
            if (selected.isEmpty()) return;
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, selected));
            finish();
        });
        final int side = getResources().getDisplayMetrics().widthPixels / 3;
        final int offset = config.showCamera ? 1 : 0;
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size() + offset;
            }

            public Object getItem(int position) {
                return position < offset ? null : items.get(position - offset);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout tile = new FrameLayout(ImagePickerActivity.this);
                tile.setLayoutParams(new AbsListView.LayoutParams(side, side));
                if (position < offset) {
                    TextView t = text("拍照");
                    t.setGravity(Gravity.CENTER);
                    tile.addView(t, new FrameLayout.LayoutParams(side, side));
                    return tile;
                }
                String[] item = items.get(position - offset);
                ImageView iv = new ImageView(ImagePickerActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setContentDescription(new java.io.File(item[0]).getName());
                tile.addView(iv, new FrameLayout.LayoutParams(side, side));
                if (config.imageLoader != null) config.imageLoader.loadImage(iv, item[0]);
                String mark = (item[1].isEmpty() ? "" : "视频 ") + (selected.contains(item[0]) ? "✓" : "");
                if (!mark.isEmpty()) {
                    TextView m = text(mark);
                    m.setTextColor(Color.WHITE);
                    m.setBackgroundColor(0x80000000);
                    tile.addView(m, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                return tile;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < offset) takePicture();
            else toggle(items.get(position - offset));
        });
        updateConfirm();
        new Thread(() -> {
            List<String[]> found = new ArrayList<>();
            if (config.showImage) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "", found);
            if (config.showVideo) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v", found);
            runOnUiThread(() -> {
                items.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private TextView text(String s) {
        TextView t = new TextView(this);
        t.setText(s);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    private void query(Uri uri, String kind, List<String[]> out) {
        String[] cols = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor c = getContentResolver().query(uri, cols, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path == null || (config.filterGif && "image/gif".equals(c.getString(1)))) continue;
                out.add(new String[]{path, kind});
            }
        } catch (RuntimeException e) {
            // No read permission or no media provider: the grid stays empty.
        }
    }

    private void toggle(String[] item) {
        boolean video = !item[1].isEmpty();
        if (selected.remove(item[0])) {
            // deselected
        } else if (selected.size() >= config.maxCount) {
            Toast.makeText(this, "最多选择" + config.maxCount + "项", Toast.LENGTH_SHORT).show();
        } else if (config.singleType && !selected.isEmpty() && video != selectedVideo) {
            Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
        } else {
            if (selected.isEmpty()) selectedVideo = video;
            selected.add(item[0]);
        }
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxCount + ")");
    }

    private void takePicture() {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (cameraUri == null) throw new IllegalStateException("no media store");
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CAMERA);
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) return;
        String path = null;
        if (resultCode == RESULT_OK) {
            try (Cursor c = getContentResolver().query(cameraUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) path = c.getString(0);
            } catch (RuntimeException ignored) {
            }
        }
        if (path == null) {
            try {
                getContentResolver().delete(cameraUri, null, null);
            } catch (RuntimeException ignored) {
            }
            return;
        }
        ArrayList<String> shot = new ArrayList<>();
        shot.add(path);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, shot)
                .putExtra("is_camera_image", true));
        finish();
    }
}
