/*
 * Binds each SubModel to a text cell in item_acount, choosing one of two backgrounds and showing
 * either nothing or the item's check position.
 */
package tai.hljh.meeting.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

import java.util.List;

import tai.hljh.meeting.entity.SubModel;

public class DigitalAdapter extends BaseQuickAdapter<SubModel, BaseViewHolder> {
    public DigitalAdapter(List<SubModel> data) {
        super(R.layout.item_acount, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SubModel item) {
        TextView tv=baseViewHolder.getView(R.id.tv);
        // An isRight of 0 picks the normal background; any other value picks the selected one.
        tv.setBackgroundResource(item.getIsRight()==0? R.mipmap.nor_digital_bg: R.mipmap.sel_digital_bg);
        // Type 2 shows an empty label; any other type shows checkPos as text, e.g. 3 becomes "3".
        tv.setText(item.getType()==2?"":item.getCheckPos()+"");
    }
}
