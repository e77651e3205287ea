/*
 * Base RecyclerView adapter that attaches one click handler to each item view when its holder is
 * created, and forwards clicks to a listener that can be replaced. Subclasses build holders in
 * onCreateItemClickViewHolder, and this class wraps that step.
 */
package de.mineto.app.components.storefinder.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractItemClickRecyclerViewAdapter<V extends View, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    OnItemClickListener<V> mOnItemClickListener;

    protected AbstractItemClickRecyclerViewAdapter(OnItemClickListener<V> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH vh = onCreateItemClickViewHolder(parent, viewType);
        // The handler reads the listener field at click time, so a listener set later through
        // setOnItemClickListener also applies to existing holders. While the listener is null,
        // clicks are dropped.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The clicked view is the holder's root itemView, cast to V without a runtime
                    // check.
                    mOnItemClickListener.onItemClick((V) view);
                }
            }
        });
        return vh;
    }

    @NonNull
    protected abstract VH onCreateItemClickViewHolder(@NonNull ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener<V> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<V extends View> {

        void onItemClick(V item);

    }

}
