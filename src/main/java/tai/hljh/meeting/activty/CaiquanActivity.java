package tai.hljh.meeting.activty;

import android.view.View;
import android.widget.TextView;

import com.xin.ta.quand.R;

import java.util.Random;

import tai.hljh.meeting.base.BaseActivity;

/**
 * 猜拳: the user taps 石头, 剪刀 or 布, the phone picks at random, and the result is shown.
 */
public class CaiquanActivity extends BaseActivity {
    static final String[] NAMES = {"石头", "剪刀", "布"};

    Random random = new Random();
    private TextView userText;
    private TextView phoneText;
    private TextView resultText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiquan;
    }

    @Override
    protected void initViews() {
        initTopBar("猜拳");
        userText = findViewById(R.id.userText);
        phoneText = findViewById(R.id.phoneText);
        resultText = findViewById(R.id.resultText);
        findViewById(R.id.shitouBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(0);
            }
        });
        findViewById(R.id.jiandaoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(1);
            }
        });
        findViewById(R.id.buBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(2);
            }
        });
    }

    /**
     * Plays one round with the user's pick (0 石头, 1 剪刀, 2 布) against a random pick; returns
     * the result text.
     */
    String play(int user) {
        int phone = random.nextInt(3);
        String result = judge(user, phone);
        userText.setText("你出：" + NAMES[user]);
        phoneText.setText("手机出：" + NAMES[phone]);
        resultText.setText(result);
        return result;
    }

    /**
     * 石头 beats 剪刀, 剪刀 beats 布, 布 beats 石头.
     */
    static String judge(int user, int phone) {
        if (user == phone) {
            return "平局";
        }
        return (user + 1) % 3 == phone ? "你赢了" : "你输了";
    }
}
