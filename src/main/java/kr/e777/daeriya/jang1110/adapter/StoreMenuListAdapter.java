/*
 * Shows store menu entries in a RecyclerView. Each row inflates item_store_menu_list and hands its
 * StoreMenuListVO.ListVO to the layout's data binding.
 */
package kr.e777.daeriya.jang1110.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ItemStoreMenuListBinding;
import kr.e777.daeriya.jang1110.vo.StoreMenuListVO;

public class StoreMenuListAdapter
        extends BaseListAdapter<StoreMenuListVO.ListVO, StoreMenuListAdapter.StoreMenuListHolder> {

    /**
     * Same reference given to the superclass; onBindViewHolder indexes it by adapter position.
     */
    private List<StoreMenuListVO.ListVO> mList;

    public StoreMenuListAdapter(List<StoreMenuListVO.ListVO> list) {
        super(list);
        this.mList = list;
    }

    @Override
    public StoreMenuListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_menu_list, parent, false);
        return new StoreMenuListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StoreMenuListHolder holder, int position) {

        StoreMenuListVO.ListVO vo = mList.get(position);

        // Setting listVO is the only bind step, so what a row shows is decided entirely by the
        // layout's binding expressions.
        holder.binding.setListVO(vo);
    }

    public class StoreMenuListHolder extends RecyclerView.ViewHolder {

        ItemStoreMenuListBinding binding;

        public StoreMenuListHolder(View itemView) {
            super(itemView);
            // The binding lives on the holder, so the view lookup happens once per created row
            // rather than on each bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
