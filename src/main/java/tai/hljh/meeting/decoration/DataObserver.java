/*
 * Adapter data observer that runs one action on every change to the adapter's items.
 */
package tai.hljh.meeting.decoration;

import androidx.recyclerview.widget.RecyclerView;

class DataObserver extends RecyclerView.AdapterDataObserver {
    private final Runnable onChange;

    DataObserver(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onChanged() {
        onChange.run();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChange.run();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChange.run();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChange.run();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChange.run();
    }
}
