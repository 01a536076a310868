/*
 * Binds each AutoDaeriUsedVO in the list to a row of the auto_receipt_used_item_list layout. The
 * row's four TextViews are cached in a ViewHolder stored as the view's tag, so recycled rows skip
 * the lookups. The item's state string picks a label string and a background, and its date and two
 * places fill the text fields. Tapping a row opens AutoDaeriHistoryDetail with the item passed as
 * the "data" extra.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kr.e777.daeriya.jang1110.R;

public class AutoDaeriUsedListAdapter extends MySimpleBaseListAdapter<AutoDaeriUsedVO> {

    /**
     * Used to read string resources and to start the detail screen from row clicks; the inflater
     * is derived from it once in the constructor.
     */
    private Context mCtx;
    private LayoutInflater mInflater;

    public AutoDaeriUsedListAdapter(Context context, List<AutoDaeriUsedVO> list) {
        super(list);
        this.mCtx = context;
        mInflater = LayoutInflater.from(mCtx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final AutoDaeriUsedVO item = getItem(position);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.auto_receipt_used_item_list, parent, false);

            holder = new ViewHolder();
            holder.vStateText = convertView.findViewById(R.id.state_txt);
            holder.vDateText = convertView.findViewById(R.id.date_txt);
            holder.vStartText = convertView.findViewById(R.id.start_txt);
            holder.vArriveText = convertView.findViewById(R.id.arrive_txt);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item returns the view unchanged, including any click listener set for the row it
        // showed before.
        if (item != null) {
            // getState must not return null. Only five exact state strings are matched, and each
            // sets both text and background; any other value leaves both as the reused view had
            // them.
            if (item.getState().equals("완료")) {
                holder.vStateText.setText(mCtx.getString(R.string.auto_receipt_complete));
                holder.vStateText.setBackgroundResource(R.drawable.blue_round_bg);
            }
            else if (item.getState().equals("접수")) {
                holder.vStateText.setText(mCtx.getString(R.string.auto_receipt_receipt));
                holder.vStateText.setBackgroundResource(R.drawable.blue_round_bg);
            }
            else if (item.getState().equals("배차")) {
                holder.vStateText.setText(mCtx.getString(R.string.auto_receipt_stay));
                holder.vStateText.setBackgroundResource(R.drawable.main_bt_orange);
            }
            else if (item.getState().equals("취소")) {
                holder.vStateText.setText(mCtx.getString(R.string.auto_receipt_cancel));
                holder.vStateText.setBackgroundResource(R.drawable.black_round_bg);
            }
            else if (item.getState().equals("대기")) {
                holder.vStateText.setText(mCtx.getString(R.string.auto_receipt_ready));
                holder.vStateText.setBackgroundResource(R.drawable.main_bt_orange);
            }

            // An empty date or place clears the field, so a recycled view does not keep the
            // previous row's; getDate, getStartPoint and getArrivePoint must not return null here.
            if (!item.getDate().isEmpty()) {
                holder.vDateText.setText(item.getDate());
            } else {
                holder.vDateText.setText("");
            }

            if (!item.getStartPoint().isEmpty()) {
                holder.vStartText.setText(item.getStartPoint());
            } else {
                holder.vStartText.setText("");
            }

            if (!item.getArrivePoint().isEmpty()) {
                holder.vArriveText.setText(item.getArrivePoint());
            } else {
                holder.vArriveText.setText("");
            }

            // The listener captures this row's item through the final local and is replaced on
            // every bind, so a recycled view opens the item it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mCtx, AutoDaeriHistoryDetail.class);
                    // This compiles only because AutoDaeriUsedVO fits a Serializable or Parcelable
                    // putExtra overload; the receiving screen must read it under the same "data"
                    // key.
                    intent.putExtra("data", item);
                    mCtx.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Every position reports id 0, so rows have no distinct ids.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    private class ViewHolder {
        public TextView vStateText;
        public TextView vDateText;
        public TextView vStartText;
        public TextView vArriveText;
    }
}
