/*
 * Base for RecyclerView adapters over a list: it keeps the list reference as given and reports the
 * list's size as the item count, or zero when the list is null.
 */
package kr.e777.daeriya.jang1110.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
{
    private final List<T> list;

    public BaseListAdapter(List<T> list)
    {
        this.list = list;
    }

    @Override
    public int getItemCount()
    {
        return list == null ? 0 : list.size();
    }
}
