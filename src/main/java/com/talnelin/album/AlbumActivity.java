/*
 * Runs the picture picker opened by Album: it asks for the read permission, scans MediaStore on a
 * worker thread, then shows the all-pictures folder in a three-column grid. Taps on a cell or on
 * its checkbox both go through toggle, which keeps each AlbumImage's flag and the ordered path
 * list in step and enforces the limit. The folder dialog swaps which list the grid shows, and done
 * returns the picked paths to the caller under Album.KEY_RESULT.
 */
package com.talnelin.album;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.album.adapter.AlbumPicAdapter;
import com.talnelin.album.adapter.DialogFolderAdapter;
import com.talnelin.album.entity.AlbumFolder;
import com.talnelin.album.entity.AlbumImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picture picker: the device's pictures from MediaStore in a grid, one folder at a time, with a
 * limit on how many may be picked.
 */
public class AlbumActivity extends AppCompatActivity {
    private static final int REQUEST_READ = 1;
    /**
     * Name of the folder that holds every picture; scan puts it first in the list it returns.
     */
    static final String ALL_PICTURES = "全部图片";

    /**
     * Picked paths in pick order; its size is checked against limit, and it becomes the result as
     * it stands.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty until load finishes; afterwards the all-pictures folder is at index 0.
     */
    private List<AlbumFolder> folders = new ArrayList<>();
    /**
     * The list on screen; grid positions index straight into it, so it changes together with the
     * adapter's data.
     */
    private List<AlbumImage> shown = new ArrayList<>();
    private int limit;
    private int toolbarColor;
    private AlbumPicAdapter adapter;
    private TextView tvDone;
    private TextView tvFolder;
    private Dialog folderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_album);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // A missing or non-positive limit becomes 1, so at least one picture can be picked.
        limit = Math.max(1, getIntent().getIntExtra(Album.KEY_LIMIT, 1));
        toolbarColor = getIntent().getIntExtra(Album.KEY_TOOLBAR_COLOR, 0xFF000000);
        findViewById(R.id.rl_album_title).setBackgroundColor(toolbarColor);
        // Without its own extra, the status bar takes the toolbar colour, which itself defaults to
        // opaque black.
        getWindow().setStatusBarColor(getIntent().getIntExtra(Album.KEY_STATUS_BAR_COLOR, toolbarColor));

        tvDone = findViewById(R.id.tv_album_done);
        tvFolder = findViewById(R.id.tv_album_folder);
        findViewById(R.id.tv_album_back).setOnClickListener(v -> finish());
        tvDone.setOnClickListener(v -> done());
        tvFolder.setOnClickListener(v -> showFolders());

        adapter = new AlbumPicAdapter(this);
        // The grid starts bound to the empty list so it can be shown before the scan ends.
        adapter.notifyDataSetChanged(shown);
        // A tap on the cell asks for the opposite of its picked state; whether the limit allows it
        // is decided in toggle.
        adapter.setOnItemListener((view, position) -> toggle(position, !shown.get(position).isChecked()));
        adapter.setOnCheckListener(this::onCheck);
        RecyclerView list = findViewById(R.id.rv_album_content);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        showCount();

        // From API 33 reading pictures needs READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ) {
            // An empty grant array, as when the prompt is cancelled, counts as refused and closes
            // the picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                load();
            } else {
                Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void load() {
        final ContentResolver resolver = getContentResolver();
        // The query runs off the main thread; its result is posted back, because folders, shown
        // and the views are only touched on the main thread.
        new Thread(() -> {
            final List<AlbumFolder> scanned = scan(resolver);
            mainHandler.post(() -> {
                folders = scanned;
                // Index 0 exists in every case, since scan returns the all-pictures folder even
                // when it finds nothing.
                showFolder(0);
            });
        }).start();
    }

    /**
     * All pictures newest first as the first folder, checked, then one folder per bucket; both hold
     * the same AlbumImage objects, so a pick shows in either.
     */
    static List<AlbumFolder> scan(ContentResolver resolver) {
        AlbumFolder all = new AlbumFolder(ALL_PICTURES);
        all.setChecked(true);
        Map<String, AlbumFolder> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Newest first by modification date; a null cursor skips the loop and leaves only an empty
        // all-pictures folder, and a non-null one is closed by the try.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a file path are skipped, so they appear in no folder.
                if (path == null) {
                    continue;
                }
                // Pictures with no bucket name are grouped under an empty name.
                String bucket = cursor.getString(1) == null ? "" : cursor.getString(1);
                AlbumImage image = new AlbumImage(path);
                all.getPhotos().add(image);
                // The map keeps first-seen order, and rows arrive newest first, so buckets are
                // listed by their newest picture.
                AlbumFolder folder = buckets.get(bucket);
                if (folder == null) {
                    folder = new AlbumFolder(bucket);
                    buckets.put(bucket, folder);
                }
                folder.getPhotos().add(image);
            }
        }
        List<AlbumFolder> result = new ArrayList<>();
        result.add(all);
        result.addAll(buckets.values());
        return result;
    }

    private void showFolder(int position) {
        AlbumFolder folder = folders.get(position);
        // Switching folders leaves selected untouched; only the list the grid shows changes.
        shown = folder.getPhotos();
        tvFolder.setText(folder.getName());
        adapter.notifyDataSetChanged(shown);
    }

    private void showFolders() {
        // Before the scan finishes there is nothing to choose, so the tap is ignored.
        if (folders.isEmpty()) {
            return;
        }
        // The dialog is built once, on the first tap after loading, so its adapter gets the
        // scanned list.
        if (folderDialog == null) {
            folderDialog = new Dialog(this);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            // Choosing a row shows that folder and closes the dialog; the adapter gets the toolbar
            // colour as its tint.
            list.setAdapter(new DialogFolderAdapter(this, ColorStateList.valueOf(toolbarColor), folders, (view, position) -> {
                showFolder(position);
                folderDialog.dismiss();
            }));
            folderDialog.setContentView(list);
        }
        folderDialog.show();
    }

    /**
     * Only a change the user makes counts: rebinding a recycled cell also sets its box, through the
     * listener of the cell it showed before.
     */
    private void onCheck(CompoundButton button, int position, boolean isChecked) {
        if (button.isPressed()) {
            toggle(position, isChecked);
        }
    }

    private void toggle(int position, boolean checked) {
        AlbumImage image = shown.get(position);
        // Adding is refused once limit paths are picked: with limit 3 and 3 picked, a fourth tick
        // only shows a toast. Unticking is never refused.
        if (checked && !image.isChecked() && selected.size() >= limit) {
            Toast.makeText(this, "最多只能选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
        } else if (checked != image.isChecked()) {
            image.setChecked(checked);
            if (checked) {
                selected.add(image.getPath());
            } else {
                // Removal is by path, so the entry leaves the list wherever it stood in the pick
                // order.
                selected.remove(image.getPath());
            }
            showCount();
        }
        // The cell is redrawn in every case, which also clears a box the user ticked when the
        // limit refused it.
        adapter.notifyItemChangedCompat(position);
    }

    private void showCount() {
        tvDone.setText("完成(" + selected.size() + "/" + limit + ")");
    }

    private void done() {
        // An empty pick does not end the picker; the user picks something or goes back.
        if (selected.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list keeps pick order, which is the order Album.parseResult hands back.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Album.KEY_RESULT, selected));
        finish();
    }
}
