/*
 * Feedback form: one text field and a submit button. Empty text is refused with a toast;
 * otherwise the user is thanked and the screen closes.
 */
package tai.hljh.meeting.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.xin.ta.quand.R;

import tai.hljh.meeting.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initTopBar("意见反馈");
        etContent = findViewById(R.id.etContent);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
