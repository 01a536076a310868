/*
 * Holds the image view of the item_banner_list layout and offers static factories that either
 * inflate that layout or attach to an already inflated view. Every factory ends in DataBindingUtil
 * with R.layout.item_banner_list, and each cast to this abstract type depends on that layout id
 * resolving to a subclass of it.
 */
package kr.e777.daeriya.jang1110.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1110.R;

public abstract class ItemBannerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBannerImg;

  protected ItemBannerListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBannerImg = itemBannerImg;
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemBannerListBinding)DataBindingUtil.inflate(inflater, R.layout.item_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a view tree.
    return (ItemBannerListBinding)DataBindingUtil.inflate(inflater, R.layout.item_banner_list, null, false, component);
  }

  public static ItemBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBannerListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemBannerListBinding)bind(component, view, R.layout.item_banner_list);
  }
}
