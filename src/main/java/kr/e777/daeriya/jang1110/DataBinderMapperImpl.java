/*
 * Links this app's layout resources to their data binding classes, for screens, dialogs, fragments
 * and list rows. A layout id first becomes a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The single-view getDataBinder then switches on that number and checks the root view's tag
 * against the expected tag strings before it builds the matching binding. getLayoutId goes the
 * other way, from a tag back to a layout id, and convertBrIdToString turns binding variable ids
 * into their names. Every table is filled once in a static initializer and only read after that.
 * collectDependencies hands the caller the androidx base adapters mapper so it can be consulted
 * too.
 */
package kr.e777.daeriya.jang1110;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1110.databinding.ActivityBaseStoreBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityBaseWithdrawBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityDepositBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityDirectInsuranceCallBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityFlowerBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityInquireBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityIntroBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityLocationBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityMainBindingH650dpXxxhdpiImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityMainBindingH700dpXxxhdpiImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityMainBindingH730dpXxxhdpiImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityMainBindingXxhdpiImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityMainCallListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityProfitBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityPushPopupBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityServiceAgreeBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivitySettingBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityShopBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityStoreLocationBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityUserInfoBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ActivityWebViewBindingImpl;
import kr.e777.daeriya.jang1110.databinding.DialogJoinAgreementBindingImpl;
import kr.e777.daeriya.jang1110.databinding.DialogNoticeBindingImpl;
import kr.e777.daeriya.jang1110.databinding.FragmentStoreBindingImpl;
import kr.e777.daeriya.jang1110.databinding.FragmentStoreDetailWebViewBindingImpl;
import kr.e777.daeriya.jang1110.databinding.FragmentStoreListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.FragmentWithdrawBindingImpl;
import kr.e777.daeriya.jang1110.databinding.FragmentWithdrawListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemBannerListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemDepositListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemMainCallListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemStoreListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemStoreMenuListBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemUserInfoStoreBindingImpl;
import kr.e777.daeriya.jang1110.databinding.ItemWithdrawListBindingImpl;

/**
 * Holds no instance state, so any number of instances behave the same and share the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 32 with no gaps. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
     * this class's layouts".
     */
    private static final int LAYOUT_ACTIVITYBASESTORE = 1;

    private static final int LAYOUT_ACTIVITYBASEWITHDRAW = 2;

    private static final int LAYOUT_ACTIVITYDEPOSIT = 3;

    private static final int LAYOUT_ACTIVITYDIRECTINSURANCECALL = 4;

    private static final int LAYOUT_ACTIVITYFLOWER = 5;

    private static final int LAYOUT_ACTIVITYINQUIRE = 6;

    private static final int LAYOUT_ACTIVITYINTRO = 7;

    private static final int LAYOUT_ACTIVITYLOCATION = 8;

    /**
     * activity_main has a single local number even though four binding classes exist for it; the
     * tag on the root view chooses between them inside the switch.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 9;

    private static final int LAYOUT_ACTIVITYMAINCALLLIST = 10;

    private static final int LAYOUT_ACTIVITYPROFIT = 11;

    private static final int LAYOUT_ACTIVITYPUSHPOPUP = 12;

    private static final int LAYOUT_ACTIVITYSERVICEAGREE = 13;

    private static final int LAYOUT_ACTIVITYSETTING = 14;

    private static final int LAYOUT_ACTIVITYSHOP = 15;

    private static final int LAYOUT_ACTIVITYSTORELOCATION = 16;

    private static final int LAYOUT_ACTIVITYUSERINFO = 17;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

    private static final int LAYOUT_DIALOGJOINAGREEMENT = 19;

    private static final int LAYOUT_DIALOGNOTICE = 20;

    private static final int LAYOUT_FRAGMENTSTORE = 21;

    private static final int LAYOUT_FRAGMENTSTOREDETAILWEBVIEW = 22;

    private static final int LAYOUT_FRAGMENTSTORELIST = 23;

    private static final int LAYOUT_FRAGMENTWITHDRAW = 24;

    private static final int LAYOUT_FRAGMENTWITHDRAWLIST = 25;

    private static final int LAYOUT_ITEMBANNERLIST = 26;

    private static final int LAYOUT_ITEMDEPOSITLIST = 27;

    private static final int LAYOUT_ITEMMAINCALLLIST = 28;

    private static final int LAYOUT_ITEMSTORELIST = 29;

    private static final int LAYOUT_ITEMSTOREMENULIST = 30;

    private static final int LAYOUT_ITEMUSERINFOSTORE = 31;

    /**
     * 32 is the highest number. A new layout needs a constant here, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup,
     * or lookups for it fall through to null or 0.
     */
    private static final int LAYOUT_ITEMWITHDRAWLIST = 32;

    /**
     * The initial capacity of 32 equals the number of entries put below, so the array holds them
     * all without having to grow. Keys are R.layout resource ids and values are the local numbers
     * above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each R.layout id is put exactly once. A second put with the same key would silently
        // replace the earlier value, so every layout must map to its own local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_store, LAYOUT_ACTIVITYBASESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_withdraw, LAYOUT_ACTIVITYBASEWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_insurance_call, LAYOUT_ACTIVITYDIRECTINSURANCECALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flower, LAYOUT_ACTIVITYFLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquire, LAYOUT_ACTIVITYINQUIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
        // Every qualified variant of activity_main shares the one resource id
        // R.layout.activity_main, so one entry is enough here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_call_list, LAYOUT_ACTIVITYMAINCALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit, LAYOUT_ACTIVITYPROFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_popup, LAYOUT_ACTIVITYPUSHPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_agree, LAYOUT_ACTIVITYSERVICEAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_location, LAYOUT_ACTIVITYSTORELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_agreement, LAYOUT_DIALOGJOINAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail_web_view, LAYOUT_FRAGMENTSTOREDETAILWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_list, LAYOUT_FRAGMENTWITHDRAWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_list, LAYOUT_ITEMBANNERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_list, LAYOUT_ITEMDEPOSITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_call_list, LAYOUT_ITEMMAINCALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_menu_list, LAYOUT_ITEMSTOREMENULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_store, LAYOUT_ITEMUSERINFOSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_list, LAYOUT_ITEMWITHDRAWLIST);
    }

    /**
     * Builds the binding for a layout whose root is a single view, or returns null when the layout
     * id is not in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 here, not an exception. For example, a layout from another
        // module with no entry returns 0, skips the block below and ends in the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the numbers 1 to 32 get past this check, and each of them has its own case in the
        // switch.
        if(localizedLayoutId > 0) {
            // The tag set on the root view names the resource folder and layout it was inflated
            // from, so this is how the right binding class is picked.
            final Object tag = view.getTag();
            // A known layout with an untagged root is treated as a hard error, not as "unknown".
            // The RuntimeException stops inflation instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with String.equals on the literal, so a tag that is not a
            // String, or a string for a different folder, never matches and ends in the case's
            // exception.
            switch(localizedLayoutId) {
                // The expected tag is "<folder>/<layout name>_0". Only the xxhdpi folder is
                // accepted for this layout, so a root inflated from any other folder is rejected
                // with its received tag in the message.
                case  LAYOUT_ACTIVITYBASESTORE: {
                    if ("layout-xxhdpi/activity_base_store_0".equals(tag)) {
                        return new ActivityBaseStoreBindingImpl(component, view);
                    }
                    // Each case either returns or throws, so no case falls through into the next
                    // one.
                    throw new IllegalArgumentException("The tag for activity_base_store is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASEWITHDRAW: {
                    if ("layout-xxhdpi/activity_base_withdraw_0".equals(tag)) {
                        return new ActivityBaseWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEPOSIT: {
                    if ("layout-xxhdpi/activity_deposit_0".equals(tag)) {
                        return new ActivityDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIRECTINSURANCECALL: {
                    if ("layout-xxhdpi/activity_direct_insurance_call_0".equals(tag)) {
                        return new ActivityDirectInsuranceCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_direct_insurance_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLOWER: {
                    if ("layout-xxhdpi/activity_flower_0".equals(tag)) {
                        return new ActivityFlowerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flower is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINQUIRE: {
                    if ("layout-xxhdpi/activity_inquire_0".equals(tag)) {
                        return new ActivityInquireBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inquire is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRO: {
                    if ("layout-xxhdpi/activity_intro_0".equals(tag)) {
                        return new ActivityIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATION: {
                    if ("layout-xxhdpi/activity_location_0".equals(tag)) {
                        return new ActivityLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                }
                // activity_main is the one layout with several accepted tags, and each tag builds
                // a different binding class. For example, a root tagged
                // "layout-h700dp-xxxhdpi/activity_main_0" fails the first two checks and gets
                // ActivityMainBindingH700dpXxxhdpiImpl.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout-xxhdpi/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingXxhdpiImpl(component, view);
                    }
                    // The four tags are distinct strings, so at most one of them can match. Their
                    // order only decides how many comparisons run before a match, not which class
                    // is built.
                    if ("layout-h730dp-xxxhdpi/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingH730dpXxxhdpiImpl(component, view);
                    }
                    if ("layout-h700dp-xxxhdpi/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingH700dpXxxhdpiImpl(component, view);
                    }
                    if ("layout-h650dp-xxxhdpi/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingH650dpXxxhdpiImpl(component, view);
                    }
                    // A tag from any folder not listed above, including a plain default-folder
                    // tag, reaches this throw.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // The remaining cases repeat the single-tag pattern, each tied to its own layout
                // and binding class.
                case  LAYOUT_ACTIVITYMAINCALLLIST: {
                    if ("layout-xxhdpi/activity_main_call_list_0".equals(tag)) {
                        return new ActivityMainCallListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_call_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFIT: {
                    if ("layout-xxhdpi/activity_profit_0".equals(tag)) {
                        return new ActivityProfitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUSHPOPUP: {
                    if ("layout-xxhdpi/activity_push_popup_0".equals(tag)) {
                        return new ActivityPushPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_push_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSERVICEAGREE: {
                    if ("layout-xxhdpi/activity_service_agree_0".equals(tag)) {
                        return new ActivityServiceAgreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service_agree is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout-xxhdpi/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOP: {
                    if ("layout-xxhdpi/activity_shop_0".equals(tag)) {
                        return new ActivityShopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTORELOCATION: {
                    if ("layout-xxhdpi/activity_store_location_0".equals(tag)) {
                        return new ActivityStoreLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_store_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout-xxhdpi/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout-xxhdpi/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGJOINAGREEMENT: {
                    if ("layout-xxhdpi/dialog_join_agreement_0".equals(tag)) {
                        return new DialogJoinAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_join_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTICE: {
                    if ("layout-xxhdpi/dialog_notice_0".equals(tag)) {
                        return new DialogNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORE: {
                    if ("layout-xxhdpi/fragment_store_0".equals(tag)) {
                        return new FragmentStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTOREDETAILWEBVIEW: {
                    if ("layout-xxhdpi/fragment_store_detail_web_view_0".equals(tag)) {
                        return new FragmentStoreDetailWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store_detail_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTORELIST: {
                    if ("layout-xxhdpi/fragment_store_list_0".equals(tag)) {
                        return new FragmentStoreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAW: {
                    if ("layout-xxhdpi/fragment_withdraw_0".equals(tag)) {
                        return new FragmentWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWITHDRAWLIST: {
                    if ("layout-xxhdpi/fragment_withdraw_list_0".equals(tag)) {
                        return new FragmentWithdrawListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANNERLIST: {
                    if ("layout-xxhdpi/item_banner_list_0".equals(tag)) {
                        return new ItemBannerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEPOSITLIST: {
                    if ("layout-xxhdpi/item_deposit_list_0".equals(tag)) {
                        return new ItemDepositListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_deposit_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINCALLLIST: {
                    if ("layout-xxhdpi/item_main_call_list_0".equals(tag)) {
                        return new ItemMainCallListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_call_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTORELIST: {
                    if ("layout-xxhdpi/item_store_list_0".equals(tag)) {
                        return new ItemStoreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTOREMENULIST: {
                    if ("layout-xxhdpi/item_store_menu_list_0".equals(tag)) {
                        return new ItemStoreMenuListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_store_menu_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERINFOSTORE: {
                    if ("layout-xxhdpi/item_user_info_store_0".equals(tag)) {
                        return new ItemUserInfoStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_info_store is invalid. Received: " + tag);
                }
                // Last local number, 32. With the lookup's values limited to 1 to 32, the switch
                // has no default branch and needs none.
                case  LAYOUT_ITEMWITHDRAWLIST: {
                    if ("layout-xxhdpi/item_withdraw_list_0".equals(tag)) {
                        return new ItemWithdrawListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0 for an unknown layout id. Returning null tells
        // the caller that this mapper has no binding for that layout.
        return null;
    }

    /**
     * Overload for layouts whose inflated result is several root views. Apart from the tag check
     * it returns null for every layout, because no layout here has a case for this form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException or a NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout id is unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. The other views in the array are not looked
            // at.
            final Object tag = views[0].getTag();
            // A known layout with an untagged first view still throws here, even though a tagged
            // one would get null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Unknown layouts, and known layouts whose first view has a tag, both end here with null.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its R.layout id. 0 means the tag is not
     * recognized.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes first, so a null tag returns 0 without reaching the nested class
        // and triggering its static initializer.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys loads that class and runs its static
        // block. The table is therefore built on the first non-null call, not when this class
        // loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an unknown tag, and that becomes 0. A found Integer is
        // auto-unboxed. For example, "layout-h650dp-xxxhdpi/activity_main_0" returns the same id
        // as "layout-xxhdpi/activity_main_0".
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name. Ids 0 to 3 are known; any other id, including a
     * negative one, gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and fills its table, in the same lazy way as the
        // layout-id table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers the caller should also consult. Here there is exactly one, the base
     * adapters mapper from the androidx data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on each call, so callers that keep the list get their own
        // mapper object.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in its own nested class so the table is built only when convertBrIdToString first
     * touches sKeys, as Java's class initialization rules require.
     */
    private static class InnerBrLookup {
        /**
         * Holds four entries, keyed 0 to 3. The capacity of 5 only reserves room and has no effect
         * on lookups.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 has the name "_all". The other ids are the variable names the layouts declare,
            // and the numbers must stay in line with those used by the binding classes.
            sKeys.put(0, "_all");
            sKeys.put(1, "dialog");
            sKeys.put(2, "activity");
            sKeys.put(3, "listVO");
        }
    }

    /**
     * Nested class so that the tag table is built lazily on the first non-null getLayoutId call,
     * not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 35 entries: one tag each for 31 layouts, plus four tags for activity_main. The
         * initial capacity of 35 sets only the starting table size.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

        static {
            // Each key must equal, character for character, the tag that getDataBinder compares
            // against. If one side changes and the other does not, getLayoutId and getDataBinder
            // disagree about that layout.
            sKeys.put("layout-xxhdpi/activity_base_store_0", kr.e777.daeriya.jang1110.R.layout.activity_base_store);
            sKeys.put("layout-xxhdpi/activity_base_withdraw_0", kr.e777.daeriya.jang1110.R.layout.activity_base_withdraw);
            sKeys.put("layout-xxhdpi/activity_deposit_0", kr.e777.daeriya.jang1110.R.layout.activity_deposit);
            sKeys.put("layout-xxhdpi/activity_direct_insurance_call_0", kr.e777.daeriya.jang1110.R.layout.activity_direct_insurance_call);
            sKeys.put("layout-xxhdpi/activity_flower_0", kr.e777.daeriya.jang1110.R.layout.activity_flower);
            sKeys.put("layout-xxhdpi/activity_inquire_0", kr.e777.daeriya.jang1110.R.layout.activity_inquire);
            sKeys.put("layout-xxhdpi/activity_intro_0", kr.e777.daeriya.jang1110.R.layout.activity_intro);
            sKeys.put("layout-xxhdpi/activity_location_0", kr.e777.daeriya.jang1110.R.layout.activity_location);
            // The four activity_main entries all map to the same R.layout.activity_main value. The
            // mapping is many-to-one, so a layout id cannot be turned back into a single tag from
            // this table.
            sKeys.put("layout-xxhdpi/activity_main_0", kr.e777.daeriya.jang1110.R.layout.activity_main);
            // The three height-and-density variants appear only here and in the activity_main
            // case. Every other layout accepts just its xxhdpi tag.
            sKeys.put("layout-h730dp-xxxhdpi/activity_main_0", kr.e777.daeriya.jang1110.R.layout.activity_main);
            sKeys.put("layout-h700dp-xxxhdpi/activity_main_0", kr.e777.daeriya.jang1110.R.layout.activity_main);
            sKeys.put("layout-h650dp-xxxhdpi/activity_main_0", kr.e777.daeriya.jang1110.R.layout.activity_main);
            sKeys.put("layout-xxhdpi/activity_main_call_list_0", kr.e777.daeriya.jang1110.R.layout.activity_main_call_list);
            sKeys.put("layout-xxhdpi/activity_profit_0", kr.e777.daeriya.jang1110.R.layout.activity_profit);
            sKeys.put("layout-xxhdpi/activity_push_popup_0", kr.e777.daeriya.jang1110.R.layout.activity_push_popup);
            sKeys.put("layout-xxhdpi/activity_service_agree_0", kr.e777.daeriya.jang1110.R.layout.activity_service_agree);
            sKeys.put("layout-xxhdpi/activity_setting_0", kr.e777.daeriya.jang1110.R.layout.activity_setting);
            sKeys.put("layout-xxhdpi/activity_shop_0", kr.e777.daeriya.jang1110.R.layout.activity_shop);
            sKeys.put("layout-xxhdpi/activity_store_location_0", kr.e777.daeriya.jang1110.R.layout.activity_store_location);
            sKeys.put("layout-xxhdpi/activity_user_info_0", kr.e777.daeriya.jang1110.R.layout.activity_user_info);
            sKeys.put("layout-xxhdpi/activity_web_view_0", kr.e777.daeriya.jang1110.R.layout.activity_web_view);
            sKeys.put("layout-xxhdpi/dialog_join_agreement_0", kr.e777.daeriya.jang1110.R.layout.dialog_join_agreement);
            sKeys.put("layout-xxhdpi/dialog_notice_0", kr.e777.daeriya.jang1110.R.layout.dialog_notice);
            sKeys.put("layout-xxhdpi/fragment_store_0", kr.e777.daeriya.jang1110.R.layout.fragment_store);
            sKeys.put("layout-xxhdpi/fragment_store_detail_web_view_0", kr.e777.daeriya.jang1110.R.layout.fragment_store_detail_web_view);
            sKeys.put("layout-xxhdpi/fragment_store_list_0", kr.e777.daeriya.jang1110.R.layout.fragment_store_list);
            sKeys.put("layout-xxhdpi/fragment_withdraw_0", kr.e777.daeriya.jang1110.R.layout.fragment_withdraw);
            sKeys.put("layout-xxhdpi/fragment_withdraw_list_0", kr.e777.daeriya.jang1110.R.layout.fragment_withdraw_list);
            sKeys.put("layout-xxhdpi/item_banner_list_0", kr.e777.daeriya.jang1110.R.layout.item_banner_list);
            sKeys.put("layout-xxhdpi/item_deposit_list_0", kr.e777.daeriya.jang1110.R.layout.item_deposit_list);
            sKeys.put("layout-xxhdpi/item_main_call_list_0", kr.e777.daeriya.jang1110.R.layout.item_main_call_list);
            sKeys.put("layout-xxhdpi/item_store_list_0", kr.e777.daeriya.jang1110.R.layout.item_store_list);
            sKeys.put("layout-xxhdpi/item_store_menu_list_0", kr.e777.daeriya.jang1110.R.layout.item_store_menu_list);
            sKeys.put("layout-xxhdpi/item_user_info_store_0", kr.e777.daeriya.jang1110.R.layout.item_user_info_store);
            // Last entry. Any tag not put here makes getLayoutId return 0.
            sKeys.put("layout-xxhdpi/item_withdraw_list_0", kr.e777.daeriya.jang1110.R.layout.item_withdraw_list);
        }
    }
}
