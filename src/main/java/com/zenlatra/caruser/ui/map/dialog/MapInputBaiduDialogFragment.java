/*
 * Lets the user pick an address by keyword search: typing, the keyboard search action, a map tap
 * or a map POI tap each start a POI search from page 0 through a single PoiSearch instance.
 * Results arrive in the listener set up by initpoiSearch, which drops POIs without a location,
 * converts the rest to AddressInfo and replaces the adapter's rows. Choosing a row reports its
 * address and detail address through Listener.clickSure and closes the dialog, while the close
 * button reports onDismiss instead. The PoiSearch is created while the view is built and destroyed
 * in onDestroyView.
 */
package com.zenlatra.caruser.ui.map.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.base.BaseFullBottomSheetFragment;
import com.zenlatra.caruser.databinding.FragmentMapBaiduDialogBinding;
import com.zenlatra.caruser.ui.map.adapter.InputBaiduAdapter;
import com.zenlatra.caruser.ui.map.bean.AddressInfo;
import com.zenlatra.caruser.util.BaiduUtils;
import com.zenlatra.caruser.util.MyTextWatcher;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class MapInputBaiduDialogFragment extends BaseFullBottomSheetFragment implements View.OnClickListener, BaiduMap.OnMapClickListener {

    /**
     * City passed to every search; nothing here changes it.
     */
    private String mCity = "金华";
    private PoiSearch mPoiSearch;
    private InputBaiduAdapter mLocationListAdapter;
    FragmentMapBaiduDialogBinding viewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMapBaiduDialogBinding.inflate(getLayoutInflater());
        initSearchView();
        return viewBinding.getRoot();
    }

    private void initSearchView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.keyWord.setIconified(false);
        mLocationListAdapter = new InputBaiduAdapter(getActivity());
        viewBinding.inputtipList.setLayoutManager(
                new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));

        viewBinding.inputtipList.setAdapter(mLocationListAdapter);
        // This must run before the text and editor listeners below are attached, because each of
        // them calls initSeach, which uses mPoiSearch.
        initpoiSearch();
        setTopOffset(50);
        viewBinding.inputtipList.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // canScrollVertically(-1) is true when the list is not at its top, so the parent
                // is told not to intercept and drags scroll the list; at the top the parent may
                // take the gesture again.
                if (viewBinding.inputtipList.canScrollVertically(-1)) {
                    // true的话表示能上下滚动
                    viewBinding.inputtipList.requestDisallowInterceptTouchEvent(true);
                } else {
                    viewBinding.inputtipList.requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the list's own touch handling.
                return false;
            }
        });
        // Every non-empty text change starts a new search from page 0;
        // clearing the field leaves the last results showing.
        viewBinding.etSearch.addTextChangedListener((MyTextWatcher) s -> {
            String keyword = viewBinding.etSearch.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                initSeach(keyword, 0);
            }
        });
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = viewBinding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        initSeach(keyword, 0);
                        BaiduUtils.closeKeybord(getActivity());
                    }
                    // Any search action counts as handled, even with an empty field, so the
                    // keyboard does not fall back to its default action; other actions return
                    // false.
                    isHandled = true;
                }
                return isHandled;
            }
        });
        mLocationListAdapter.setOnItemClickListener(
                (address, detailAddress, lat, lon) -> {
                    // Only the two address strings reach the listener, and the dialog closes
                    // whether or not a listener is set.
                    if (listener != null) {
                        listener.clickSure(address, detailAddress);
                    }
                    dismiss();
                });

    }

    /**
     * Asks for page curPage with up to 15 POIs per page, in mCity with cityLimit off; results come
     * back through onGetPoiResult rather than from this call.
     */
    private void initSeach(String keyword, int curPage) {
        mPoiSearch.searchInCity(
                (new PoiCitySearchOption())
                        .city(mCity)
                        .keyword(keyword)
                        .cityLimit(false)
                        .pageCapacity(15)
                        .scope(2).pageNum(curPage));
    }

    private void initpoiSearch() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or RESULT_NOT_FOUND shows a toast and leaves the current rows as
                // they are; other error codes fall through to the list check below.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    Toast.makeText(getContext(), "未找到结果", Toast.LENGTH_LONG).show();
                    return;
                }
                LogUtils.eTag("poiResult", new Gson().toJson(poiResult));
                List<PoiInfo> poiItems = poiResult.getAllPoi();
                if (poiItems != null && poiItems.size() != 0) {
                    // For example, 15 results of which 2 are null or lack a location give 13 rows;
                    // Lists.newArrayList copies the lazy filtered and transformed views, so each
                    // conversion runs once, here.
                    List<PoiInfo> located = Lists.newArrayList(Iterables.filter(poiItems, p -> p != null && p.getLocation() != null));
                    List<AddressInfo> addressInfos = Lists.newArrayList(Lists.transform(located, new Function<PoiInfo, AddressInfo>() {
                        @Override
                        public @NullableDecl AddressInfo apply(@NullableDecl PoiInfo poiItem) {
                            return poiItemConvertAddressInfo(poiItem);
                        }
                    }));
                    // mLocation takes the first raw result from before filtering, so it can be a
                    // POI without a location.
                    mLocation = poiItems.get(0);
                    LogUtils.eTag("mLocation",new Gson().toJson(mLocation));
                    // setData only swaps the reference, so the notify call after it is what
                    // redraws the list.
                    mLocationListAdapter.setData(addressInfos);
                    mLocationListAdapter.notifyDataSetChanged();
                } else {
                    // With no POIs, the previous rows stay in the adapter and the notify just
                    // rebinds them.
                    mLocationListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // The PoiSearch is released together with the view, since a new one is created each time
        // the view is built.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroyView();
    }

    private AddressInfo poiItemConvertAddressInfo(PoiInfo poiItem) {
        String detailAddress = poiItem.getAddress();
        // Latitude and longitude are read straight from the location, so onGetPoiResult passes
        // only POIs that have one.
        return new AddressInfo(poiItem.getName(), detailAddress, poiItem.getLocation().latitude, poiItem.getLocation().longitude, poiItem.getPostCode());
    }

    private PoiInfo mLocation;

    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this handler in initSearchView; it notifies onDismiss
        // before closing, unlike a row selection, which calls clickSure.
        if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.onDismiss();
            }
            dismiss();
        }
    }

    /**
     * Optional; every call site checks it for null.
     */
    private MapInputBaiduDialogFragment.Listener listener;

    public interface Listener {
        void onDismiss();

        void clickSure(String address, String detailAddress);
    }

    public void setListener(MapInputBaiduDialogFragment.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Reverse-geocodes the tapped point, passing longitude before latitude, then runs a
        // keyword search with the returned address text.
        BaiduUtils.reverseGeoParse(latLng.longitude,latLng.latitude, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Failed lookups and empty addresses are ignored, leaving the current list
                // unchanged.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (!TextUtils.isEmpty(result.getAddress())) {
                        initSeach(result.getAddress(), 0);
                    }
                }
            }
        });
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // The tapped POI's name becomes the search keyword; an unnamed POI starts no search.
        if(!TextUtils.isEmpty(mapPoi.getName()))
        initSeach(mapPoi.getName(), 0);
    }
}
