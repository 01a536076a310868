/*
 * Binds call list entries into RecyclerView rows with data binding, and makes each row's button
 * dial the number shown in that row through Utils.callTel.
 */
package kr.e777.daeriya.jang1110.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ItemMainCallListBinding;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.MainCallListVO;

public class MainCallListAdapter
        extends BaseListAdapter<MainCallListVO.ListVO, MainCallListAdapter.MainCallListHolder> {

    private Context mCtx;
    private List<MainCallListVO.ListVO> mList;
    private String type, name;

    /**
     * type must be non-null, since onBindViewHolder calls equals on it for every row.
     */
    public MainCallListAdapter(Context mCtx, List<MainCallListVO.ListVO> list, String type) {
        super(list);
        this.mCtx = mCtx;
        this.mList = list;
        this.type = type;
    }

    @Override
    public MainCallListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_call_list, parent, false);
        return new MainCallListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MainCallListHolder holder, int position) {

        MainCallListVO.ListVO vo = mList.get(position);

        holder.binding.setListVO(vo);

        // Only types "2" and "5" choose a name string; other values leave name as it was.
        if (type.equals("2")) {
            name = mCtx.getString(R.string.app_quick_name);
        } else if (type.equals("5")) {
            name = mCtx.getString(R.string.app_tacsong_name);
        }

        // Each bind replaces the listener, so a recycled holder never dials a number from its
        // earlier row.
        holder.binding.dataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from dataTxt02 at tap time, so it is whatever the binding of
                // listVO put into that view.
                Utils.callTel(mCtx, holder.binding.dataTxt02.getText().toString());
            }
        });
    }

    public class MainCallListHolder extends RecyclerView.ViewHolder {

        ItemMainCallListBinding binding;

        public MainCallListHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
