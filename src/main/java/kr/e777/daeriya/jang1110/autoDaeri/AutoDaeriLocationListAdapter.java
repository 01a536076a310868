/*
 * Turns a list of AutoDaeriLocationVO into ListView rows that each show the item's title in one
 * TextView. Recycled rows reuse a ViewHolder stored in the view's tag, and storage and getItem
 * come from MySimpleBaseListAdapter.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1110.R;

class AutoDaeriLocationListAdapter extends MySimpleBaseListAdapter<AutoDaeriLocationVO> {
    private Context mCtx;
    private LayoutInflater mInflater;

    public AutoDaeriLocationListAdapter(Context ctx, ArrayList<AutoDaeriLocationVO> list) {
        super(list);
        mCtx = ctx;
        mInflater = LayoutInflater.from(mCtx);
    }
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // General ListView optimization code.
        AutoDaeriLocationVO vo = getItem(position);
        ViewHolder holder;
        // Only a fresh row is inflated and given a holder; a recycled row skips the findViewById
        // lookup through its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.auto_receipt_item_list, parent, false);
            holder = new ViewHolder();
            holder.vListText = (TextView) convertView.findViewById(R.id.list_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set only for a non-null item.
        if (vo != null) {
            holder.vListText.setText(vo.getTitle());
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView vListText;
    }
}
