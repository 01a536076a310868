/*
 * Lists the stored direct-call entries whose service_type equals the type extra, under the title
 * extra. init sets the title and a divider, then getData filters the inherited directArrayList
 * into MainCallListVO items and hands them to MainCallListAdapter together with the type.
 */
package kr.e777.daeriya.jang1110.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.MainCallListAdapter;
import kr.e777.daeriya.jang1110.databinding.ActivityMainCallListBinding;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.MainCallListVO;

public class MainCallListActivity extends BaseActivity
{
    private ActivityMainCallListBinding binding;

    private String title;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_call_list);
        binding.setActivity(this);

        init();
    }

    /**
     * Init
     */
    private void init()
    {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        binding.mainCallListTitle.setText(title);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The divider's orientation comes from a default, vertical LinearLayoutManager.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), ((LinearLayoutManager)mLayoutManager).getOrientation());
        binding.mainCallList.addItemDecoration(dividerItemDecoration);

        getData();
    }

    /**
     * Data get & Insert VO LIST
     */
    private void getData()
    {
        MainCallListVO mainCallListVO = new MainCallListVO();

        // 특정 타입만 배열에 푸싱
        for(int i = 0;i < directArrayList.size();i++)
        {
            // Entries match by exact string equality with type, so a null type extra matches no
            // entry.
            if(directArrayList.get(i).get("service_type").equals(type))
            {
                MainCallListVO.ListVO listVO = new MainCallListVO.ListVO();
                listVO.name = directArrayList.get(i).get("name");
                // The shown phone is the item label string followed by the number after
                // Utils.phoneNumberHyphenAdd.
                listVO.phone = getString(R.string.main_call_list_item_number) + Utils.phoneNumberHyphenAdd(directArrayList.get(i).get("phone")); // 전화번호 하이픈 추가
                mainCallListVO.list.add(listVO);
            }
        }

        // When nothing matches, the adapter receives an empty list.
        MainCallListAdapter mainCallListAdapter = new MainCallListAdapter(mCtx, mainCallListVO.list, type);
        binding.mainCallList.setAdapter(mainCallListAdapter);
    }
}
