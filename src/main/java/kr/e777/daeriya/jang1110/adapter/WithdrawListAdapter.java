/*
 * Displays withdrawal list entries in RecyclerView rows through data binding, alternating the row
 * background by position.
 */
package kr.e777.daeriya.jang1110.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ItemWithdrawListBinding;
import kr.e777.daeriya.jang1110.vo.WithdrawListVO;

public class WithdrawListAdapter
        extends BaseListAdapter<WithdrawListVO.ListVO, WithdrawListAdapter.WithdrawListHolder> {

    /**
     * Same reference passed to the superclass; read by position in onBindViewHolder.
     */
    private List<WithdrawListVO.ListVO> mList;

    public WithdrawListAdapter(List<WithdrawListVO.ListVO> list) {
        super(list);
        this.mList = list;
    }

    @Override
    public WithdrawListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_list, parent, false);
        return new WithdrawListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WithdrawListHolder holder, int position) {

        WithdrawListVO.ListVO vo = mList.get(position);

        holder.binding.setListVO(vo);


        // Example: rows 0 and 2 are #efefef, rows 1 and 3 white. Setting both colors keeps
        // recycled rows from carrying a stale stripe.
        if (position % 2 == 0) {
            holder.binding.withdrawLitItemLayout.setBackgroundColor(Color.parseColor("#efefef"));
        } else {
            holder.binding.withdrawLitItemLayout.setBackgroundColor(Color.WHITE);
        }

    }

    public class WithdrawListHolder extends RecyclerView.ViewHolder {

        ItemWithdrawListBinding binding;

        public WithdrawListHolder(View itemView) {
            super(itemView);
            // bind returns the ItemWithdrawListBinding for the row layout, giving access to
            // withdrawLitItemLayout and the listVO variable.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
