/*
 * Plays one video address in a VideoView, with the video's title in the top bar.
 */
package tai.hljh.meeting.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.xin.ta.quand.R;

import tai.hljh.meeting.base.BaseActivity;

public class SimplePlayer extends BaseActivity {

    /**
     * Starts the player with the title and address as extras. From a non-activity context the
     * intent also gets FLAG_ACTIVITY_NEW_TASK, which Android requires there.
     */
    public static void playVideo(Context ctx, String title, String url) {
        Intent intent = new Intent(ctx, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title gives an empty top bar instead of a null text.
        initTopBar(title == null ? "" : title);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // With no address the view keeps its media controller but loads nothing; otherwise
        // playback starts right after the URI is set.
        if (!TextUtils.isEmpty(url)) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
