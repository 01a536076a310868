/*
 * Binds each deposit list entry into a RecyclerView row through data binding and stripes the rows
 * by position.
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
import kr.e777.daeriya.jang1110.databinding.ItemDepositListBinding;
import kr.e777.daeriya.jang1110.vo.DepositListVO;

public class DepositListAdapter
        extends BaseListAdapter<DepositListVO.ListVO, DepositListAdapter.DepositListHolder> {

    /**
     * Kept for lookups in onBindViewHolder; it is the same reference handed to the superclass
     * constructor.
     */
    private List<DepositListVO.ListVO> mList;

    public DepositListAdapter(List<DepositListVO.ListVO> list) {
        super(list);
        this.mList = list;
    }

    @Override
    public DepositListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_list, parent, false);
        return new DepositListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DepositListHolder holder, int position) {

        DepositListVO.ListVO vo = mList.get(position);

        holder.binding.setListVO(vo);

        // Even positions (0, 2, 4...) get light gray and odd ones white. Both branches set a
        // color, so a recycled row never keeps its old stripe.
        if (position % 2 == 0) {
            holder.binding.depositLitItemLayout.setBackgroundColor(Color.parseColor("#efefef"));
        } else {
            holder.binding.depositLitItemLayout.setBackgroundColor(Color.WHITE);
        }
    }

    public class DepositListHolder extends RecyclerView.ViewHolder {

        ItemDepositListBinding binding;

        public DepositListHolder(View itemView) {
            super(itemView);
            // bind attaches the generated ItemDepositListBinding to the inflated row so
            // onBindViewHolder can set its listVO variable.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
