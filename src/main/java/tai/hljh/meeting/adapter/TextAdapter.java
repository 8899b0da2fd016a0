/*
 * Fills each row of item_jyyx with one string, set on its tv1 text view, in list order.
 */
package tai.hljh.meeting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextAdapter() {
        super(R.layout.item_jyyx);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv1,item);
    }
}
