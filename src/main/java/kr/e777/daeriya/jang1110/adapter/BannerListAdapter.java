/*
 * Feeds a ViewPager with banner pages that appear to loop. The reported count is a thousand times
 * the banner count, and each page position is reduced modulo the list size. Each page inflates a
 * data-bound layout and loads the banner image with Glide. On tap it shows a toast, opens
 * ShopActivity or hands the URL to an external viewer.
 */
package kr.e777.daeriya.jang1110.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ItemBannerListBinding;
import kr.e777.daeriya.jang1110.ui.ShopActivity;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.InitVO;

public class BannerListAdapter extends PagerAdapter {

    private Context mCtx;
    private List<InitVO.BannerListVO> bannerListVO;
    private ItemBannerListBinding binding;

    public BannerListAdapter(Context context, List<InitVO.BannerListVO> bannerListVO) {
        this.mCtx = context;
        this.bannerListVO = bannerListVO;
    }

    @Override
    public int getCount() {
        // With 3 banners this reports 3000 pages; an empty list reports 0 pages.
        return bannerListVO.size() * 1000;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 banners, position 1004 maps to banner 1004 % 3 = 2.
        final int finalPosition = position % bannerListVO.size();

        // Inflated without a parent; the root is attached to the container below and returned as
        // the page key.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mCtx), R.layout.item_banner_list, null, false);
        // Images come from the stand-in server in a run or test (the address DefaultRestClient uses)
        Glide.with(mCtx).load(System.getProperty("jang1110.api.base", "https://banner-host.example/") + bannerListVO.get(finalPosition).img_path).into(binding.itemBannerImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty URL shows a not-ready toast, and a URL containing the partner shop
                // prefix opens inside ShopActivity through the WEB_URL extra. Any other URL goes
                // out as ACTION_VIEW.
                if (TextUtils.isEmpty(bannerListVO.get(finalPosition).url)) {
                    Utils.toastShowing(mCtx, mCtx.getString(R.string.service_prepare_no));
                } else if (bannerListVO.get(finalPosition).url.contains("http://m.shop-partner.example/")) {
                    Intent intent = new Intent(mCtx, ShopActivity.class);
                    intent.putExtra("WEB_URL", bannerListVO.get(finalPosition).url);
                    mCtx.startActivity(intent);
                } else {
                    mCtx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerListVO.get(finalPosition).url)));

                }
            }
        });

        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, so an identity comparison is enough.
        return view == object;
    }

}
