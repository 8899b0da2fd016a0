/*
 * Runs a timed word-guessing round. Words saved under the title 猜词语 are loaded once from LitePal.
 * The start button shows the first word and starts a countdown from 3:00, and the next button
 * steps through the list. A Timer thread sends tickHandler a message each second, and the handler
 * updates the time text. At 0:00 the timer is cancelled and both buttons stop responding; closing
 * the screen cancels it too.
 */
package tai.hljh.meeting.activty;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.xin.ta.quand.R;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

import tai.hljh.meeting.ad.AdActivity;
import tai.hljh.meeting.entity.ZhutiContent;

public final class CcyActivity extends AdActivity {
    /**
     * Index into the loaded word list. It starts at 0, only the next button raises it, and it
     * never passes the last index.
     */
    private int currentIndex;
    private long minutes = 3L;
    private long seconds = 0L;
    private HashMap<Integer, View> viewCache;
    private Timer timer;

    /**
     * Borrows a minute when seconds drop below zero and clamps at 0:00. For example, 3:00 becomes
     * 2:59, while 0:00 stays 0:00 because minutes would otherwise reach -1.
     */
    private final void decrementTime() {
        this.seconds = this.seconds + -1L;
        if (this.seconds < 0L) {
            this.minutes = this.minutes + -1L;
            this.seconds = 59L;
            if (this.minutes < 0L) {
                this.minutes = 0L;
                this.seconds = 0L;
            }
        }
    }

    /**
     * Pads a single digit with a leading zero: 7 gives 07, 12 gives 12. The clamp in decrementTime
     * keeps negative values out.
     */
    private final String formatTwoDigits(long value) {
        StringBuilder builder;
        if (value >= 10) {
            builder = new StringBuilder();
            builder.append(String.valueOf(value));
            builder.append("");
        } else {
            builder = new StringBuilder();
            builder.append('0');
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * The task only sends a message; the countdown and text update happen in tickHandler. With
     * zero delay, the first decrement follows start at once, then one every 1000 ms.
     */
    private final void scheduleTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                CcyActivity.this.tickHandler.sendMessage(message);
            }
        };
        if (this.timer != null) {
            this.timer.schedule(task, 0L, 1000L);
        }

    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.getView(tai.hljh.meeting.R.id.topbar)).setTitle("猜词语");
        QMUIAlphaImageButton editBtn = (QMUIAlphaImageButton) this.getView(tai.hljh.meeting.R.id.editBtn);
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditZhutiActivity.launch(CcyActivity.this.activity, "猜词语", true);
                finish();
            }
        });
        QMUIAlphaImageButton backBtn = (QMUIAlphaImageButton) this.getView(tai.hljh.meeting.R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        this.timer = new Timer();
        List<ZhutiContent> riddles = LitePal.where("title = ?", "猜词语").find(ZhutiContent.class);
        QMUIAlphaImageButton qib1 = (QMUIAlphaImageButton) this.getView(tai.hljh.meeting.R.id.qib1);
        qib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no saved words there is nothing to show, so the round does not start.
                if (riddles.isEmpty()) {
                    Toast.makeText(CcyActivity.this, "请先添加词语", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Start is disabled right after scheduling, so a second click cannot add another
                // task to the same timer and double the tick rate.
                CcyActivity.this.scheduleTimer();
                QMUIAlphaImageButton startBtn = (QMUIAlphaImageButton) CcyActivity.this.getView(tai.hljh.meeting.R.id.qib1);
                startBtn.setClickable(false);
                QMUIAlphaImageButton nextBtn = (QMUIAlphaImageButton) CcyActivity.this.getView(tai.hljh.meeting.R.id.qib2);
                nextBtn.setClickable(true);
                ((QMUIVerticalTextView) CcyActivity.this.getView(tai.hljh.meeting.R.id.wordText)).setText(riddles.get(CcyActivity.this.currentIndex).getContent());
            }
        });
        QMUIAlphaImageButton qib2 = (QMUIAlphaImageButton) this.getView(tai.hljh.meeting.R.id.qib2);
        qib2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // At the last index, the index stays where it is and a toast appears instead.
                if (CcyActivity.this.currentIndex < riddles.size() - 1) {
                    ++CcyActivity.this.currentIndex;
                    ((QMUIVerticalTextView) CcyActivity.this.getView(tai.hljh.meeting.R.id.wordText)).setText(riddles.get(CcyActivity.this.currentIndex).getContent());
                } else {
                    Toast toast = Toast.makeText(CcyActivity.this, "已经最后一个了", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });
        // The next button stays disabled until start is pressed, so currentIndex cannot move
        // before the first word is shown. This comes after its listener, which makes it clickable.
        qib2.setClickable(false);
    }

    // 每秒倒计时一次，时间到后禁用两个按钮
    private final Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                CcyActivity.this.decrementTime();
                ((TextView) CcyActivity.this.getView(tai.hljh.meeting.R.id.timeText)).setText(CcyActivity.this.formatTwoDigits(minutes) + ":" + CcyActivity.this.formatTwoDigits(seconds));
                // At 0:00 the timer is cancelled and both buttons are disabled. A cancelled Timer
                // accepts no new tasks, so the round cannot restart in this activity.
                if (seconds == 0L && minutes == 0L) {
                    if (timer != null) {
                        timer.cancel();
                    }

                    ImageButton btn = (QMUIAlphaImageButton) CcyActivity.this.getView(tai.hljh.meeting.R.id.qib1);
                    btn.setClickable(false);
                    btn = (QMUIAlphaImageButton) CcyActivity.this.getView(tai.hljh.meeting.R.id.qib2);
                    btn.setClickable(false);
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccy;
    }

    /**
     * Caches findViewById results in a map keyed by id. A missing view is stored as null and is
     * looked up again on the next call.
     */
    public View getView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
