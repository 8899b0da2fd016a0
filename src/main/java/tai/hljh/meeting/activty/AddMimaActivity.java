/*
 * Adds one account record: a name and a password. An empty field is refused with a toast;
 * otherwise the record is saved as a PasswordInfo row and the screen closes.
 */
package tai.hljh.meeting.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.xin.ta.quand.R;

import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.entity.PasswordInfo;

public class AddMimaActivity extends BaseActivity {
    private EditText etName;
    private EditText etPsw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_mima;
    }

    @Override
    protected void initViews() {
        initTopBar("添加账号");
        etName = findViewById(R.id.etName);
        etPsw = findViewById(R.id.etPsw);
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String psw = etPsw.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        PasswordInfo info = new PasswordInfo();
        info.setName(name);
        info.setPsw(psw);
        info.save();
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
