/*
 * Shows GongNueModel items as a Glide-loaded, centre-cropped image plus a title. The caller passes
 * in the row layout, which must contain an ImageView item_img and a text view item_title.
 */
package tai.hljh.meeting.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

import java.util.List;

import tai.hljh.meeting.entity.GongNueModel;

public class Tab4ContentAdapter extends BaseQuickAdapter<GongNueModel, BaseViewHolder> {
    public Tab4ContentAdapter(int layoutResId, @Nullable List<GongNueModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GongNueModel item) {
        // The launcher icon is shown as a placeholder until the image at item.img finishes
        // loading.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.findView(R.id.item_img));
        baseViewHolder.setText(R.id.item_title,item.title);
    }
}
