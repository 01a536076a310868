/*
 * Shows store list entries in a RecyclerView, each row a data-bound item_store_list layout whose
 * listVO variable is set on bind.
 */
package kr.e777.daeriya.jang1110.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ItemStoreListBinding;
import kr.e777.daeriya.jang1110.vo.StoreListVO;

public class StoreListAdapter extends BaseListAdapter<StoreListVO.ListVO, StoreListAdapter.StoreListHolder> {

    /**
     * Same list reference given to the superclass, used here to fetch the entry for each position.
     */
    private List<StoreListVO.ListVO> mList;

    public StoreListAdapter(List<StoreListVO.ListVO> list) {
        super(list);
        this.mList = list;
    }

    @Override
    public StoreListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_list, parent, false);
        return new StoreListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StoreListHolder holder, int position) {

        StoreListVO.ListVO vo = mList.get(position);

        // All row content comes from the layout's bindings on listVO; no views are set by hand
        // here.
        holder.binding.setListVO(vo);
    }

    public class StoreListHolder extends RecyclerView.ViewHolder {

        ItemStoreListBinding binding;

        public StoreListHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused whenever the row is recycled.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
