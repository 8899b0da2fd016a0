/*
 * Lists saved account and password pairs. Each row has a copy action that puts the password on the
 * system clipboard and shows a long toast. It also has a delete action that passes the entry's id
 * to a callback; the adapter itself removes nothing.
 */
package tai.hljh.meeting.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

import tai.hljh.meeting.net.LongCallback;
import tai.hljh.meeting.entity.PasswordInfo;

public class MimaAdapter extends BaseQuickAdapter<PasswordInfo, BaseViewHolder> {

    /**
     * Receives the id of the row whose delete button was tapped; set with setDeleteListener.
     */
    private LongCallback deleteListener;
    public MimaAdapter() {
        super(R.layout.item_mima);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PasswordInfo item) {
        baseViewHolder.setText(R.id.tvZhanghao,item.getName());
        baseViewHolder.setText(R.id.tvMima,item.getPsw());
        baseViewHolder.getView(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is fetched from the adapter's context on each tap.
                ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(item.getPsw());

                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
            }
        });

        baseViewHolder.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id reported is the one of the item bound to this row when the listener was
                // attached.
                deleteListener.onTick(item.getId());
            }
        });
    }
    public void setDeleteListener(LongCallback deleteListener){
        this.deleteListener = deleteListener;
    }
}
