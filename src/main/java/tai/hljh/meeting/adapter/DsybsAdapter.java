/*
 * Renders TimuEntity cards that step through three islocat states on tap. States 0 and 2 show a
 * "?" face. State 1 shows the item's position, or a plain alternate image if it is the selected
 * position. A tap calls the listener type shared with WdAdapter, then spins the card a full turn;
 * when the spin ends the state advances by one, stopping at 2, and the row is rebound.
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

import tai.hljh.meeting.entity.TimuEntity;

public class DsybsAdapter extends BaseQuickAdapter<TimuEntity, BaseViewHolder> {

    /**
     * Set through setItemClickListener; it is called on every tap before the spin starts.
     */
    private WdAdapter.ItemClickListener itemClickListener;
    /**
     * Position drawn with the alternate image and no label while its item is in state 1; it is 0
     * until set.
     */
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public DsybsAdapter() {
        super(R.layout.item_dsybs);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimuEntity item) {
        switch (item.getIslocat()) {
            case 0:
                baseViewHolder.setImageResource(R.id.bg, R.mipmap.dsybs_ic1);
                baseViewHolder.setVisible(R.id.tv, true);
                baseViewHolder.setText(R.id.tv, "?");
                break;
            case 1:
                // getItemPosition finds the item's index in the data list, so in state 1 the third
                // card shows "2" unless it is the selected one.
                if (getItemPosition(item)==selectedPosition){
                    baseViewHolder.setVisible(R.id.tv, false);
                    baseViewHolder.setImageResource(R.id.bg, R.mipmap.dsybs_ic2);
                }else {
                    baseViewHolder.setVisible(R.id.tv, true);
                    baseViewHolder.setImageResource(R.id.bg, R.mipmap.dsybs_ic1);
                    baseViewHolder.setText(R.id.tv, getItemPosition(item)+"");
                }

                break;
            case 2:
                baseViewHolder.setImageResource(R.id.bg, R.mipmap.dsybs_ic1);
                baseViewHolder.setVisible(R.id.tv, true);
                baseViewHolder.setText(R.id.tv, "?");
                break;
        }
        ImageView bg = baseViewHolder.getView(R.id.bg);
        // A full 360° turn ends face-on, so the view needs no rotation reset between spins.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(bg, "rotationY", 0.0f, 360f);
        animator.setDuration(1500);
        animator.setInterpolator(new AccelerateInterpolator());

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Advances 0→1→2 and then stops, so taps in state 2 only spin the card without a
                // rebind.
                if (item.getIslocat()!=2){
                    item.setIslocat(item.getIslocat()+1);
                    notifyItemChanged(getItemPosition(item));
                }
            }
        });
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(getItemPosition(item));
                animator.start();
            }
        });
    }

    public void setItemClickListener(WdAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
