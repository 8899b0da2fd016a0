/*
 * Renders ZhutiContent cards that flip through three islocat states. States 0 and 2 show only a
 * background image, while state 1 shows the content text over a different image. A tap reports the
 * position to the optional listener, then turns the card half a turn. When the turn ends, the
 * state advances, stopping at 2, and the row is rebound, which redraws it and resets its rotation.
 * DsybsAdapter also uses the ItemClickListener interface declared here.
 */
package tai.hljh.meeting.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xin.ta.quand.R;

import tai.hljh.meeting.entity.ZhutiContent;

public class WdAdapter extends BaseQuickAdapter<ZhutiContent, BaseViewHolder> {

    //定义回调接口
    public interface ItemClickListener{
        /**
         * Receives the tapped item's index in the data list.
         */
        void onItemClick(int pos);
    }
    /**
     * Checked for null before each call; when null, a tap only flips the card.
     */
    private ItemClickListener itemClickListener;
    public WdAdapter() {
        super(R.layout.item_sswd);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZhutiContent item) {
        // The text is set on every bind, even when hidden, so state 1 only has to make it visible.
        baseViewHolder.setText(R.id.tv,item.getContent());
        switch (item.getIslocat()) {
            case 0:
                baseViewHolder.setImageResource(R.id.bg, R.mipmap.fp_wfp);
                baseViewHolder.setVisible(R.id.tv, false);
                break;
            case 1:
                baseViewHolder.setImageResource(R.id.bg, R.mipmap.fp_jg);
                baseViewHolder.setVisible(R.id.tv, true);

                break;
            case 2:
                baseViewHolder.setImageResource(R.id.bg, R.mipmap.fp_yfk);
                baseViewHolder.setVisible(R.id.tv, false);
                break;
        }
        ImageView bg = baseViewHolder.getView(R.id.bg);
        // A flip leaves the view at 180°; each bind starts the card face-on again.
        bg.setRotationY(0f);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(bg, "rotationY", 0.0f, 180f);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Advances 0→1→2; in state 2 a tap still flips the card, but the state stays and
                // no rebind happens.
                if (item.getIslocat()!=2){
                    item.setIslocat(item.getIslocat()+1);
                    notifyItemChanged(getItemPosition(item));
                }
            }
        });
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback, when one is set, runs before the flip begins, with the position at
                // click time.
                if (itemClickListener != null) itemClickListener.onItemClick(getItemPosition(item));
                animator.start();
            }
        });
    }
}
