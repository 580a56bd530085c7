/*
 * Shows the image and video messages of one session as a four-column grid of thumbnails.
 * startActivity puts the account and session type into the intent. onCreate reads them back,
 * starts an asynchronous query and sets the grid's adapter over the messages list, which the query
 * callback fills. Tapping a cell plays a video in WatchVideoActivity, or opens the image viewer
 * with every image in the list and the tapped one's index. source picks a local file when one
 * exists and the URL otherwise, and both the thumbnails and the viewer use it.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会话里的图片与视频，新的在前；点图片看大图，点视频播放
 */
public class WatchPicAndVideoMenuActivity extends AppCompatActivity {

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_SESSION_TYPE = "sessionType";
    /**
     * At most this many image and video messages are loaded; older ones never reach the grid.
     */
    private static final int LIMIT = 500;

    /**
     * Shared by the query callback, the adapter and the click handler; it only grows once, when
     * the query returns.
     */
    private final List<IMMessage> messages = new ArrayList<>();

    public static void startActivity(Context context, String account, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, WatchPicAndVideoMenuActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        setContentView(grid);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        // Asks only for image and video types. The anchor is an empty message of this session with
        // time 0, and the direction is QUERY_OLD.
        NIMClient.getService(MsgService.class).queryMessageListByTypes(Arrays.asList(MsgTypeEnum.image, MsgTypeEnum.video),
                MessageBuilder.createEmptyMessage(account, sessionType, 0), 0, QueryDirectionEnum.QUERY_OLD, LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result (failure) leaves the list empty and the grid blank; the
                        // result code is not checked.
                        if (result != null) {
                            messages.addAll(result);
                            // The callback is registered before setAdapter runs, so the adapter
                            // may still be null when a result arrives. In that case the list is
                            // filled anyway and the grid reads it once the adapter is set.
                            BaseAdapter adapter = (BaseAdapter) grid.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when there is one.
                ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                // Square cells one quarter of the screen width match the four columns: a width of
                // 1080 px gives 270 × 270 cells.
                int size = ScreenUtil.screenWidth / 4;
                cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Shows the placeholder until Glide loads the file or URL chosen by source.
                Glide.with(cell).load(source(messages.get(position))).placeholder(R.drawable.nim_image_default).into(cell);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> open(messages.get(position)));
    }

    /**
     * Videos go straight to the player with its menu off.
     */
    private void open(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.video) {
            WatchVideoActivity.start(this, message, false);
            return;
        }
        // Collects the sources of image messages only, in list order. The index counts images, not
        // grid cells. Example: for [video, image A, image B], tapping B (grid position 2) gives
        // images [A, B] and index 1. If no image matches, index stays 0.
        List<String> images = new ArrayList<>();
        int index = 0;
        for (IMMessage m : messages) {
            if (m.getMsgType() == MsgTypeEnum.image) {
                if (m.isTheSame(message)) {
                    index = images.size();
                }
                images.add(source(m));
            }
        }
        Intent intent = new Intent(this, ShowPicActivityNim.class);
        // The image viewer receives the array and the starting index under these extra keys.
        intent.putExtra("imgUrlArr", images.toArray(new String[0]));
        intent.putExtra("Click_Index", index);
        startActivity(intent);
    }

    /**
     * The local file when there is one, else the url.
     */
    private static String source(IMMessage message) {
        // Only image and video messages reach this list, and their attachments are cast to
        // FileAttachment.
        FileAttachment file = (FileAttachment) message.getAttachment();
        String path = file.getPath();
        // The local path is used only when it is non-empty and the file is on disk; otherwise the
        // remote URL is returned.
        return !TextUtils.isEmpty(path) && new File(path).exists() ? path : file.getUrl();
    }
}
