/*
 * Lets the user pick media paths from a grid. Its settings come from the ImagePicker singleton, so
 * they are whatever the last builder chain set. getData scans the media store on a new thread;
 * loadMediaSuccess moves the result to the UI thread and fills the media list. Taps add or remove
 * paths in selected, up to the max count, and the confirm label shows the count. Confirm hands a
 * copy of the selection to the callback and to the activity result; back sends the cancel to both.
 */
package com.lannotor.library.imagepicker.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.library.imagepicker.ImagePicker;
import com.lannotor.library.imagepicker.R;
import com.lannotor.library.imagepicker.listener.MediaLoadCallback;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.task.ImageLoadTask;
import com.lannotor.library.imagepicker.task.VideoLoadTask;
import com.lannotor.library.imagepicker.view.SquareImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The picker ImagePicker.start opens: the device's pictures (or videos) from the media store in a
 * grid, newest first. A tap selects or unselects one, up to the picker's max count; confirm hands the
 * paths to the callback and, under "select_result", to the caller's onActivityResult; back cancels.
 */
public class ImagePickerActivity extends BaseActivity implements MediaLoadCallback {

    /**
     * Paths in the grid, in the order the scan gave them; changed only on the UI thread.
     */
    private final ArrayList<String> media = new ArrayList<>();
    /**
     * Chosen paths in the order they were tapped, which is the order handed back.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private ImagePicker picker;
    private TextView confirmView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_imagepicker;
    }

    @Override
    protected void initView() {
        picker = ImagePicker.getInstance();
        // The layout's top child must be a LinearLayout; the title bar and grid are added to it in
        // code.
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView titleView = new TextView(this);
        titleView.setText(TextUtils.isEmpty(picker.getTitle()) ? getString(R.string.image_picker) : picker.getTitle());
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirmView = new TextView(this);
        bar.addView(confirmView);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        // A span count below 1 is treated as 1, so the grid always has at least one column.
        grid.setLayoutManager(new GridLayoutManager(this, Math.max(1, picker.getSpanCount())));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each cell is a bare SquareImageView; its selection state is shown by alpha, not
                // by extra views.
                return new RecyclerView.ViewHolder(new SquareImageView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final String path = media.get(position);
                SquareImageView image = (SquareImageView) holder.itemView;
                image.setContentDescription(path);
                image.setSelected(selected.contains(path));
                // Selected cells are drawn at half opacity, so rebinding after a toggle updates
                // the look.
                image.setAlpha(selected.contains(path) ? 0.5f : 1f);
                // With no loader set, cells are bound and tappable but show no picture.
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().loadImage(image, path);
                }
                // The listener is set again on every bind, so a recycled cell toggles the path it
                // shows now.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(path);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return media.size();
            }
        };
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Shows "(0/max)" before anything is selected.
        updateConfirm();
    }

    @Override
    protected void getData() {
        // Videos are scanned only when images are off and videos are on; showImage false with
        // showVideo false still scans images.
        final Runnable task = picker.isShowImage() || !picker.isShowVideo()
                ? new ImageLoadTask(this, this) : new VideoLoadTask(this, this);
        // The scan runs off the UI thread; its result comes back through loadMediaSuccess.
        new Thread(task).start();
    }

    @Override
    protected void initListener() {
        // Uses the confirmView that initView created, so initView must run first. With nothing
        // selected, a tap does nothing.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    return;
                }
                PickerCallBack callBack = picker.getPickCallBack();
                if (callBack != null) {
                    // Both the callback and the result get their own copies of the list, so
                    // neither sees later changes to selected.
                    callBack.onPickResult(new ArrayList<>(selected));
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("select_result", new ArrayList<>(selected));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /** From the scan thread: shows the folder of all files. */
    @Override
    public void loadMediaSuccess(final LinkedHashMap<String, ArrayList<String>> mediaFolders) {
        // The map arrives on the scan thread; media and the adapter are changed only on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                media.clear();
                if (!mediaFolders.isEmpty()) {
                    // A LinkedHashMap keeps insertion order, so the first value is the all-files
                    // folder; an empty map leaves the grid empty.
                    media.addAll(mediaFolders.values().iterator().next());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= Math.max(1, picker.getMaxCount())) {
            Toast.makeText(this, R.string.select_image_max, Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        // Refreshes the whole grid, because selection changes the look of every cell.
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirmView.setText(getString(R.string.confirm) + "(" + selected.size() + "/" + Math.max(1, picker.getMaxCount()) + ")");
    }

    @Override
    public void onBackPressed() {
        if (picker.getPickCallBack() != null) {
            picker.getPickCallBack().onPickerCancel();
        }
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives a cancel.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
