package tai.hljh.meeting.activty;

import android.view.View;
import android.widget.TextView;

import com.xin.ta.quand.R;

import java.util.Random;

import tai.hljh.meeting.base.BaseActivity;

/**
 * 骰子: a tap on the die or on 摇一摇 rolls it, 1 to 6.
 */
public class ShaiziActivity extends BaseActivity {
    Random random = new Random();
    private TextView diceText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shaizi;
    }

    @Override
    protected void initViews() {
        initTopBar("骰子");
        diceText = findViewById(R.id.diceText);
        View.OnClickListener roller = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roll();
            }
        };
        diceText.setOnClickListener(roller);
        findViewById(R.id.rollBtn).setOnClickListener(roller);
    }

    /**
     * Rolls the die, shows the value and returns it.
     */
    int roll() {
        int value = random.nextInt(6) + 1;
        diceText.setText(String.valueOf(value));
        return value;
    }
}
