/*
 * Supplies an AdapterView with one row per area name and recycles row views through a holder kept
 * in each view's tag. The row whose index equals colorPosition gets a yellow border background.
 */
package kr.e777.daeriya.jang1110.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1110.R;

public class AreaListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mCtx;
    private ArrayList<String> areaNames;
    /**
     * Row index to highlight; a value outside 0 to size-1, such as -1, highlights no row.
     */
    private int colorPosition;

    public AreaListAdapter(Context mCtx, ArrayList<String> areaNames, int colorPosition) {
        this.mCtx = mCtx;
        this.areaNames = areaNames;
        this.colorPosition = colorPosition;
        inflater = LayoutInflater.from(mCtx);

    }

    @Override
    public int getCount() {
        // A null list gives an empty list view rather than an exception.
        if (areaNames == null) {
            return 0;
        }
        return areaNames.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_set_area, parent, false);
            holder = new ViewHolder();
            holder.itemSetArea = convertView.findViewById(R.id.item_set_area);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (areaNames != null) {
            if (position == colorPosition) {
                holder.itemSetArea.setBackgroundResource(R.drawable.textview_border_yellow);
            } else {
                // Clearing the background matters because a recycled row may still carry the
                // yellow border from an earlier highlighted position.
                holder.itemSetArea.setBackgroundResource(0);
            }
            holder.itemSetArea.setText(areaNames.get(position));

        }

        return convertView;
    }

    private class ViewHolder {
        private TextView itemSetArea;

    }


}
