/*
 * Shows VideoModel2 items as a Glide-loaded, centre-cropped image with a title. The row layout
 * comes from the caller and needs an ImageView item_img and a text view item_title.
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

import tai.hljh.meeting.entity.VideoModel2;

public class Tab4MenuAdapter extends BaseQuickAdapter<VideoModel2, BaseViewHolder> {
    public Tab4MenuAdapter(int layoutResId, @Nullable List<VideoModel2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoModel2 item) {
        // The launcher icon stays in place until the image from item.img arrives.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.findView(R.id.item_img));
        baseViewHolder.setText(R.id.item_title,item.title);
    }
}
