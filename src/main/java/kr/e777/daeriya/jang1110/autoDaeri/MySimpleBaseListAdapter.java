/*
 * Base for ListView adapters: the count and items are read from the wrapped list on each call, and
 * each row's id is its position.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list; subclasses supply getView.
 */
public abstract class MySimpleBaseListAdapter<T> extends BaseAdapter {
    private List<T> list;

    public MySimpleBaseListAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Needs a non-null list; getItem throws for a position past the list's end.
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
