package kr.e777.daeriya.jang1110.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityBaseWithdrawBinding;

/**
 * Withdrawal screen with two tabs: the request form and the withdrawal list. The "position" extra
 * 1 opens the list.
 */
public class BaseWithdrawActivity extends BaseActivity {
    private ActivityBaseWithdrawBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_withdraw);
        binding.setActivity(this);

        // Without the extra, the request form opens.
        menuSelect(getIntent().getIntExtra("position", 0));
    }

    /**
     * 0 = request form, 1 = list. A new fragment each time, so the list reloads after a request.
     */
    public void menuSelect(int position) {
        // Any position other than 0 or 1 colors neither tab and shows the request form.
        binding.withdrawMenu01.setBackgroundColor(position == 0 ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
        binding.withdrawMenu02.setBackgroundColor(position == 1 ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
        // replace removes the previous tab's fragment, so only one is ever shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.withdraw_layout, position == 1
                ? new WithdrawListFragment(mCtx, getUserAgent()) : new WithdrawFragment(mCtx, getUserAgent())).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_menu01:  // 출금신청
                menuSelect(0);
                break;
            case R.id.withdraw_menu02:  // 출금조회
                menuSelect(1);
                break;
        }
    }
}
