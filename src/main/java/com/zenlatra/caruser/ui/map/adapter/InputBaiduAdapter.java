/*
 * Feeds a RecyclerView with AddressInfo rows, one inflated item layout per entry, showing the
 * address as the title and the detail address beneath it. The owner installs rows with setData and
 * must then call notifyDataSetChanged itself, because setData only swaps the list reference.
 * Tapping a row hands that row's address, detail address, latitude and longitude to the registered
 * OnItemClickListener.
 */
package com.zenlatra.caruser.ui.map.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.map.bean.AddressInfo;

import java.util.List;

public class InputBaiduAdapter extends RecyclerView.Adapter<InputBaiduAdapter.ViewHolder> {
    /**
     * Null until setData is called; getItemCount treats null as zero rows, so nothing is bound
     * before data arrives.
     */
    private List<AddressInfo> list;

    private Activity mActivity;

    protected OnItemClickListener mItemClickListener;

    public InputBaiduAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @NonNull
    @Override
    public InputBaiduAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InputBaiduAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.adapter_inputtips, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InputBaiduAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (list.size() != 0) {
            // A selected entry gets trailing spaces appended to its title, which widens the text;
            // an unselected entry shows the address as is.
            holder.mName.setText(list.get(position).isSelect() ? list.get(position).getAddress() + "          " : list.get(position).getAddress());
            holder.mAddress.setText(list.get(position).getDetailAddress());
        }
        // The handler reads the list at the bound position only when tapped, and does nothing if
        // no listener has been set.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(list.get(position).getAddress(), list.get(position).getDetailAddress(), list.get(position).getLat(), list.get(position).getLon());
            }
        });
    }

    public void setData(List<AddressInfo> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mName;
        private final TextView mAddress;

        public ViewHolder(View inflate) {
            super(inflate);
            mName = inflate.findViewById(R.id.name);
            mAddress = inflate.findViewById(R.id.address);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String address,String detailAddress,double lat,double lon);
    }
}
