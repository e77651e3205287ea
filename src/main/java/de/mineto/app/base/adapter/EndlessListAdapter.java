package de.mineto.app.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base class for implementing list adapters which should support load more functionality when
 * the users reach the end of a list.
 *
 * @param <T> type of the items used in the adapter
 */
public abstract class EndlessListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids for the placeholder row and the loading row. onCreateViewHolder throws for any
     * other type, so a subclass that adds its own row types must also override it.
     */
    protected static final int VIEW_TYPE_EMPTY = 1000;
    protected static final int VIEW_TYPE_LOADING = 1001;

    private final OnHitLoadingBoundaryListener mOnHitLoadingBoundaryListenerListener;

    protected final List<T> mData;
    private int mServerListSize;
    /**
     * How many positions before the end of the loaded data binding starts a page request. With the
     * default of 1 and 20 items loaded, binding position 19 or the loading row at 20 triggers it.
     */
    private int mLoadingBoundaryOffset = 1;
    private int mLoadingLayoutResId = R.layout.item_loading;
    private boolean mShowLoaderWithoutItems;

    /**
     * Keeps the boundary callback from firing again while a page is still loading. It is cleared
     * when the callback fires and set again by setData, addData and clearData.
     */
    protected boolean mReadyToReload = true;

    /**
     * Creates a new EndlessListAdapter with the given listener.
     *
     * @param onHitLoadingBoundaryListenerListener callback for reload trigger
     */
    public EndlessListAdapter(OnHitLoadingBoundaryListener onHitLoadingBoundaryListenerListener) {
        super();
        mOnHitLoadingBoundaryListenerListener = onHitLoadingBoundaryListenerListener;
        mData = new ArrayList<>();
    }

    /**
     * Replaces the data in the adapter with the specified Collection of items.
     * Unlike {@link #clearData()}, the server list size is kept.
     *
     * @param data the new data for the adapter
     */
    public void setData(Collection<T> data) {
        Preconditions.checkNotNull(data);
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
        // Set after the data change so that the next boundary hit can request the following page.
        mReadyToReload = true;
    }

    /**
     * Adds new items to the current list.
     *
     * @param data items to add to current list
     */
    public void addData(Collection<T> data) {
        Preconditions.checkNotNull(data);
        mData.addAll(data);
        notifyDataSetChanged();
        mReadyToReload = true;
    }

    /**
     * Clears all the data in the adapter and resets the server list size.
     */
    public void clearData() {
        // With a server size of 0, getItemCount drops the loading row and onBindViewHolder stops
        // requesting pages until setServerListSize is called again.
        mServerListSize = 0;
        mData.clear();
        notifyDataSetChanged();
        mReadyToReload = true;
    }

    /**
     * Returns the item at the given position of the adapter.
     *
     * @param position the position of the item
     * @return the item at the given position, or null if the position is beyond the loaded data
     */
    public T getItem(int position) {
        // Positions past the loaded data, such as the appended loading row, return null instead of
        // throwing.
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // With 20 of 50 items loaded this gives 21 rows, the last one being the loading row. With
        // 50 of 50 loaded it gives 50 rows. With no data, only the loader flag decides between one
        // row and none.
        if (mData.size() > 0) {
            return mData.size() + ((mData.size() < mServerListSize) ? 1 : 0);
        }

        return mShowLoaderWithoutItems ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        boolean lastPosition = position == mData.size();
        boolean listEmpty = mData.isEmpty();
        if (lastPosition && !listEmpty) {
            return VIEW_TYPE_LOADING;
        }

        if (listEmpty && mShowLoaderWithoutItems) {
            return VIEW_TYPE_LOADING;
        }

        return VIEW_TYPE_EMPTY;
    }

    /**
     * Stops showing the loading item while the adapter has no data.
     * <p/>
     * To show it again, call {@link #showLoaderWithoutItems()}.
     */
    public void hideLoaderWithoutItems() {
        mShowLoaderWithoutItems = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int listSize = mData.size();
        // True only while fewer items are loaded than the server reports.
        final boolean hitBoundary = position >= listSize - mLoadingBoundaryOffset && listSize < mServerListSize;

        // A null listener means no further pages are ever requested.
        if (mOnHitLoadingBoundaryListenerListener != null && hitBoundary && mReadyToReload) {
            mReadyToReload = false;
            mOnHitLoadingBoundaryListenerListener.onLoadingBoundaryHit();
        }

        // Only loading rows are cast to LoadingViewHolder here. Rows of other types get no binding
        // from this method.
        if (getItemViewType(position) == VIEW_TYPE_LOADING) {
            ((LoadingViewHolder) holder).setProgressViewVisible();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING: {
                final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // The parent is passed so that RecyclerView layout params apply, but the view is
                // not attached here. The RecyclerView attaches it itself.
                final View view = layoutInflater.inflate(mLoadingLayoutResId, parent, false);
                return new LoadingViewHolder(view);
            }
            case VIEW_TYPE_EMPTY:
                // plain placeholder view
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            default:
                throw new IllegalArgumentException("ViewType <" + viewType + "> is not supported!");
        }
    }


    /**
     * Sets how many positions before the end of the loaded data binding an item
     * triggers the loading of the next page.
     * <p/>
     * Default offset is 1.
     *
     * @param loadingBoundaryOffset offset of the positions count after which next
     *                              page should be loaded
     */
    public void setLoadingBoundaryOffset(int loadingBoundaryOffset) {
        this.mLoadingBoundaryOffset = loadingBoundaryOffset;
    }

    /**
     * Sets the layout resource ID for the loading item view.
     *
     * @param loadingLayoutResId layout resource ID for the loading item
     */
    public void setLoadingLayoutResId(int loadingLayoutResId) {
        this.mLoadingLayoutResId = loadingLayoutResId;
    }

    /**
     * Sets the total server list size. While fewer items are loaded, a loading item is
     * appended and {@link OnHitLoadingBoundaryListener#onLoadingBoundaryHit()} may be triggered.
     *
     * @param serverListSize total server item list size
     */
    public void setServerListSize(int serverListSize) {
        // Does not notify the adapter. The row count and boundary check reflect the new size only
        // after the next data change or notify call.
        this.mServerListSize = serverListSize;
    }

    /**
     * Shows a loading item while the adapter has no data.
     * <p/>
     * To hide it again, call {@link #hideLoaderWithoutItems()}.
     */
    public void showLoaderWithoutItems() {
        mShowLoaderWithoutItems = true;
        notifyDataSetChanged();
    }

    /**
     * Interface definition for a callback to be invoked when the loading boundary
     * of the list is hit.
     */
    public interface OnHitLoadingBoundaryListener {

        /**
         * Called when an item within the loading boundary is bound and more items
         * are available on the server.
         */
        void onLoadingBoundaryHit();
    }
}
